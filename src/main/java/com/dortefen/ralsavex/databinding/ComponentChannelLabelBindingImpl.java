/*
 * Concrete binding for R.layout.o9, where the root view itself is the RecyclerView, so no id table
 * is needed. Its only state is mDirtyFlags: -1 at creation, 1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ComponentChannelLabelBindingImpl extends ComponentChannelLabelBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A null id table suits a layout whose root is its only bound view.
        sViewsWithIds = null;
    }

    /**
     * -1 marks all bits dirty, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ComponentChannelLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The array has size 1, holding only the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so this just marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // When a patch handles this call, neither the flag nor the rebind request changes.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ComponentChannelLabelBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 0 is the root, so rvChannelLabel and the root are the same view.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // Clears the root's tag after mapping, then records this binding on the root and requests
        // the first rebind.
        this.rvChannelLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
