/*
 * Maps the views of an already inflated layout into the typed fields of its generated base binding
 * and tracks a single dirty flag for data binding. The static table gives each view id a slot in a
 * 15-entry array that mapBindings fills, with slot 0 as the root. The constructor then hands those
 * slots to the base class in its parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock, and executeBindings only clears it,
 * binding no values.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ViewSearchTopCardV3BindingImpl extends ViewSearchTopCardV3Binding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indices read in the constructor below. For example, R.id.y2
        // goes to slot 7, which is cast to AppCompatTextView as the base class's first view
        // argument. Moving an entry without updating the casts would bind the wrong view or throw
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dmc, 1);
        sViewsWithIds.put(R.id.dqv, 2);
        sViewsWithIds.put(R.id.b7m, 3);
        sViewsWithIds.put(R.id.fty, 4);
        sViewsWithIds.put(R.id.fjz, 5);
        sViewsWithIds.put(R.id.c57, 6);
        sViewsWithIds.put(R.id.y2, 7);
        sViewsWithIds.put(R.id.y3, 8);
        sViewsWithIds.put(R.id.ahe, 9);
        sViewsWithIds.put(R.id.ahj, 10);
        sViewsWithIds.put(R.id.cda, 11);
        sViewsWithIds.put(R.id.fbg, 12);
        sViewsWithIds.put(R.id.cdb, 13);
        sViewsWithIds.put(R.id.flb, 14);
    }

    public ViewSearchTopCardV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 15 is the array size: the root at slot 0 plus the 14 ids in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewSearchTopCardV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked and onFieldChange
        // has nothing to react to.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[9]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[14]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag after mapBindings has used the layout tags; setRootTag then ties
        // the root views back to this binding.
        this.container.setTag(null);
        setRootTag(roots);
        // Runs last, so the first rebind is scheduled only after every field is assigned. It also
        // replaces the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the installed Robust patch reports isSupported, the patched code has done the work
        // and the original body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    /**
     * Accepts every variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
