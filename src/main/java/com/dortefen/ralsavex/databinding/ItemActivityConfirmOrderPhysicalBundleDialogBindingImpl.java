/*
 * Binds a layout that has a root ConstraintLayout and one text view with R.id.title, and it has no
 * variables or observable fields to bind. The public constructor maps the views into a two-slot
 * array. The private constructor passes them to the superclass, tags the root and calls
 * invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings then only
 * clears the dirty flags. Every read and write of mDirtyFlags happens while holding the instance
 * lock.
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
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class ItemActivityConfirmOrderPhysicalBundleDialogBindingImpl extends ItemActivityConfirmOrderPhysicalBundleDialogBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves slot 1 of the bindings array for the view with R.id.title; slot 0 is always the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }

    public ItemActivityConfirmOrderPhysicalBundleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: slot 0 holds the root and slot 1 holds the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActivityConfirmOrderPhysicalBundleDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts depend on the slot order that
        // sViewsWithIds sets up.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ExcludeFontPaddingTextView) bindings[1]
            );
        // Clears the tag the inflated root carried, so the root no longer looks like a view that
        // still needs binding.
        this.clItem.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // An installed patch may handle the call instead, and then the body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // A single bit is enough because the only thing that can be dirty is the layout as
                // a whole.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // There is nothing to push into the views, so clearing the flags is all a rebind does;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // every flag set: everything needs binding until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
