/*
 * Concrete binding for the banner layout. The constructor maps the view tree into a three-slot
 * array, holding the root and the two id-tagged children, and hands the children to the parent
 * class. The layout binds no variables, so executeBindings only clears mDirtyFlags. invalidateAll
 * sets a flag and schedules a rebind, and hasPendingBindings reports whether a flag is still set.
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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;

public class HomeLemonActBannerLayoutBindingImpl extends HomeLemonActBannerLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.i6, 1);
        sViewsWithIds.put(R.id.k_, 2);
    }

    public HomeLemonActBannerLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the array size, covering the root and the two mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only marks everything
            // clean.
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every variable id and value, and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8743, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Flag 1 marks the binding dirty until executeBindings runs; requestRebind
                // schedules that run.
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    private HomeLemonActBannerLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ZZAutoScrollContainer) objArr[1], (CircleIndicatorView) objArr[2]);
        // All bits start set, and invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) objArr[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
