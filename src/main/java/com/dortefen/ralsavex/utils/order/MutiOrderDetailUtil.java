/*
 * Extends OrderDetailUtil with logistics and service-window lookups. After the parent refreshes
 * from an order detail, it decides whether each lookup is needed. If so, it posts a request event
 * with itself as the callback and tells the matching listener the fetch started; otherwise it
 * tells the listener none is needed. Replies come back through eventCallBackMainThread. That
 * method forwards data to the matching listener or shows the error text in a Crouton.
 */
package com.dortefen.ralsavex.utils.order;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.GetOrderKuaidiEvent;
import com.dortefen.ralsavex.event.order.GetOrderServiceEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.LogisticsInfoItemVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.ServiceWindow;

import java.lang.ref.WeakReference;

/**
 * 快递、服务窗的逻辑部分
 */
public class MutiOrderDetailUtil extends OrderDetailUtil {

    /**
     * Listeners are held weakly, so the caller must keep its own strong reference. Once a listener
     * is collected, every notification and result for it is silently skipped.
     */
    private WeakReference<ILogisticsInfoGetListener> mILogisticsInfoGetListener = null;
    private WeakReference<IServiceInfoGetListener> mIServiceInfoGetListener = null;

    public MutiOrderDetailUtil(String pageFrom, RequestQueue requestQueue, BaseActivity activity,
                               ILogisticsInfoGetListener iLogisticsInfoGetListener, IServiceInfoGetListener iServiceInfoGetListener,
                               IOrderDetailVoRefresher iOrderDetailVoRefresher,FragmentManager fragmentManager) {
        super(pageFrom, requestQueue, activity, iOrderDetailVoRefresher,fragmentManager);
        // A null listener still gets a WeakReference, whose get() returns null, so the notify
        // methods skip it.
        this.mILogisticsInfoGetListener = new WeakReference<ILogisticsInfoGetListener>(iLogisticsInfoGetListener);
        this.mIServiceInfoGetListener = new WeakReference<IServiceInfoGetListener>(iServiceInfoGetListener);
    }


    private void notifyNoNeedGetLogistics() {
        if (mILogisticsInfoGetListener != null && mILogisticsInfoGetListener.get() != null) {
            mILogisticsInfoGetListener.get().onNoNeedGetLogisticsInfo();
        }
    }

    private void notifyNoNeedGetService() {
        if (mIServiceInfoGetListener != null && mIServiceInfoGetListener.get() != null) {
            mIServiceInfoGetListener.get().onNoNeedGetServiceInfo();
        }
    }

    private void notifyStartGetLogistics() {
        if (mILogisticsInfoGetListener != null && mILogisticsInfoGetListener.get() != null) {
            mILogisticsInfoGetListener.get().onStartGetLogisticsInfo();
        }
    }

    private void notifyStartGetService() {
        if (mIServiceInfoGetListener != null && mIServiceInfoGetListener.get() != null) {
            mIServiceInfoGetListener.get().onStartGetServiceInfo();
        }
    }


    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        // The parent handles the event first. Only the two lookup event types are acted on here,
        // and other types pass through unchanged.
        super.eventCallBackMainThread(baseEvent);
        //获取快递数据成功
        if (baseEvent instanceof GetOrderKuaidiEvent) {
            if (baseEvent.getData() != null) {
                // For this event type the payload is cast to LogisticsInfoItemVo.
                LogisticsInfoItemVo logisticsInfoItemVo = (LogisticsInfoItemVo) baseEvent.getData();
                // The result is dropped once the listener has been collected.
                ILogisticsInfoGetListener logisticsListener = mILogisticsInfoGetListener != null ? mILogisticsInfoGetListener.get() : null;
                if (logisticsListener != null) {
                    logisticsListener.onGetLogisticsInfo(logisticsInfoItemVo);
                }

            } else if (!StringUtils.isNullOrEmpty(baseEvent.getErrMsg())) {
                //获取快递数据失败
                Crouton.makeText(baseEvent.getErrMsg(), Style.INFO).show();
            }
        }
        // If an event has no data and an empty error message, nothing happens, and the listener is
        // never told the fetch ended.
        if (baseEvent instanceof GetOrderServiceEvent) {
            if (baseEvent.getData() != null) {

                // Same as logistics: the result is dropped once the service listener is collected.
                IServiceInfoGetListener serviceListener = mIServiceInfoGetListener != null ? mIServiceInfoGetListener.get() : null;
                if (serviceListener != null) {
                    serviceListener.onGetServiceInfo((ServiceWindow) baseEvent.getData());
                }

            } else if (!StringUtils.isNullOrEmpty(baseEvent.getErrMsg())) {
                Crouton.makeText(baseEvent.getErrMsg(), Style.INFO).show();
            }
        }
    }

    @Override
    protected void refreshDataFromOrderDetailVo(OrderDetailVo orderDetailVo, boolean isUseMPaySDK, boolean isFromBackground) {
        // The parent refresh runs first, and orderDetailVo is then read directly, so it must not
        // be null.
        super.refreshDataFromOrderDetailVo(orderDetailVo, isUseMPaySDK, isFromBackground);
        //快递
        if ((StringUtils.isEqual(orderDetailVo.getIsShowLogistics(), "1"))) {
            GetOrderKuaidiEvent kuaidiEvent = new GetOrderKuaidiEvent();
            kuaidiEvent.setOrderId(orderDetailVo.getOrderId());
            kuaidiEvent.setCallBack(this);
            EventProxy.postEventToModule(kuaidiEvent);
            // The start notification follows the post, so the listener can show a loading state
            // while the reply is pending.
            notifyStartGetLogistics();

        } else {
            notifyNoNeedGetLogistics();
        }
        //服务窗
        if (orderDetailVo.needServiceWindow()) {
            GetOrderServiceEvent serviceEvent = new GetOrderServiceEvent();
            serviceEvent.setCallBack(this);
            serviceEvent.setOrderId(orderDetailVo.getOrderId());
            EventProxy.postEventToModule(serviceEvent);
            notifyStartGetService();
        } else {
            notifyNoNeedGetService();
        }
    }
}
