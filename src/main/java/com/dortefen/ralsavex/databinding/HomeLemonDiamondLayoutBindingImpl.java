/*
 * Builds the concrete binding for the diamond layout by walking the inflated hierarchy once and
 * handing each view it finds to the abstract parent. sViewsWithIds maps seven view ids to slots 1
 * to 7 and the root fills slot 0, so mapBindings is asked for 8 slots. There are no variables:
 * invalidateAll sets the dirty flag, hasPendingBindings reads it and executeBindings clears it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

@SuppressWarnings("deprecation")
public class HomeLemonDiamondLayoutBindingImpl extends HomeLemonDiamondLayoutBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number must match an index cast in the constructor. For example, R.id.ds0
        // lands in slot 1, which becomes sdvPromotionBg, and R.id.aey lands in slot 7, which
        // becomes diamondIndicator.
        sViewsWithIds.put(R.id.ds0, 1);
        sViewsWithIds.put(R.id.dht, 2);
        sViewsWithIds.put(R.id.d1r, 3);
        sViewsWithIds.put(R.id.drz, 4);
        sViewsWithIds.put(R.id.ccw, 5);
        sViewsWithIds.put(R.id.dgw, 6);
        sViewsWithIds.put(R.id.aey, 7);
    }

    public HomeLemonDiamondLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeLemonDiamondLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 0
        // (the root) goes first and slot 7 goes second.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.ralsavex.home.lemon.view.ScrollIndicator) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.ralsavex.home.lemon.view.RightFadingRecyclerView) bindings[2]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        );
        // Clearing the tag the layout gave the root and then calling setRootTag leaves the binding
        // itself reachable from the root view, and invalidateAll marks it dirty.
        this.clDiamondArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
