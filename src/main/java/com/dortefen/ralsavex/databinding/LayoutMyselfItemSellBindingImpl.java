/*
 * Builds the concrete binding for R.layout.alq. A single mapBindings pass fills an 11-slot array,
 * with the root in slot 0 and each listed id in its slot, and the constructor hands the slots to
 * the parent's fields. No variables or observable fields exist, so the dirty flags only mark a
 * requested rebind, and executeBindings clears them without touching any view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class LayoutMyselfItemSellBindingImpl extends LayoutMyselfItemSellBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to handle.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table read by mapBindings; slots 1 to 10 follow the root's slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 makes the binding count as pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sViewsWithIds.put(R.id.c0l, 1);
        sViewsWithIds.put(R.id.be2, 2);
        sViewsWithIds.put(R.id.d7x, 3);
        sViewsWithIds.put(R.id.fgp, 4);
        // Example: R.id.fgo maps to slot 5, and bindings[5] is passed as tvSellCount.
        sViewsWithIds.put(R.id.fgo, 5);
        sViewsWithIds.put(R.id.bzv, 6);
        sViewsWithIds.put(R.id.bdl, 7);
        sViewsWithIds.put(R.id.d7w, 8);
        sViewsWithIds.put(R.id.fci, 9);
        sViewsWithIds.put(R.id.fch, 10);
    }


    public LayoutMyselfItemSellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutMyselfItemSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's parameter list; the 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[7]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralsavex.uilib.common.ZZRedDotView) bindings[8]
            , (com.ralsavex.uilib.common.ZZRedDotView) bindings[3]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[10]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Requests an initial pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a patch answers, the flags are not set and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x1 is the only flag in use, since no variables need separate bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of calling it now.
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
            // Accepts any variable id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change can dirty the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
