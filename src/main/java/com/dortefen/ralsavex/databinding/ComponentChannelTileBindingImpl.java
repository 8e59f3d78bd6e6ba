/*
 * Concrete binding for R.layout.o_, whose root is itself the RecyclerView, so no id table is kept.
 * mDirtyFlags is the only state: -1 when created, 1 after invalidateAll and 0 after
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

public class ComponentChannelTileBindingImpl extends ComponentChannelTileBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed because the root is the only bound view.
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ComponentChannelTileBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The array has size 1, for the root alone in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, executing only clears the dirty state.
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
        // A patched call skips both the flag update and requestRebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ComponentChannelTileBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 0 is the root, so rvChannelTile is the root view itself.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // Clears the root's tag after mapping, then stores this binding on the root and schedules
        // the first rebind.
        this.rvChannelTile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
