/*
 * Implements the show-order post card binding. The public constructor has mapBindings fill a
 * 15-slot array, with the root in slot 0 and fourteen views found by id in slots 1 to 14. The
 * private constructor hands those views to the base constructor in a parameter order that differs
 * from slot order, and keeps the root as mboundView0. Binding state is only the dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 * setVariable accepts every id.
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
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.business.homev2.view.CyHomeV2PostLikeTextView;
import com.ralsavex.module.live.liveroom.view.RoundConstraintLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class KickFeedShowOrderPostBindingImpl extends KickFeedShowOrderPostBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Pending-change flags: -1 while constructing, 1 after invalidateAll, 0 after a binding pass.
     * The instance lock guards every access.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.afu, 1);
        sViewsWithIds.put(R.id.az9, 2);
        // R.id.tp lands in slot 3, which the constructor passes as the first ConstraintLayout
        // parameter. This is a child view, not the root, which sits in slot 0.
        sViewsWithIds.put(R.id.tp, 3);
        sViewsWithIds.put(R.id.az7, 4);
        sViewsWithIds.put(R.id.e0r, 5);
        sViewsWithIds.put(R.id.az_, 6);
        sViewsWithIds.put(R.id.dl_, 7);
        sViewsWithIds.put(R.id.e0s, 8);
        sViewsWithIds.put(R.id.az8, 9);
        sViewsWithIds.put(R.id.e0v, 10);
        sViewsWithIds.put(R.id.e0u, 11);
        sViewsWithIds.put(R.id.e0q, 12);
        sViewsWithIds.put(R.id.e0t, 13);
        sViewsWithIds.put(R.id.e0p, 14);
    }

    public KickFeedShowOrderPostBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 15 is the root plus the fourteen id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    private KickFeedShowOrderPostBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are not passed in index order. For example, slot 3 fills the ConstraintLayout
        // parameter, slot 1 the RoundConstraintLayout and slot 14 the CyHomeV2PostLikeTextView.
        // Moving an id to another slot in the static block changes which parameter gets that view.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[3], (RoundConstraintLayout) objArr[1], (ZZSimpleDraweeView) objArr[4], (ZZSimpleDraweeView) objArr[9], (ZZSimpleDraweeView) objArr[2], (ZZSimpleDraweeView) objArr[6], (CenterCropTextureView) objArr[7], (CyHomeV2PostLikeTextView) objArr[14], (ZZSimpleDraweeView) objArr[12], (ZZTextView) objArr[5], (ZZTextView) objArr[8], (ZZTextView) objArr[13], (ZZTextView) objArr[11], (ZZTextView) objArr[10]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the inflation tag on the root, now that mboundView0 holds it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view.
        setRootTag(view);
        // Schedules the first pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views; the pass only clears the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // When a patch supports this method, it replaces the body, so the flag and the rebind
        // request are skipped.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5215, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // 1 marks a pending pass; any nonzero value makes hasPendingBindings return true.
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id and value as accepted; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }
}
