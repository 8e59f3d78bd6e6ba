/*
 * Implements the rotating feed card binding. The public constructor lets
 * ViewDataBinding.mapBindings collect three views from the inflated tree. It hands slots 1 and 2
 * to the base class fields and keeps slot 0 as the root FrameLayout. mDirtyFlags drives the rebind
 * cycle: invalidateAll makes it nonzero and requests a rebind, hasPendingBindings reports whether
 * it is nonzero, and executeBindings sets it back to zero without touching any view. setVariable
 * accepts only variable id 8.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.kickhome.vo.feed.KickFeedRotateResourceVo;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;

public class KickFeedRotateCardBindingImpl extends KickFeedRotateCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Pending-change flags. The value is -1 during construction, nonzero after invalidateAll and 0
     * once executeBindings has run; every read and write here happens under the instance lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ge, 1);
        sViewsWithIds.put(R.id.i2, 2);
    }

    public KickFeedRotateCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 3 is the array size: the root plus the two id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private KickFeedRotateCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ZZAutoScrollContainer) objArr[1], (CircleIndicatorView) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) objArr[0];
        // Clears the tag the root carried from inflation, since mboundView0 now holds the root
        // directly.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later, for example
        // by DataBindingUtil.getBinding.
        setRootTag(view);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated; a pass only marks all changes as applied.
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
        // When a patch supports this method, it replaces the body entirely, so no flags change and
        // no rebind is requested.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5210, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // 2 is nonzero, so hasPendingBindings returns true until the scheduled pass clears
                // it.
                this.mDirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        Object[] objArr = {new Integer(i), obj};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5211, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // For any id other than 8, false is returned, which tells the caller that this layout does
        // not declare that variable.
        if (8 != i) {
            return false;
        }
        // A non-null obj of another type throws ClassCastException here; null passes the cast and
        // true is still returned.
        KickFeedRotateResourceVo kickFeedRotateResourceVo = (KickFeedRotateResourceVo) obj;
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
