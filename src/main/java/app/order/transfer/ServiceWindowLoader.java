/*
 * Requests the order-service window data for an order and returns it on the TokenHolder that
 * triggered the task. After the Robust patch check and the isFree check, it calls startExecute and
 * chooses a queue. It sends the holder's token as the only parameter to a fixed URL. On success
 * setData stores the parsed ChrisServiceWindowVo; both failure callbacks store getErrMsg instead.
 * In all three cases finish then returns the holder.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.ChrisServiceWindowVo;

import app.event2.EventTask;
import app.order.model.TokenHolder;
import app.util.AppHelper;

import java.util.HashMap;

public class ServiceWindowLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed endpoint on the /m/transfer/ base path.
     */
    public static final String orderServiceUrl = "https://app.market.example/m/transfer/" + "getOrderService";

    public void onEventBackgroundThread(final TokenHolder tokenHolder) {
        // Nothing runs when a Robust patch handles this method or isFree is false.
        if (PatchProxy.proxy(new Object[]{tokenHolder}, this, changeQuickRedirect, false, 25914, new Class[]{TokenHolder.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        startExecute(tokenHolder);
        RequestQueue requestQueue = tokenHolder.getRequestQueue();
        // A missing queue on the holder is replaced with one made from the application context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // The holder's token field is what the server receives as orderId.
        hashMap.put("orderId", tokenHolder.token);
        requestQueue.add(ZZStringRequest.getRequest(orderServiceUrl, hashMap, new ZZStringResponse<ChrisServiceWindowVo>(ChrisServiceWindowVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ChrisServiceWindowVo chrisServiceWindowVo) {
                if (PatchProxy.proxy(new Object[]{chrisServiceWindowVo}, this, changeQuickRedirect, false, 25918, new Class[]{ChrisServiceWindowVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success stores the parsed window data on the holder through setData before
                // finish.
                tokenHolder.setData(chrisServiceWindowVo);
                ServiceWindowLoader.this.finish(tokenHolder);
            }

            @Override
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25919, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                tokenHolder.setErrMsg(getErrMsg());
                ServiceWindowLoader.this.finish(tokenHolder);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25920, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport errors take getErrMsg from the response, just like onFail, and the
                // holder is still passed to finish.
                tokenHolder.setErrMsg(getErrMsg());
                ServiceWindowLoader.this.finish(tokenHolder);
            }
        }, requestQueue, null));
    }
}
