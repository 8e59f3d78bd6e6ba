/*
 * Concrete binding for the geo address item layout, which has no variables. It maps the root and
 * three ID'd children into an array, hands the children to the base class, and keeps one dirty bit
 * that is set on construction and cleared when bindings run. Since setVariable reports every
 * variable as set and executeBindings only clears the flag, a rebind changes no view.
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

public class ItemGeoAddressV2BindingImpl extends ItemGeoAddressV2Binding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array; slot 0 is the root, so the
        // children use slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cai, 1);
        sViewsWithIds.put(R.id.caq, 2);
        sViewsWithIds.put(R.id.cag, 3);
    }

    public ItemGeoAddressV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three children listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGeoAddressV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the description, slot 1 the icon and
        // slot 2 the title, as set in sViewsWithIds.
        super(bindingComponent, root, 0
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
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 1 is the only dirty bit used; requestRebind then schedules executeBindings,
                // which resets it to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; field initializers run before the constructor body, so the
     * constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
