/*
 * Cancels an order with a single request and no reason prompt. onDeal marks the fragment busy,
 * builds a CancelArbInfoRequest that carries the order id, and sends it bound to the activity's
 * cancellable. Each of the three response paths clears the busy flag. Errors and failures show an
 * error toast. Success posts the returned order detail as an OrderEvent, then an
 * OrderStatusHolder2 holding the order id. Both event callbacks are empty, so this dealer does not
 * react to posted events itself.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.OrderEvent;
import app.order.model.OrderStatusHolder2;
import app.order.transfer2.CancelArbInfoRequest;

import java.util.Objects;

/**
 * 描述：取消订单2
 */
public class CancelOrderDealer2 extends BaseOrderDealFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22207, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an activity there is no cancellable to bind the request to, so nothing is sent
        // and busy is never set.
        if (getActivity() == null) {
            return;
        }


        // Busy is set before sending and is cleared in onError, onFail and onSuccess alike; any
        // new response path must clear it too.
        setBusy(true);
        CancelArbInfoRequest definer = HttpRequestBuilder.create().createDefiner(CancelArbInfoRequest.class);
        String orderId = getOrderId();
        Objects.requireNonNull(definer);
        // A patch can supply the whole request. Otherwise the order id is added as the orderId
        // parameter, and it is left out when the request has no entity.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderId}, definer, CancelArbInfoRequest.changeQuickRedirect, false, 27498, new Class[]{String.class}, CancelArbInfoRequest.class);
        if (proxyResult.isSupported) {
            definer = (CancelArbInfoRequest) proxyResult.result;
        } else {
            if (definer.entity != null) {
                definer.entity.addParam("orderId", orderId);
            }
        }

        // The anonymous caller uses setBusy and getOrderId of the enclosing fragment, so it acts
        // on this dealer's state.
        definer.send(getActivity().getCancellable(), new IReqWithEntityCaller<OrderDetailVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(ReqError e, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{e, requestTask}, this, changeQuickRedirect, false, 22210, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setBusy(false);
                // This is the network-level error path, so a fixed network-error message is shown
                // instead of any server text.
                Toaster.makeWithStyle("网络错误", ToastStyle.STYLE_ERROR).isShowing();
            }

            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 22209, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setBusy(false);
                // On a server-side failure, the response's own message is shown to the user.
                Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.STYLE_ERROR).isShowing();
            }

            @Override
            public void onSuccess(OrderDetailVo o, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 22211, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                OrderDetailVo orderDetailVo = o;
                // A second patch check covers the typed OrderDetailVo variant, after the first one
                // covered the generic Object entry.
                if (PatchProxy.proxy(new Object[]{orderDetailVo, requestTask}, this, changeQuickRedirect, false, 22208, new Class[]{OrderDetailVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }

                setBusy(false);
                // The order detail event is posted before the status holder, so listeners get the
                // new detail first and then the status signal for this order id.
                EventProxy.postEvent(new OrderEvent(orderDetailVo));
                OrderStatusHolder2 orderStatusHolder2 = new OrderStatusHolder2();
                orderStatusHolder2.orderId = getOrderId();
                EventProxy.postEvent(orderStatusHolder2);
            }
        });
    }
}
