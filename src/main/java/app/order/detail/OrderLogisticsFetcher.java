/*
 * Extends the order detail presenter so that, after each order detail is applied, it also requests
 * logistics info and service-window info for that order through the module event bus. Each request
 * uses this object as its callback, and replies are handled in eventCallBackMainThread. That
 * handler forwards the data to the matching listener or shows the error message as a toast. Both
 * listeners are held weakly and get a start notice or a no-need notice when a request is sent or
 * skipped; a listener that has been collected is simply not notified.
 */
package app.order.detail;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.order.ILogisticsInfoGetListener;
import com.dortefen.ralsavex.utils.order.IOrderDetailVoRefresher;
import com.dortefen.ralsavex.utils.order.IServiceInfoGetListener;
import com.dortefen.ralsavex.vo.order.ChrisServiceWindowVo;
import com.dortefen.ralsavex.vo.order.LogisticsInfoItemVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.PhoneHolder;
import app.order.model.TokenHolder;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.TextSpanUtils;

import java.lang.ref.WeakReference;

/**
 * 订单物流相关
 */
public class OrderLogisticsFetcher extends OrderDetailPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 物流请求回调
    public WeakReference<ILogisticsInfoGetListener> logisticsListener;

    // 服务管家回调
    public WeakReference<IServiceInfoGetListener> serviceInfoListener;

    public OrderLogisticsFetcher(String tag, RequestQueue requestQueue, TempBaseActivity context, ILogisticsInfoGetListener logisticsUpdate,
                          IServiceInfoGetListener serviceInfoListener, IOrderDetailVoRefresher orderDetailVoRefresher,
                          FragmentManager fragmentManager) {
        super(tag, requestQueue, context, orderDetailVoRefresher, fragmentManager);
        // Weak references let the listeners be collected while requests are pending, so every use
        // must check get() for null.
        this.logisticsListener = new WeakReference<>(logisticsUpdate);
        this.serviceInfoListener = new WeakReference<>(serviceInfoListener);
    }

    @Override
    public void applyOrderDetail(OrderDetailVo vo, boolean firstLoad, boolean needFade) {
        if (PatchProxy.proxy(new Object[]{vo, new Byte(firstLoad ? (byte) 1 : (byte) 0), new Byte(needFade ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29459, new Class[]{OrderDetailVo.class, boolean.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base presenter applies the detail first; the extra requests below are sent on every
        // apply, not only on the first load.
        super.applyOrderDetail(vo, firstLoad, needFade);

        // 是否显示物流,获取物流信息
        if (TextSpanUtils.equalsText(vo.getIsShowLogistics(), "1")) {
            PhoneHolder holder = new PhoneHolder();
            // The order id is carried in the holder's phone field.
            holder.phone = vo.getOrderId();
            holder.setCallBack(this);
            EventProxy.postModuleEvent(holder);
            this.showLogisticsOnGoing();
        } else {
            this.showLoadingLogisticsFinished();
        }

        // 管家服务信息
        if (vo.needServiceWindow()) {
            TokenHolder holder = new TokenHolder();
            holder.setCallBack(this);
            // Here the order id is carried in the token field.
            holder.token = vo.getOrderId();
            EventProxy.postModuleEvent(holder);
            this.showServiceInfoOnGoing();

        } else {
            this.showLoadingServiceInfoFinished();
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29464, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base presenter still processes every event, including these two holder types.
        super.eventCallBackMainThread(event);

        // 物流请求处理
        if (event instanceof PhoneHolder) {
            // For logistics, any non-null data counts as success and is cast to the logistics
            // item; null data falls to the error branch.
            if (event.getData() != null) {
                ILogisticsInfoGetListener listener = logisticsListener.get();
                if (listener != null) {
                    listener.onGetLogisticsInfo((LogisticsInfoItemVo) event.getData());
                }
            } else {
                // A missing or empty error message produces no toast, so a failed load can show
                // nothing.
                if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                    //有错误信息提示错误信息
                    Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                }
            }
        }

        // 管家服务请求处理
        if (event instanceof TokenHolder) {
            // Unlike the logistics branch, success here requires the data to be a
            // ChrisServiceWindowVo; null or any other type is treated as failure.
            if (event.getData() instanceof ChrisServiceWindowVo) {
                IServiceInfoGetListener listener = serviceInfoListener.get();
                if (listener != null) {
                    listener.onGetServiceInfo((ChrisServiceWindowVo) event.getData());
                }
            } else {
                if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                    //有错误信息提示错误信息
                    Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                }
            }
        }
    }

    private void showServiceInfoOnGoing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listener may have been collected, so a missing target skips the notice.
        if (serviceInfoListener == null || serviceInfoListener.get() == null) {
            return;
        }
        this.serviceInfoListener.get().onStartGetServiceInfo();
    }

    private void showLoadingServiceInfoFinished() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29461, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (serviceInfoListener == null || serviceInfoListener.get() == null) {
            return;
        }
        this.serviceInfoListener.get().onNoNeedGetServiceInfo();

    }

    private void showLogisticsOnGoing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29462, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (logisticsListener == null || logisticsListener.get() == null) {
            return;
        }
        this.logisticsListener.get().onStartGetLogisticsInfo();
    }

    private void showLoadingLogisticsFinished() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (logisticsListener == null || logisticsListener.get() == null) {
            return;
        }
        this.logisticsListener.get().onNoNeedGetLogisticsInfo();

    }
}
