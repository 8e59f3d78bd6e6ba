/*
 * Loads an order's detail and stores it on the OrderDetailHolder2 event that requested it.
 * onEventBackgroundThread acts only when the task is free and the holder's toString matches the
 * task's token; any other event is ignored without startExecute or finish. For a matching event it
 * calls startExecute, queues a request whose only field is orderId from generatePostParams, and
 * each callback calls finish with the holder. Errors and server failures both copy the response's
 * error message onto the holder; success stores the parsed OrderDetailVo in detail.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.order.model.OrderDetailHolder2;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class GetOrderRequest extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String getOrderUrl = ("https://app.secondhand.example/zz/transfer/" + "getOrder");

    public void onEventBackgroundThread(final OrderDetailHolder2 orderDetailHolder2) {
        if (PatchProxy.proxy(new Object[]{orderDetailHolder2}, this, changeQuickRedirect, false, 25988, new Class[]{OrderDetailHolder2.class}, Void.TYPE).isSupported) {
            return;
        }
        // only events whose token matches this task are handled
        if (!this.isFree || !orderDetailHolder2.toString().equals(getToken())) {
        } else {
            // From here on the holder is in progress; each callback below is responsible for the
            // matching finish.
            startExecute(orderDetailHolder2);
            // A null queue on the holder falls back to a new queue built from the application
            // context.
            RequestQueue mRequestQueue = orderDetailHolder2.getRequestQueue();
            if (mRequestQueue == null) {
                mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
            }
            mRequestQueue.add(ZZStringRequest.getRequest(getOrderUrl, generatePostParams(orderDetailHolder2), new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onError(VolleyError volleyError) {
                    if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25994, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Transport errors and server failures are handled the same way, both storing
                    // getErrMsg, so the holder's message does not show which kind occurred.
                    orderDetailHolder2.setErrMsg(getErrMsg());
                    GetOrderRequest.this.finish(orderDetailHolder2);
                }

                public void onFail(String str) {
                    if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25993, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    orderDetailHolder2.setErrMsg(getErrMsg());
                    GetOrderRequest.this.finish(orderDetailHolder2);
                }

                public void onSuccess(OrderDetailVo orderDetailVo) {
                    if (PatchProxy.proxy(new Object[]{orderDetailVo}, this, changeQuickRedirect, false, 25992, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // detail is assigned even if the parsed value is null, overwriting any earlier
                    // detail.
                    orderDetailHolder2.detail = orderDetailVo;
                    GetOrderRequest.this.finish(orderDetailHolder2);
                }
            }, mRequestQueue, null));
        }
    }

    /**
     * Unlike the callbacks, this method has no PatchProxy hook, so it always builds the map below:
     * one entry, orderId.
     */
    private Map<String, String> generatePostParams(OrderDetailHolder2 orderDetailHolder2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId", orderDetailHolder2.orderId);
        return hashMap;
    }
}
