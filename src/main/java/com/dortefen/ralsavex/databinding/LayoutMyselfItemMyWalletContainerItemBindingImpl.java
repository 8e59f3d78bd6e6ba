/*
 * Binds the wallet container item layout's root and seven id-tagged views to
 * LayoutMyselfItemMyWalletContainerItemBinding fields, with no binding variables and no view
 * updates. Construction runs mapBindings into an eight-slot array, passes the cast views to the
 * superclass, stores this binding on the root and marks everything dirty. mDirtyFlags, guarded by
 * synchronized blocks, links invalidateAll, hasPendingBindings and executeBindings: it is set to
 * 1, read as pending while nonzero, and reset to 0.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class LayoutMyselfItemMyWalletContainerItemBindingImpl extends LayoutMyselfItemMyWalletContainerItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d9l, 1);
        sViewsWithIds.put(R.id.eg6, 2);
        sViewsWithIds.put(R.id.egi, 3);
        sViewsWithIds.put(R.id.eh0, 4);
        sViewsWithIds.put(R.id.abb, 5);
        sViewsWithIds.put(R.id.abc, 6);
        sViewsWithIds.put(R.id.abp, 7);
    }

    private long mDirtyFlags = -1L;

    public LayoutMyselfItemMyWalletContainerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slot 0, the root, plus slots 1 to 7 from sViewsWithIds,
        // so adding an id to the map also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutMyselfItemMyWalletContainerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ExcludeFontPaddingTextView) bindings[5]
                , (ExcludeFontPaddingTextView) bindings[6]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (LinearLayoutCompat) bindings[2]
                , (ExcludeFontPaddingTextView) bindings[3]
                , (ExcludeFontPaddingTextView) bindings[4]
        );
        // Clearing the root's tag after mapping and then calling setRootTag leaves the root tagged
        // only with this binding.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10098, new Class[]{}, Void.TYPE).isSupported) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
