/*
 * Concrete binding for the `R.layout.agj` layout, holding no binding variables and no observable
 * fields. The static `sViewsWithIds` table tells `mapBindings` which slot of a three-element array
 * each id-tagged view goes into, and the constructor hands those slots to the superclass fields.
 * `mDirtyFlags`, guarded by `synchronized(this)`, records pending work. `invalidateAll` sets it
 * and requests a rebind, and `executeBindings` only clears it because nothing is bound.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ItemSearchResultOcdStarCardBindingImpl extends ItemSearchResultOcdStarCardBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids map to slots 1 and 2, which sum to the three slots passed to
        // `mapBindings`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b8e, 1);
        sViewsWithIds.put(R.id.aba, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemSearchResultOcdStarCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultOcdStarCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The `0` local field count matches `onFieldChange` always returning false. Slot 2
        // (`R.id.aba`) becomes `desc` and slot 1 (`R.id.b8e`) becomes `icon`, so the order of the
        // ids does not match the order of the parameters.
        super(bindingComponent, root, 0
            , (ExcludeFontPaddingTextView) bindings[2]
            , (ZZImageButton) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag before `setRootTag` stores this binding on `root`.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first frame runs `executeBindings`, which resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9594, new Class[0], Void.TYPE).isSupported) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any `variableId` without storing anything, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work here; afterwards `hasPendingBindings` returns
            // false until `invalidateAll` runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
