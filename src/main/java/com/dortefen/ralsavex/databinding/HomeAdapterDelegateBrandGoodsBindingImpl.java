/*
 * Concrete binding for the brand-goods layout: the public constructor has mapBindings walk the
 * inflated tree into a ten-slot array, placing each view whose id is in sViewsWithIds at its slot,
 * and the private constructor casts those slots into the parent's nine view fields. Slot 0 is the
 * root ConstraintLayout. A dirty-flag long records pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * synchronized(this). invalidateAll and setVariable first offer the call to PatchProxy, which can
 * substitute a result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class HomeAdapterDelegateBrandGoodsBindingImpl extends HomeAdapterDelegateBrandGoodsBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.ft_ is stored at slot 1, so mapBindings puts that view in bindings[1],
        // which the constructor passes as the last view argument, typed as a plain View.
        sViewsWithIds.put(R.id.ft_, 1);
        sViewsWithIds.put(R.id.f6p, 2);
        sViewsWithIds.put(R.id.blz, 3);
        sViewsWithIds.put(R.id.b0q, 4);
        sViewsWithIds.put(R.id.dop, 5);
        sViewsWithIds.put(R.id.ep5, 6);
        sViewsWithIds.put(R.id.eyy, 7);
        sViewsWithIds.put(R.id.eyt, 8);
        sViewsWithIds.put(R.id.eyv, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeAdapterDelegateBrandGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeAdapterDelegateBrandGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor rather than slot order, so bindings[4]
        // comes first; localFieldCount 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (com.ralsavex.uilib.image.ZZImageView) bindings[3]
                , (com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView) bindings[5]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[6]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[8]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[7]
                , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run once super returned, so this overwrites the all-ones
        // start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8409, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only id 20 routes to setItemVo; a non-null value of another type makes the cast throw
        // ClassCastException, and other ids return false so the caller knows the variable is not
        // part of this layout.
        if (20 == variableId) {
            setItemVo((com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVo(@Nullable com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo ItemVo) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mItemVo.
        this.mItemVo = ItemVo;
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
