/*
 * Concrete binding for the bundle-group item layout, with no variables and no observed fields. The
 * public constructor asks ViewDataBinding.mapBindings to gather the root and each view listed in
 * sViewsWithIds into an eight-slot array. The private constructor then hands those slots to the
 * parent's typed fields. The only binding state is the dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is still set.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ItemOrderConfirmV4VirtualBundleGroupbBindingImpl extends ItemOrderConfirmV4VirtualBundleGroupbBinding
{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root, so these
     * indexes run from 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means bindings are pending. After construction it is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.sViewsWithIds.put(R.id.a03, 1);
        ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.sViewsWithIds.put(R.id.title, 2);
        ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.sViewsWithIds.put(R.id.b8e, 3);
        ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.sViewsWithIds.put(R.id.lp, 4);
        ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.sViewsWithIds.put(R.id.d0g, 5);
        ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.sViewsWithIds.put(R.id.dy2, 6);
        ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.sViewsWithIds.put(R.id.d9u, 7);
    }
    
    public ItemOrderConfirmV4VirtualBundleGroupbBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The count 8 is the root plus the seven ids in sViewsWithIds, so it must stay one more
        // than the largest index put there.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.sIncludes, ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.sViewsWithIds));
    }
    
    private ItemOrderConfirmV4VirtualBundleGroupbBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot indexes follow sViewsWithIds. For example, R.id.title is put at 2, so array[2]
        // becomes title, and R.id.a03 is put at 1, so array[1] becomes clItem. The 0 passed as
        // localFieldCount matches onFieldChange observing nothing.
        super(dataBindingComponent, view, 0, (ExcludeFontPaddingTextView)array[4], (ConstraintLayout)array[1], (ImageView)array[3], (ExcludeFontPaddingTextView)array[5], (ExcludeFontPaddingTextView)array[7], (ImageView)array[6], (ExcludeFontPaddingTextView)array[2]);
        // This -1 start is overwritten by invalidateAll at the end of the constructor, which sets
        // the flag to 1 and schedules the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootView = (ConstraintLayout)array[0];
        // Clearing the root's plain tag and then calling setRootTag leaves this binding stored on
        // the root view.
        this.rootView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables, so running the bindings only marks them done.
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
        // The patch check comes first, so a patched call skips both setting the flag and
        // requestRebind.
        if (PatchProxy.proxy(new Object[0], this, ItemOrderConfirmV4VirtualBundleGroupbBindingImpl.changeQuickRedirect, false, 9447, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No field is observed (localFieldCount is 0), so no change can trigger a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Reports any variableId as accepted while storing nothing.
        return true;
    }
}
