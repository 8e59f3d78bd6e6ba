/*
 * Gives the concrete binding for the hint item. The constructor maps three views into an array,
 * passes the two child views to the parent and keeps the root in a private field. No variables or
 * observables exist, so the only state is the dirty flag. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching the views.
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

public class LayoutMyselfItemOtherOrderMsgFlipperBindingImpl extends LayoutMyselfItemOtherOrderMsgFlipperBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root takes slot 0, so these two ids fill slots 1 and 2 and mapBindings receives a
        // count of 3. Slot 1 becomes tvHint and slot 2 rdHint.
        sViewsWithIds.put(R.id.f03, 1);
        sViewsWithIds.put(R.id.d7q, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Begins with all bits set, so work counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyselfItemOtherOrderMsgFlipperBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemOtherOrderMsgFlipperBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The slots are passed in reverse of their numbering because the parent constructor takes
        // rdHint first. A type mismatch at either slot fails at the cast.
        super(bindingComponent, root, 0, (com.ralsavex.uilib.common.ZZRedDotView) bindings[2],
                (com.ralsavex.uilib.common.ZZTextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carried for mapBindings. setRootTag then links this binding to
        // the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10114, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flag access is serialized on this instance's lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a binding pass does, so hasPendingBindings turns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
