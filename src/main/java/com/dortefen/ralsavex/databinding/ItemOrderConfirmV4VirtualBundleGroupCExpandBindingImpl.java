/*
 * Concrete binding for R.layout.afi that has no variables or observed fields, so its binding pass
 * only resets a dirty flag. Construction maps the inflated tree into a three-slot array and hands
 * those views to the superclass. It then tags the root and schedules a first rebind. mDirtyFlags
 * is read and written only under the instance lock.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ItemOrderConfirmV4VirtualBundleGroupCExpandBindingImpl extends ItemOrderConfirmV4VirtualBundleGroupCExpandBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for mapBindings: R.id.al7 goes to slot 1, which becomes
     * expandText, and R.id.b8e to slot 2, which becomes icon; slot 0 is the root, used as clItem.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 right after construction, 1 after invalidateAll, 0 once executeBindings has run; any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.al7, 1);
        sViewsWithIds.put(R.id.b8e, 2);
    }

    public ItemOrderConfirmV4VirtualBundleGroupCExpandBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to write into views, the pass only clears the flag that
            // hasPendingBindings reads.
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
        // A supported patch result skips both the flag update and the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the flag is set and outside the lock, so the scheduled pass finds a pending
        // state.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field is observed and this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    private ItemOrderConfirmV4VirtualBundleGroupCExpandBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (ExcludeFontPaddingTextView) bindings[1], (ZZImageView) bindings[2]);
        // Starts fully dirty; invalidateAll below then sets the flag to 1 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared before setRootTag stores this binding against the view.
        this.clItem.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
