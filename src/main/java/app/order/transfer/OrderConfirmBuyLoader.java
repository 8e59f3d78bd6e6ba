/*
 * Confirms a purchase for one order in the background and returns the refreshed order details
 * through the same OrderDetailHolder. The handler does nothing when a Robust patch takes over or
 * isFree is false. Otherwise it calls startExecute, chooses a request queue, sends the orderId
 * parameter built by getParams, and lets the response callbacks fill the holder. Every callback
 * path, whether success, business failure or transport error, passes the holder to finish, which
 * is how the caller gets the result.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.EventTask;
import app.order.model.OrderDetailHolder;
import app.util.AppHelper;
import app.util.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class OrderConfirmBuyLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final OrderDetailHolder orderDetailHolder) {
        // A Robust patch for this method id replaces the whole body; without one, nothing is sent
        // while isFree is false.
        if (PatchProxy.proxy(new Object[]{orderDetailHolder}, this, changeQuickRedirect, false, 25678, new Class[]{OrderDetailHolder.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        startExecute(orderDetailHolder);
        this.mUrl = "https://app.market.example/mx/transfer/" + "confirmBuy";
        RequestQueue requestQueue = orderDetailHolder.getRequestQueue();
        // Uses the holder's own queue when it has one, else a fresh queue on the application
        // context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        DebugLog.log(this.mUrl);
        Map<String, String> params = getParams(orderDetailHolder);
        // The body of getParams never returns null; only a patched result can, and this guard
        // keeps the log call from failing in that case.
        if (params != null) {
            DebugLog.log(params.toString());
        }
        requestQueue.add(ZZStringRequest.getRequest(this.mUrl, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(OrderDetailVo orderDetailVo) {
                if (PatchProxy.proxy(new Object[]{orderDetailVo}, this, changeQuickRedirect, false, 25683, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On success the holder gets the new OrderDetailVo before finish.
                orderDetailHolder.orderDetail = orderDetailVo;
                OrderConfirmBuyLoader.this.finish(orderDetailHolder);
            }

            @Override
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25684, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(str);
                // Business failures record only the server message; orderDetail is left as it was.
                orderDetailHolder.setErrMsg(getErrMsg());
                OrderConfirmBuyLoader.this.finish(orderDetailHolder);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25685, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(volleyError.toString());
                // Transport errors get a fixed Chinese text meaning "network error" instead of
                // getErrMsg, so the receiver has a message to show even without a server reply.
                orderDetailHolder.setErrMsg("网络错误");
                OrderConfirmBuyLoader.this.finish(orderDetailHolder);
            }
        }, requestQueue, null));
    }

    private Map<String, String> getParams(OrderDetailHolder orderDetailHolder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderDetailHolder}, this, changeQuickRedirect, false, 25679, new Class[]{OrderDetailHolder.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }
        // The request carries a single parameter, orderId.
        HashMap hashMap = new HashMap();
        hashMap.put("orderId", orderDetailHolder.orderId);
        return hashMap;
    }
}
