/*
 * Binds layout a8q by locating its views only; there are no variables or expressions to update.
 * invalidateAll sets a single dirty bit, and executeBindings just clears it. setVariable accepts
 * any id and value, reports success and stores nothing.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.RippleView;
import com.ralsavex.uilib.common.ZZFrameLayout;

public class HomeFeedMoreOperatingBindingImpl extends HomeFeedMoreOperatingBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is ever set, by invalidateAll; each executeBindings pass resets the field to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ZZFrameLayout mboundView0;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        // Maps ids to slots for the three children: dct to 1, exe to 2, and evj to 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dct, 1);
        sViewsWithIds.put(R.id.exe, 2);
        sViewsWithIds.put(R.id.evj, 3);
    }

    public HomeFeedMoreOperatingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root plus the three children found by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private HomeFeedMoreOperatingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the ripple view, slot 3 the dislike text and slot 2 the find-similar text, so
        // slot order differs from argument order.
        super(dataBindingComponent, view, 0, (RippleView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        ZZFrameLayout zZFrameLayout = (ZZFrameLayout) objArr[0];
        this.mboundView0 = zZFrameLayout;
        zZFrameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass, and afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // A supported PatchProxy result skips both setting the flag and requestRebind.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8548, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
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
}
