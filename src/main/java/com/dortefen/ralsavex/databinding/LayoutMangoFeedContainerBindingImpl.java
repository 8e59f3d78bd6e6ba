/*
 * Concrete binding for the feed container layout, which binds no variables and tracks no views
 * beyond its root. With sViewsWithIds null, mapBindings fills a single slot, the root view, and
 * the constructor takes it from index 0. The only state is mDirtyFlags: invalidateAll marks it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class LayoutMangoFeedContainerBindingImpl extends LayoutMangoFeedContainerBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.view.View boundView;
    /**
     * Non-zero means a rebind is pending: -1 at construction, 1 after invalidateAll and 0 after
     * executeBindings, always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutMangoFeedContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutMangoFeedContainerBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0 
        );
        this.boundView = (android.view.View) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Marking the binding dirty at the end of construction means the first executeBindings
        // runs once requestRebind schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
