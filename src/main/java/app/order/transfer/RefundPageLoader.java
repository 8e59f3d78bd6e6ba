/*
 * Loads the information shown on the apply-refund page and stores it on the RefundPageHolder that
 * requested it. The handler returns early when a Robust patch takes over or isFree is false.
 * Otherwise it calls startExecute and picks the holder's queue or a new one. It then sends three
 * holder fields, mapped by getParams, to a fixed URL. On success the holder receives a
 * UserRefundPageVo; on either kind of failure it receives an error message. In every case the
 * holder goes back through finish.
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
import com.dortefen.ralsavex.vo.order.UserRefundPageVo;

import app.event2.EventTask;
import app.order.model.RefundPageHolder;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class RefundPageLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed endpoint under the /mx/transfer/ base path.
     */
    public static final String applyRefundPageUrl = "https://app.market.example/mx/transfer/" + "getApplyRefundPageInfomation";

    public void onEventBackgroundThread(final RefundPageHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25905, new Class[]{RefundPageHolder.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        startExecute(holder);
        RequestQueue requestQueue = holder.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // getParams is evaluated here, after startExecute and queue selection, as an argument to
        // the request.
        requestQueue.add(ZZStringRequest.getRequest(applyRefundPageUrl, getParams(holder), new ZZStringResponse<UserRefundPageVo>(UserRefundPageVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(UserRefundPageVo userRefundPageVo) {
                if (PatchProxy.proxy(new Object[]{userRefundPageVo}, this, changeQuickRedirect, false, 25910, new Class[]{UserRefundPageVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The parsed page data goes into refundPage before finish.
                holder.refundPage = userRefundPageVo;
                RefundPageLoader.this.finish(holder);
            }

            @Override
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25911, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A business failure leaves refundPage untouched and records the server message.
                holder.setErrMsg(getErrMsg());
                RefundPageLoader.this.finish(holder);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25912, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Network errors use the same getErrMsg text as business failures, so the receiver
                // cannot tell the two apart from errMsg alone.
                holder.setErrMsg(getErrMsg());
                RefundPageLoader.this.finish(holder);
            }
        }, requestQueue, null));
    }

    private Map<String, String> getParams(RefundPageHolder holder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25906, new Class[]{RefundPageHolder.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }
        HashMap hashMap = new HashMap();
        // Holder fields are sent under different key names: orderId goes out as uid, refundId as
        // orderId, and reason as refundServiceTypeId.
        hashMap.put("uid", holder.orderId);
        hashMap.put("orderId", holder.refundId);
        hashMap.put("refundServiceTypeId", holder.reason);
        return hashMap;
    }
}
