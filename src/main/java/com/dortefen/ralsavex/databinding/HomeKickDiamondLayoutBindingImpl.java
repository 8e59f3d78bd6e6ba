/*
 * Binds the diamond-area layout. The constructor has ViewDataBinding.mapBindings walk the inflated
 * tree into a six-slot array, passes the five id-indexed views to the base class and keeps slot 0
 * as the root ConstraintLayout. No data expressions write to the views, so executeBindings only
 * clears the dirty flag that invalidateAll sets, and hasPendingBindings reports whether that flag
 * is still set.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.kickhome.view.RoundRectIndicator;
import com.ralsavex.kickhome.vo.diamond.KickDiamondAreaVo;

public class HomeKickDiamondLayoutBindingImpl extends HomeKickDiamondLayoutBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray diamondIdIndexes = new SparseIntArray();

    static {
        diamondIdIndexes.put(R.id.d0a, 1);
        diamondIdIndexes.put(R.id.d0_, 2);
        diamondIdIndexes.put(R.id.a6i, 3);
        diamondIdIndexes.put(R.id.ep7, 4);
        diamondIdIndexes.put(R.id.ap3, 5);
    }

    public HomeKickDiamondLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, diamondIdIndexes));
    }

    private HomeKickDiamondLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot taken for each argument must match diamondIdIndexes and the base constructor's
        // parameter order. Slot 3 is the FrameLayout, 5 the indicator, 2 and 1 the two drawee
        // views and 4 the ViewPager2; a wrong index fails with ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[3],
                (RoundRectIndicator) bindings[5],
                (SimpleDraweeView) bindings[2],
                (SimpleDraweeView) bindings[1],
                (ViewPager2) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root layout; setRootTag then links this binding to root so
        // it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a pass only marks the binding clean, and
            // hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the method body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4988, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4989, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = false;
        // Only variable id 15 returns true, so callers learn that this layout declares it; any
        // other id returns false.
        if (15 == variableId) {
            KickDiamondAreaVo diamondArea = (KickDiamondAreaVo) variable;
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setDiamondArea(@Nullable KickDiamondAreaVo diamondArea) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so every
        // change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
