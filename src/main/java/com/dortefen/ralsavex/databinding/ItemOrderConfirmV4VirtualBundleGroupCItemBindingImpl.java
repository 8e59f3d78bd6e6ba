/*
 * Concrete binding for R.layout.afj with no variables or observed fields, so a binding pass only
 * clears a dirty flag. Construction maps the inflated tree into a five-slot array and passes the
 * views to the superclass in its parameter order, which differs from slot order. It then tags the
 * root and schedules the first rebind. mDirtyFlags is only touched under the instance lock.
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

public class ItemOrderConfirmV4VirtualBundleGroupCItemBindingImpl extends ItemOrderConfirmV4VirtualBundleGroupCItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots: R.id.title to slot 1 (title), R.id.b8e to slot 2 (icon),
     * R.id.a_j to slot 3 (dashLine) and R.id.d0g to slot 4 (price); slot 0 is the root, used as
     * clItem.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 after construction, 1 after invalidateAll, 0 after executeBindings; hasPendingBindings
     * treats any nonzero value as pending.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(R.id.b8e, 2);
        sViewsWithIds.put(R.id.a_j, 3);
        sViewsWithIds.put(R.id.d0g, 4);
    }

    public ItemOrderConfirmV4VirtualBundleGroupCItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are computed, so the pass only resets the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // A supported patch result skips the flag update and the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9443, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set and outside the lock, so the scheduled pass sees pending
        // work.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    private ItemOrderConfirmV4VirtualBundleGroupCItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass expects dashLine, icon, price, title, so slots 3, 2, 4, 1 are cast in
        // that order; any change to sViewsWithIds must be matched here.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (View) bindings[3], (ImageView) bindings[2], (ExcludeFontPaddingTextView) bindings[4], (ExcludeFontPaddingTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag stores this binding on the view, then
        // invalidateAll schedules the first pass.
        this.clItem.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
