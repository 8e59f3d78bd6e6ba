/*
 * Concrete binding for the second bundle-group layout, which declares no variables. mapBindings
 * fills a six-slot array with the root and the five ids in sViewsWithIds, and the private
 * constructor casts each slot to the field the parent expects. A single dirty flag tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reads it.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ItemOrderConfirmV4VirtualBundleGroupdBindingImpl extends ItemOrderConfirmV4VirtualBundleGroupdBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Slot 0 of the mapped array is the root, so these ids take indexes 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nonzero while a rebind is pending; the methods below touch it only under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ItemOrderConfirmV4VirtualBundleGroupdBindingImpl.sViewsWithIds.put(R.id.title, 1);
        ItemOrderConfirmV4VirtualBundleGroupdBindingImpl.sViewsWithIds.put(R.id.b8e, 2);
        ItemOrderConfirmV4VirtualBundleGroupdBindingImpl.sViewsWithIds.put(R.id.d0g, 3);
        ItemOrderConfirmV4VirtualBundleGroupdBindingImpl.sViewsWithIds.put(R.id.dz4, 4);
        ItemOrderConfirmV4VirtualBundleGroupdBindingImpl.sViewsWithIds.put(R.id.d9u, 5);
    }

    public ItemOrderConfirmV4VirtualBundleGroupdBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 6 is the root plus five mapped ids and must stay one above the largest index in
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, ItemOrderConfirmV4VirtualBundleGroupdBindingImpl.sIncludes, ItemOrderConfirmV4VirtualBundleGroupdBindingImpl.sViewsWithIds));
    }

    private ItemOrderConfirmV4VirtualBundleGroupdBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Follows the indexes above. For example, R.id.b8e at 2 becomes icon, and R.id.dz4 at 4
        // becomes selectionIcon.
        super(dataBindingComponent, view, 0, (SimpleDraweeView) array[2], (TextView) array[3], (ExcludeFontPaddingTextView) array[5], (ImageView) array[4], (ExcludeFontPaddingTextView) array[1]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootView = (ConstraintLayout) array[0];
        // Clears the plain tag, then setRootTag stores this binding on the root view.
        this.rootView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables means nothing to push to views; clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // A patched call returns before the flag is set or a rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, ItemOrderConfirmV4VirtualBundleGroupdBindingImpl.changeQuickRedirect, false, 9451, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Accepts any variableId and keeps nothing.
        return true;
    }
}
