/*
 * Concrete binding for R.layout.aee with no variables and no observed fields, so its only work is
 * wiring views and tracking a dirty flag. The public constructor has mapBindings scan the root
 * into an eight-slot array, using sViewsWithIds to place each ID-bearing child, and then passes
 * those slots to the superclass fields. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ItemLayoutFavoritesMelteVioQualityCheckBindingImpl extends ItemLayoutFavoritesMelteVioQualityCheckBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps child IDs to slots 1 to 7, with slot 0 for the root. The slot order differs from the
     * superclass parameter order, so the constructor picks each slot by index: for example, slot 5
     * becomes clCheckDetailContainer and slot 1 becomes clOverviewContainer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.a0x, 1);
        sViewsWithIds.put(R.id.b8z, 2);
        sViewsWithIds.put(R.id.edr, 3);
        sViewsWithIds.put(R.id.b8u, 4);
        sViewsWithIds.put(R.id.yu, 5);
        sViewsWithIds.put(R.id.b92, 6);
        sViewsWithIds.put(R.id.c51, 7);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * runs. invalidateAll then sets it to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemLayoutFavoritesMelteVioQualityCheckBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven IDs in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLayoutFavoritesMelteVioQualityCheckBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1],
                (ZZImageView) bindings[4], (ZZSimpleDraweeView) bindings[2],
                (ZZImageView) bindings[6], (LinearLayoutCompat) bindings[7],
                (ExcludeFontPaddingTextView) bindings[3]);
        // The root FrameLayout sits in slot 0. Its tag is cleared before setRootTag tags the root
        // for this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{}, this, changeQuickRedirect, false,
                9288, new Class[]{}, void.class
        );
        if (proxyResult.isSupported) {
            return;
        }
        // invalidateAll, hasPendingBindings and executeBindings all lock this, so the flag is
        // always read and written under one monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so nothing is stored, yet the method reports true for any
        // id.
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
