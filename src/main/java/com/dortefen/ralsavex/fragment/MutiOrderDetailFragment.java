/*
 * Receives logistics and service-window results for an order detail page through listener
 * callbacks and shows them in child views. createUtil builds an OrderLogisticsFetcher from the
 * order number, request queue, host activity and fragment manager, and passes this fragment in
 * three argument positions so that the fetcher's results come back to the callbacks below.
 * Logistics results update the inherited mChrisLogisticsInfoItemVo and redraw the logistics part,
 * or hide it. Service results are stored in mServiceWindowVo and then create, refresh or remove a
 * child ServiceWindowFragment. Each method first asks PatchProxy whether a redirect handles the
 * call, and if it does, the method returns early.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.order.ILogisticsInfoGetListener;
import com.dortefen.ralsavex.utils.order.IServiceInfoGetListener;
import com.dortefen.ralsavex.vo.order.ChrisServiceWindowVo;
import com.dortefen.ralsavex.vo.order.LogisticsInfoItemVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderServiceExtension;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.order.detail.OrderDetailPresenter;
import app.order.detail.OrderLogisticsFetcher;

/**
 * 负责处理多笔行为的物流部分和服务窗口Fragment
 */
@RouteParam(checkSuper = true)
public class MutiOrderDetailFragment extends OrderDetailsFragment implements ILogisticsInfoGetListener, IServiceInfoGetListener {

    /**
     * Redirect hook read by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method skips its own body and returns the redirect's result or nothing.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 服务窗口数据
     */
    private ChrisServiceWindowVo mServiceWindowVo;


    @Override
    public OrderDetailPresenter createUtil() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13850, new Class[0], OrderDetailPresenter.class);
        if (result.isSupported) {
            return (OrderDetailPresenter) result.result;
        }
        // The fragment itself fills three listener arguments, so the fetcher's logistics and
        // service callbacks land in the methods of this class.
        return new OrderLogisticsFetcher(getOrderNumber(), getRequestQueue(), (TempBaseActivity) getActivity(), this,
                this,this,getFragmentManager());
    }

    /**
     * Left empty: no loading state is shown while logistics data is requested.
     */
    @Override
    public void onStartGetLogisticsInfo() {

    }

    @Override
    public void onGetLogisticsInfo(LogisticsInfoItemVo logisticsInfoItemVo) {
        if (PatchProxy.proxy(new Object[]{logisticsInfoItemVo}, this, changeQuickRedirect, false, 13853, new Class[]{LogisticsInfoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The item is stored on the inherited holder first so that refreshLogisticsPart reads the
        // new data.
        mChrisLogisticsInfoItemVo.setLogisticsInfoItemVo(logisticsInfoItemVo);

        refreshLogisticsPart();

    }


    @Override
    public void onNoNeedGetLogisticsInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hiddenLogisticsPart();

    }

    @Override
    public void onStartGetServiceInfo() {

    }

    @Override
    public void onGetServiceInfo(ChrisServiceWindowVo chrisServiceWindowVo) {
        if (PatchProxy.proxy(new Object[]{chrisServiceWindowVo}, this, changeQuickRedirect, false, 13855, new Class[]{ChrisServiceWindowVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Kept in a field because refreshServiceWindowFragment takes no arguments and reads it
        // both when it creates the child fragment and when it refreshes it.
        mServiceWindowVo = chrisServiceWindowVo;

        refreshServiceWindowFragment();

    }


    @Override
    public void onNoNeedGetServiceInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hiddenServiceFragment();

    }

    /**
     * 隐藏服务窗口Fragment
     */
    private void hiddenServiceFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13857, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The field is cleared before the removal, so a later onGetServiceInfo takes the create
        // path in refreshServiceWindowFragment instead of refreshing a detached fragment.
        if (mServiceWindowFragment != null && getFragmentManager() != null) {
            ServiceWindowFragment serviceWindowFragment = this.mServiceWindowFragment;
            this.mServiceWindowFragment = null;
            getChildFragmentManager().beginTransaction().remove(serviceWindowFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 隐藏物流部分Fragment
     */
    private void hiddenLogisticsPart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Any missing holder, fragment manager or item fragment makes this a silent no-op, so a
        // callback that arrives early does nothing.
        if (mChrisLogisticsInfoItemVo == null || getFragmentManager() == null || mChrisLogisticsInfoItemFragment == null) {
            return;
        }
        // Hidden by a flag, not by removal: the item fragment stays attached and redraws from the
        // same holder.
        mChrisLogisticsInfoItemVo.setShowLogistics(false);
        mChrisLogisticsInfoItemFragment.refreshFragment(mChrisLogisticsInfoItemVo);
    }

    /**
     * 更新服务窗口数据
     */
    public void refreshServiceWindowFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Callbacks can arrive after the fragment is detached, and the child fragment manager
        // below needs an attached fragment.
        if (!isAdded()) {
            return;
        }
        // The extension stays null when the presenter or its order detail is not loaded yet, and
        // it is passed on as null.
        OrderServiceExtension orderServiceExtension = null;
        OrderDetailPresenter utilNew = this.util;
        if (utilNew != null) {
            OrderDetailVo orderDetailVo = utilNew.orderDetail;
            if (orderDetailVo != null) orderServiceExtension = orderDetailVo.getServiceExtension();
        }
        // The first call inserts a new child into the container, and later calls refresh it in
        // place, so at most one service window child is tracked at a time.
        if (this.mServiceWindowFragment == null) {
            this.mServiceWindowFragment = ServiceWindowFragment.newInstance(mServiceWindowVo, orderServiceExtension);
            getChildFragmentManager().beginTransaction().replace(R.id.a6w, this.mServiceWindowFragment).commitAllowingStateLoss();
        } else {
            this.mServiceWindowFragment.refresh(mServiceWindowVo, orderServiceExtension);
        }
    }

    public static MutiOrderDetailFragment newInstance(Intent it) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{it}, null, changeQuickRedirect, true, 13851, new Class[]{Intent.class}, MutiOrderDetailFragment.class);
        if (result.isSupported) {
            return (MutiOrderDetailFragment) result.result;
        }
        MutiOrderDetailFragment fragment = new MutiOrderDetailFragment();
        // The intent's extras become the fragment arguments; an intent with no extras gives null
        // arguments.
        Bundle bundle = it.getExtras();
        fragment.setArguments(bundle);
        return fragment;
    }

}
