/*
 * Queries payment info for a CallbackRequest and records the outcome on that same object. A
 * request is handled only when the task is free and the request's toString equals getToken. The
 * mchId and payId parameters come from req.reason and req.orderId. Each callback sets req.status
 * plus either an error message or the parsed PayInfoStateVo, and then calls finish.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;

import app.order.model.CallbackRequest;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.TextSpanUtils;

import java.util.HashMap;

public class PayInfoQueryTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final CallbackRequest req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 26039, new Class[]{CallbackRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) return;
        // A request whose toString differs from getToken() is ignored before any state changes,
        // including mUrl.
        if (!req.toString().equals(getToken())) return;
        // mUrl is an inherited field rewritten on each accepted call; the request below reads it
        // back.
        mUrl = "https://app.market.example/apix/transfer/" + "queryPayInfo";
        RequestQueue rq = req.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // startExecute runs after the queue is chosen but before the request is added, so no
        // callback can call finish ahead of it.
        startExecute(req);
        HashMap<String, String> param = new HashMap<>();
        param.put("mchId", req.reason);
        param.put("payId", req.orderId);
        // status: 1 success, 2 server failure, 3 network error
        rq.add(ZZStringRequest.getRequest(mUrl, param, new ZZStringResponse(PayInfoStateVo.class) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26045, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                req.status = 3;
                req.setErrMsg("网络错误");
                finish(req);
            }

            @Override
            public void onFail(String errCode) {
                if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 26044, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                req.status = 2;
                // When TextSpanUtils.isBlank reports the server message as blank, a fixed
                // server-error text is stored instead.
                req.setErrMsg(TextSpanUtils.isBlank(getErrMsg()) ? "服务端错误" : getErrMsg());
                finish(req);
            }

            @Override
            public void onSuccess(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26046, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                PayInfoStateVo response = (PayInfoStateVo) data;
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 26043, new Class[]{PayInfoStateVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success sets status 1 and attaches the parsed response via setData; no error
                // message is set on this path.
                req.status = 1;
                req.setData(response);
                finish(req);
            }
        }, rq, null));
    }

}
