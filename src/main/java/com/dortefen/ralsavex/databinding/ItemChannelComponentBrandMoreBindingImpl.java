/*
 * Concrete binding for the brand layout whose root view is the ZZSimpleDraweeView itself, so
 * mapBindings needs one slot and no id table. The constructor sends that root to the base class as
 * sdvChannelBrand, clears its tag and registers the binding on it. With no variables or observed
 * fields, mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ItemChannelComponentBrandMoreBindingImpl extends ItemChannelComponentBrandMoreBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child views are mapped by id, because the only view needed is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public ItemChannelComponentBrandMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot, holding the root view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemChannelComponentBrandMoreBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ZZSimpleDraweeView) bindings[0]
        );
        this.mDirtyFlags = -1L;
        // The root is the image view, so its tag is cleared here, after mapBindings has used it.
        this.sdvChannelBrand.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8988, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings report true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view values depend on data.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
