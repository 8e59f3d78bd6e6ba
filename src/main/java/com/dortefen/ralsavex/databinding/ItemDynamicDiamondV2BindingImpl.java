/*
 * Concrete binding for the V2 diamond item layout, matching the first diamond implementation
 * except for its patch indices. mapBindings fills slots 0 to 2, which hold the root
 * ConstraintLayout, the icon and the text view. The two child views go to the base class, and the
 * constructor ends by calling invalidateAll. The dirty flag is the only state: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it, each under the instance lock.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ItemDynamicDiamondV2BindingImpl extends ItemDynamicDiamondV2Binding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts as -1, which hasPendingBindings reports as pending until executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids put here must follow the argument order of the base class constructor, icon in slot
     * 1 and text in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dq5, 1);
        sViewsWithIds.put(R.id.f3z, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicDiamondV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 covers the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDiamondV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            );
        // Slot 0 is the root itself and is not listed in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9065, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs only when the patch proxy does not report the call as handled. It schedules
        // executeBindings, which here just clears the flag.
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
        // No variables exist, so every id and value is accepted and discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, execution only resets the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
