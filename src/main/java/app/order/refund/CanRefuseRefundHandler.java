/*
 * Asks the server whether a refund can be refused for an order, working on a background event
 * thread. The holder supplies the order id and may supply a request queue. The handler builds the
 * canRefuseRefund URL into mUrl, marks the task started with startExecute, and queues a request.
 * The request's callback writes a result code into the same holder and, on success, the parsed
 * CanRefuseRefundVo. Each of the three callbacks ends in finish(holder) unless a patch takes over
 * that call.
 */
package app.order.refund;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.CanRefuseRefundVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.detail.model.DetailTextHolder;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class CanRefuseRefundHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(DetailTextHolder holder) {
        // If a Robust patch handles this call, or isFree is false, the method returns before
        // building a URL, so no request is sent and finish is not called.
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26196, new Class[]{DetailTextHolder.class}, Void.TYPE).isSupported ||
                !isFree) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // The joined base and path are kept in the inherited mUrl field, which is the target
        // passed to getRequest below.
        mUrl = StringUtils2.appendTwoStringsBuild(sb, "https://app.market.example/mkx/transfer/", "canRefuseRefund");
        startExecute(holder);
        RequestQueue requestQueue = holder.getRequestQueue();
        // A holder without its own queue gets a new queue built on the application context, so the
        // request is still sent.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", holder.detailText);
        params.put("reqUid", null);
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<CanRefuseRefundVo>(CanRefuseRefundVo.class) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26202, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // State 3 marks a transport error, apart from 2 for a server-reported failure and
                // 1 for success, so whoever reads the holder can tell the three outcomes apart.
                holder.state = 3;
                finish(holder);
            }

            @Override
            public void onFail(String errorCode) {
                if (PatchProxy.proxy(new Object[]{errorCode}, this, changeQuickRedirect, false, 26201, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                holder.state = 2;
                // The error text from getErrMsg() is copied into the holder so the caller can show
                // why the request failed.
                holder.setErrMsg(getErrMsg());
                finish(holder);
            }

            @Override
            public void onSuccess(CanRefuseRefundVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26200, new Class[]{CanRefuseRefundVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                holder.state = 1;
                // Only this path stores data; after an error or failure the holder keeps whatever
                // data it had before.
                holder.setData(data);
                finish(holder);
            }
        }, requestQueue, null));
    }
}
