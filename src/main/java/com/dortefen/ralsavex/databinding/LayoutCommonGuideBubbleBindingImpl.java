/*
 * Binds the guide-bubble layout by mapping fifteen views with IDs, plus the root, into a 16-slot
 * array and handing them to the superclass, each cast to the type its slot needs. The root view is
 * then tagged with this binding. There are no variables or observed fields, so the only binding
 * state is the dirty-flag word: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view. invalidateAll first offers the call to
 * Robust's PatchProxy and skips its own body when the proxy reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class LayoutCommonGuideBubbleBindingImpl extends LayoutCommonGuideBubbleBinding  {

    /**
     * Consulted by the PatchProxy call in invalidateAll; when that call reports isSupported, the
     * normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is kept for the
        // root, so the table runs from 1 to 15, which is why the constructor asks mapBindings for
        // 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dmw, 1);
        sViewsWithIds.put(R.id.keep_guide_line_top, 2);
        sViewsWithIds.put(R.id.keep_guide_line_start, 3);
        sViewsWithIds.put(R.id.keep_guide_line_end, 4);
        sViewsWithIds.put(R.id.keep_guide_line_icon_bg_end, 5);
        sViewsWithIds.put(R.id.keep_guide_line_icon_top, 6);
        sViewsWithIds.put(R.id.keep_guide_line_icon_bottom, 7);
        sViewsWithIds.put(R.id.keep_guide_line_icon_start, 8);
        sViewsWithIds.put(R.id.ayi, 9);
        sViewsWithIds.put(R.id.dpa, 10);
        sViewsWithIds.put(R.id.keep_switcher_icon, 11);
        sViewsWithIds.put(R.id.keep_iv_close, 12);
        sViewsWithIds.put(R.id.keep_tv_title, 13);
        sViewsWithIds.put(R.id.keep_fl_subtitle, 14);
        sViewsWithIds.put(R.id.eaj, 15);
    }

    public LayoutCommonGuideBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 16 must cover the highest slot in sViewsWithIds (15) plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutCommonGuideBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The casts follow the superclass
        // constructor's parameter order, not slot order: slot 9, from R.id.ayi, goes second as the
        // Group, and slot 1, from R.id.dmw, goes as the first ZZSimpleDraweeView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.ralsavex.maintab.view.RotateSwitcher) bindings[11]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[13]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[10]
            , (com.dortefen.ralsavex.view.CommonViewSwitcher) bindings[15]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view, so later
        // lookups of the root's binding return this instance.
        this.bubbleRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so a new binding
        // starts with flags at 1 and hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // The value is assigned rather than OR-ed, because the single bit 1 stands for the
                // whole layout and there is nothing finer to mark.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while a rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId and value is accepted and discarded, so this never returns false.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: no view is updated, and hasPendingBindings
            // turns false right after.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
