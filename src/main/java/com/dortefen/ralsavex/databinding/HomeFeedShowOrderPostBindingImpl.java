/*
 * Concrete binding for the show-order post layout. The constructor uses mapBindings to gather
 * fifteen views, the root plus fourteen tagged ones, into an array. It passes the fourteen to the
 * abstract parent in that class's parameter order and keeps the root for itself. With no variables
 * and no observed fields, invalidateAll only sets a dirty flag and executeBindings only clears it.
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
import com.dortefen.ralsavex.view.home.RoundConstraintLayout;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.business.homev2.view.CyHomeV2PostLikeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class HomeFeedShowOrderPostBindingImpl extends HomeFeedShowOrderPostBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers do not follow the parent's parameter order. For example, R.id.a06 goes to
        // slot 3, which the constructor passes as clItemHomeFlowLayoutLabelContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.as5, 1);
        sViewsWithIds.put(R.id.bco, 2);
        sViewsWithIds.put(R.id.a06, 3);
        sViewsWithIds.put(R.id.bcm, 4);
        sViewsWithIds.put(R.id.f38, 5);
        sViewsWithIds.put(R.id.bcp, 6);
        sViewsWithIds.put(R.id.ekg, 7);
        sViewsWithIds.put(R.id.f39, 8);
        sViewsWithIds.put(R.id.bcn, 9);
        sViewsWithIds.put(R.id.f3b, 10);
        sViewsWithIds.put(R.id.f3a, 11);
        sViewsWithIds.put(R.id.f37, 12);
        sViewsWithIds.put(R.id.f3_, 13);
        sViewsWithIds.put(R.id.f36, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HomeFeedShowOrderPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root plus the fourteen ids in sViewsWithIds, numbered 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HomeFeedShowOrderPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type at that slot; if a layout change puts a
        // different view type there, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (RoundConstraintLayout) bindings[1]
                , (ZZSimpleDraweeView) bindings[4]
                , (ZZSimpleDraweeView) bindings[9]
                , (ZZSimpleDraweeView) bindings[2]
                , (ZZSimpleDraweeView) bindings[6]
                , (CenterCropTextureView) bindings[7]
                , (CyHomeV2PostLikeTextView) bindings[14]
                , (ZZSimpleDraweeView) bindings[12]
                , (ZZTextView) bindings[5]
                , (ZZTextView) bindings[8]
                , (ZZTextView) bindings[13]
                , (ZZTextView) bindings[11]
                , (ZZTextView) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, stores this binding on the root through
        // setRootTag, then lets invalidateAll schedule the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8565, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Reports every variable as set without storing it, since the class has no variable fields
        // to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
