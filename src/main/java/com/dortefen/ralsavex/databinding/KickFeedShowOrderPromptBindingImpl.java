/*
 * Implements the show-order prompt binding. mapBindings fills three slots: the root
 * ConstraintLayout in slot 0 and the two digit views found by id in slots 1 and 2, which go to the
 * base constructor in that order. Rebinding only toggles the dirty flag: invalidateAll sets it to
 * 1 and requests a rebind, and executeBindings clears it. setVariable accepts any id.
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
import com.ralsavex.home.view.JetAnimateDigitalTextView;

public class KickFeedShowOrderPromptBindingImpl extends KickFeedShowOrderPromptBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Pending-change flags: -1 during construction, 1 after invalidateAll and 0 after a pass,
     * always changed under the instance lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.dti, 1);
        sViewsWithIds.put(R.id.dtj, 2);
    }

    public KickFeedShowOrderPromptBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots: the root plus the two digit views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private KickFeedShowOrderPromptBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 feeds the first digit-view parameter and slot 2 the second, so the order must
        // match the static id map.
        super(dataBindingComponent, view, 0, (JetAnimateDigitalTextView) objArr[1], (JetAnimateDigitalTextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Drops the inflation tag on the root, which mboundView0 now holds.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(view);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass evaluates nothing and only marks the pending changes as applied.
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
        // A patch that supports this method replaces it, leaving the flag and the rebind
        // untouched.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5219, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // 1 is nonzero, so a pass is reported as pending until executeBindings runs.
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
        // No observed fields exist, so no change causes a rebind.
        return false;
    }
}
