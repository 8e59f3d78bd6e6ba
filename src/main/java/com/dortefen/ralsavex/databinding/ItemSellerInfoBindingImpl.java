/*
 * Concrete binding for layout ags: it pushes the seller item's info list into the goods
 * RecyclerView through GoodsInfoAdapter.setItems. Setters and invalidateAll record work as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then applies only what the bits select. The view model is stored but never triggers
 * a rebind. Most methods first offer the call to PatchProxy via changeQuickRedirect and skip their
 * body when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

import java.util.List;

public class ItemSellerInfoBindingImpl extends ItemSellerInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null because ags has no included layouts that need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings locates views only through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is set by setSellerInfoVo and bit 4 by invalidateAll; all reads and writes happen
     * while holding this object's lock.
     */
    private long mDirtyFlags;

    public ItemSellerInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings returns an array with one slot, whose entry 0 is the RecyclerView passed on
        // to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long j;
        List<ConfirmOrderInfoVo> list;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9627, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Snapshot and clear together under the lock, so a setter that runs during this
                // pass marks new work rather than losing it.
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            SellerInfoItem sellerInfoItem = this.mSellerInfoVo;
            // Mask 5 covers bits 1 and 4; e.g. right after construction j is 4, so the adapter is
            // set even if no item exists, receiving null.
            if ((j & 5) == 0 || sellerInfoItem == null) {
                list = null;
            } else {
                list = sellerInfoItem.getInfoDataList();
            }
            if ((j & 5) != 0) {
                // Runs whenever bit 1 or 4 is set; after setSellerInfoVo(null) it passes a null
                // list rather than skipping.
                GoodsInfoAdapter.setItems(this.rvGoods, list);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 4 left by invalidateAll, means executeBindings still has
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9624, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigns rather than ORs, replacing any pending bits with the full refresh bit;
                // mask 5 in executeBindings still includes it.
                this.mDirtyFlags = 4;
            }
            requestRebind();
        }
    }

    @Override
    public void setSellerInfoVo(@Nullable SellerInfoItem sellerInfoItem) {
        if (!PatchProxy.proxy(new Object[]{sellerInfoItem}, this, changeQuickRedirect, false, 9626, new Class[]{SellerInfoItem.class}, Void.TYPE).isSupported) {
            this.mSellerInfoVo = sellerInfoItem;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Property id 40 is the same id setVariable routes to this setter.
            notifyPropertyChanged(40);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), obj}, this, changeQuickRedirect, false, 9625, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean z = false;
        // Id 40 goes to the seller item and id 46 to the view model; any other id returns false so
        // the caller knows it was not handled.
        if (40 == i) {
            setSellerInfoVo((SellerInfoItem) obj);
        } else if (46 != i) {
            return false;
        } else {
            setViewModel((OrderConfirmViewModel) obj);
        }
        z = true;
        return z;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel orderConfirmViewModel) {
        // Only stores the view model; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mViewModel = orderConfirmViewModel;
    }

    private ItemSellerInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[0]);
        // All bits set until invalidateAll below narrows them to 4.
        this.mDirtyFlags = -1;
        // Clears the binding tag on the RecyclerView now that it has been mapped.
        this.rvGoods.setTag((Object) null);
        // Marks the root with this binding so it can be found again from the view.
        setRootTag(view);
        // Schedules the first pass, which runs with bit 4 set and loads the adapter.
        invalidateAll();
    }
}
