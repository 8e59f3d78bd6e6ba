/*
 * Concrete binding for the permission variant of the geo address item, which has no variables. It
 * maps the root and four ID'd children into an array, hands the children to the base class, and
 * keeps one dirty bit that is set on construction and cleared by executeBindings. Binding
 * therefore updates no views; it only moves the dirty flag between 1 and 0.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class ItemGeoAddressV2PermissionBindingImpl extends ItemGeoAddressV2PermissionBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each child view ID to its array slot; slot 0 is the root, so the four children use
        // slots 1 to 4, with the button last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cai, 1);
        sViewsWithIds.put(R.id.caq, 2);
        sViewsWithIds.put(R.id.cag, 3);
        sViewsWithIds.put(R.id.qt, 4);
    }

    public ItemGeoAddressV2PermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four children in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGeoAddressV2PermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the button, 3 the description, 1 the icon and 2 the title; changing
        // sViewsWithIds means changing these indices too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 1 is the only dirty bit used; requestRebind schedules executeBindings, which
                // clears it.
                mDirtyFlags = 1;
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
        // Returns true for any variableId and ignores the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1, because field
     * initializers run before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
