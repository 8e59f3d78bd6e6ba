/*
 * Loads the refund details of one order and stores them on the RefundInfoHolder the caller posted.
 * The background handler checks the patch hook and isFree, calls startExecute, sets mUrl and picks
 * a request queue. It then builds the orderId parameter and queues a request whose response is
 * parsed into RefundInfoVo. Only success writes to the holder; error and failure just log and call
 * finish, so refundInfo is left untouched on those paths.
 */
package app.order.transfer;

import app.event2.EventTask;
import app.order.model.RefundInfoHolder;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.text.StringUtils2;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询退款详情
 *
 */
public class RefundInfoQuery extends EventTask {

    /**
     * Robust patch hook; a supported proxy result means a patch ran instead of the original body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final RefundInfoHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26056, new Class[]{RefundInfoHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the task is not free the event is dropped without calling finish.
        if (!isFree) {
            return;
        }
        // Each of the three callbacks below pairs this startExecute with a finish on the same
        // holder.
        startExecute(holder);

        StringBuilder refundInfoUrl = new StringBuilder();
        // The URL is rebuilt on every call and kept in mUrl, a field not declared in this class,
        // rather than in a static constant.
        mUrl = StringUtils2.appendTwoStringsBuild(refundInfoUrl, "https://app.market.example/zzx/transfer/", "getRefundInfo1");

        RequestQueue requestQueue;
        // The holder's queue is used when present; otherwise a new one is made from the
        // application context.
        if ((requestQueue = holder.getRequestQueue()) == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        // Parameter building goes through its own inline patch hook, so a patch can supply the
        // whole map; the default sends only the order id, turned into text with String.valueOf.
        PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26057, new Class[]{RefundInfoHolder.class}, Map.class);
        Map<String, String> params;
        if (paramsResult.isSupported) {
            params = (Map<String, String>) paramsResult.result;
        } else {
            params = new HashMap<>();
            params.put("orderId", String.valueOf(holder.orderId));
        }

        requestQueue.add(ZZStringRequest.getRequest(mUrl,
                params,
                new ZZStringResponse<RefundInfoVo>(RefundInfoVo.class, true) {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    
                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26063, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The error is only logged: holder gets no status or message, and
                        // refundInfo keeps whatever value it had.
                        DebugLog.log(error.toString());
                        finish(holder);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 26062, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A server-side failure is handled the same way, with its message going to
                        // the debug log only.
                        DebugLog.log(errMsg);
                        finish(holder);
                    }

                    @Override
                    public void onSuccess(RefundInfoVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 26061, new Class[]{RefundInfoVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The parsed RefundInfoVo replaces holder.refundInfo before finish is
                        // called.
                        holder.refundInfo = vo;
                        finish(holder);
                    }
                }, requestQueue, null));
    }
}
