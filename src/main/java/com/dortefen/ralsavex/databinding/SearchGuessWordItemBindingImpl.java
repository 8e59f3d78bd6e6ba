/*
 * Supplies the concrete binding for layout b2r, with no variables and no observed fields.
 * Construction maps the layout's views, stores the ExcludeFontPaddingTextView as tvKeyword, tags
 * the root and marks everything dirty. The dirty flags, guarded by synchronized(this), are what
 * link invalidateAll, hasPendingBindings and executeBindings: invalidateAll sets them and requests
 * a rebind, and executeBindings clears them without touching any view.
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
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class SearchGuessWordItemBindingImpl extends SearchGuessWordItemBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1 so the binding counts as pending before anything runs; 1 means invalidated and
     * 0 means bound.
     */
    private long mDirtyFlags = -1L;
    public SearchGuessWordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from the root into an array that the private constructor
        // then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchGuessWordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 of the mapped array must be an ExcludeFontPaddingTextView, since it is cast
        // directly; 0 local fields are declared.
        super(bindingComponent, root, 0
            , (ExcludeFontPaddingTextView) bindings[0]
            );
        // Clears the tag that data binding used to find this view during mapping.
        this.tvKeyword.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // readers never see a half-done update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored, but every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags, since there are no expressions to evaluate; after this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
