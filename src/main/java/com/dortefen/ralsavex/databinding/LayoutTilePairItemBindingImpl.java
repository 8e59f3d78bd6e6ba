/*
 * Concrete binding for the three-view tile layout. The public constructor resolves the views from
 * the root through mapBindings. The private constructor clears their tags, tags the root and calls
 * invalidateAll, which sets the dirty flag to 1 and requests a rebind. The layout has no variables
 * or observed fields, so executeBindings only resets the flag to 0 and binds nothing.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class LayoutTilePairItemBindingImpl extends LayoutTilePairItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * A nonzero value means a rebind is pending. The constructor sets it to -1 (all bits);
     * afterwards it is read and written only under the instance lock.
     */
    private long mDirtyFlags;

    public LayoutTilePairItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // mapBindings collects 3 views with no included layouts and no extra id table, matching
        // the three-entry array that the private constructor unpacks in order.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // A supported redirect skips both the flag update and the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10284, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 there is nothing to observe, so no change ever marks the binding
        // dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports true for any id and ignores the value, so no variable is stored.
        return true;
    }

    private LayoutTilePairItemBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] boundViews) {
        // boundViews order must match the superclass parameters: index 0 is the image view, 1 the
        // name text and 2 the price text.
        super(dataBindingComponent, views[0], 0, (ZZSimpleDraweeView) boundViews[0], (ZZTextView) boundViews[1], (ZZTextView) boundViews[2]);
        this.mDirtyFlags = -1;
        this.sdvGood.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvGoodPrice.setTag(null);
        // setRootTag records this binding on the root views so a later lookup on the same root can
        // find it.
        setRootTag(views);
        // Runs after the views are stored. Unless the redirect intercepts, it replaces the -1 flag
        // with 1 and schedules the first binding pass.
        invalidateAll();
    }
}
