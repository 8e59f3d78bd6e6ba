/*
 * Concrete binding for layout a7v: mapBindings fills a five-slot array, root at 0 and the four ids
 * of sViewsWithIds at 1 to 4. The private constructor then hands those views to the parent in its
 * own parameter order. mDirtyFlags, guarded by synchronized(this), links invalidateAll,
 * hasPendingBindings and executeBindings. setVariable accepts a single variable id and routes it
 * to setItemVo.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class HomeAdapterDelegateCollectionEntryBindingImpl extends HomeAdapterDelegateCollectionEntryBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: fjz sits at slot 1 and becomes tvTitle, while blz at slot 2 becomes ivArrow,
        // because the parent lists ivArrow first.
        sViewsWithIds.put(R.id.fjz, 1);
        sViewsWithIds.put(R.id.blz, 2);
        sViewsWithIds.put(R.id.fu6, 3);
        sViewsWithIds.put(R.id.fu7, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeAdapterDelegateCollectionEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeAdapterDelegateCollectionEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ralsavex.uilib.image.ZZImageView) bindings[2]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[1]
                , (com.dortefen.ralsavex.view.HomeCollectionEntryGoods) bindings[3]
                , (com.dortefen.ralsavex.view.HomeCollectionEntryGoods) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the view for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 and a requested rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8414, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // A non-null variable of another type throws ClassCastException here; any id other than 20
        // leaves the binding untouched and returns false.
        if (20 == variableId) {
            setItemVo((com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVo(@Nullable com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo ItemVo) {
        // Only keeps the reference; nothing is marked dirty, so no rebind follows.
        this.mItemVo = ItemVo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only zeroes the flags; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
