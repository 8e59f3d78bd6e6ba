/*
 * Concrete binding for layout a1p that fills a three-slot array. It gives slots 1 and 2 to the
 * base class and keeps slot 0, the root ConstraintLayout, for itself. There are no variables and
 * no observed fields, so executeBindings only clears mDirtyFlags. invalidateAll sets the flag to 1
 * and requests a rebind, and hasPendingBindings reports whether it is nonzero, each under
 * synchronized(this).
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
import com.ralsavex.home.noni.scroll.NoniRecommendNestedScrollRecyclerView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class FragmentNoniRecommendBindingImpl extends FragmentNoniRecommendBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 has every bit set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids take slots 1 and 2. Slot 0 is absent from the table.
        sparseIntArray.put(R.id.di6, 1);
        sViewsWithIds.put(R.id.c29, 2);
    }

    public FragmentNoniRecommendBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNoniRecommendBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 becomes leftPendant and slot 1 becomes rvRecommend, which follows the base
        // constructor's parameter order rather than slot order.
        super(dataBindingComponent, view, 0, (ZZSimpleDraweeView) objArr[2], (NoniRecommendNestedScrollRecyclerView) objArr[1]);
        this.rootConstraintLayout = (ConstraintLayout) objArr[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(view);
        // This runs after every field is set. Unless PatchProxy takes the call, it narrows
        // mDirtyFlags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports success for any id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass. Unlike invalidateAll,
            // this method has no PatchProxy hook.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
