/*
 * Seller section of the order confirmation screen, built on BaseComponent. initView inflates the
 * layout and keeps its binding, and bindView writes into that binding, so initView must run before
 * bindView. addObsever registers this component as an observer of the view model's goods-component
 * LiveData. When bindView runs, it pushes the inherited viewModel and data fields into the layout
 * and attaches a SellerInfoAdapter to the seller list on the first bind.
 */
package com.ralsavex.orderconfirm.component.seller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ComponentOrderSellerBinding;
import com.ralsavex.orderconfirm.base.BaseViewHolder;
import com.ralsavex.orderconfirm.component.BaseComponent;
import com.ralsavex.orderconfirm.component.seller.adapter.SellerInfoAdapter;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.orderconfirm.vo.GoodsComponentVo;

public class SellerInfoComponent extends BaseComponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until initView runs; bindView dereferences it directly.
     */
    private ComponentOrderSellerBinding mBinding;

    public SellerInfoComponent(OrderConfirmViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public void addObsever(LifecycleOwner lifecycleOwner, ViewModel viewModel) {
        if (!PatchProxy.proxy(new Object[]{lifecycleOwner, viewModel}, this, changeQuickRedirect, false, 78620, new Class[]{LifecycleOwner.class, ViewModel.class}, Void.TYPE).isSupported) {
            addObsever(lifecycleOwner, (OrderConfirmViewModel) viewModel);
        }
    }

    @Override
    public void bindView(BaseViewHolder baseViewHolder, int position) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 78618, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            mBinding.setViewModel((OrderConfirmViewModel) viewModel);
            // data is the inherited component payload and must be a GoodsComponentVo for this cast
            // to succeed.
            mBinding.setGoodsComponentsVo((GoodsComponentVo) data);
            // The adapter is created only on the first bind; later binds keep it and only refresh
            // the binding variables.
            if (mBinding.rvSellers.getAdapter() == null) {
                SellerInfoAdapter goodsItemAdapter = new SellerInfoAdapter((OrderConfirmViewModel) viewModel);
                mBinding.rvSellers.setAdapter(goodsItemAdapter);
            }
            mBinding.executePendingBindings();
        }
    }

    @Override
    public int getViewType() {
        // Fixed view type shared by every instance of this component.
        return 1;
    }

    @Override
    public View initView(Context context, ViewGroup parent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, parent}, this, changeQuickRedirect, false, 78617, new Class[]{Context.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.oq, parent, false);
        return mBinding.getRoot();
    }

    public void addObsever(LifecycleOwner lifecycleOwner, OrderConfirmViewModel viewModel) {
        if (!PatchProxy.proxy(new Object[]{lifecycleOwner, viewModel}, this, changeQuickRedirect, false, 78619, new Class[]{LifecycleOwner.class, OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
            // The component itself is the observer, and LiveData stops delivering to it when
            // lifecycleOwner is destroyed.
            viewModel.goodsComponentLiveData().observe(lifecycleOwner, this);
        }
    }
}
