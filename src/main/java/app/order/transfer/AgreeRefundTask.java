/*
 * Sends the agree-refund call for a RefundStateRequest and writes the outcome back onto that same
 * object. onEventBackgroundThread builds the form parameters through getParams and posts them on a
 * Volley queue. The anonymous response handler then fills orderDetail or the error fields and
 * calls finish. startExecute runs before the request is queued, and each of the three callbacks
 * ends with finish, so an accepted request is always closed by whichever callback fires.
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
import app.order.model.RefundStateRequest;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：同意退款
 */

public class AgreeRefundTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public void onEventBackgroundThread(final RefundStateRequest refund) {
        // When the PatchProxy result reports isSupported, a hot patch has handled the call and the
        // rest of the body is skipped.
        if (PatchProxy.proxy(new Object[]{refund}, this, changeQuickRedirect, false, 25696, new Class[]{RefundStateRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // Drops the event silently while the task is not free or the request is null; nothing is
        // started, so no finish follows for it.
        if (!isFree || refund == null) return;

        startExecute(refund);
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "agreeRefundYoupin");
        RequestQueue requestQueue = refund.getRequestQueue();
        // Falls back to a fresh queue on the application context when the caller supplied none.
        if (requestQueue == null) requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        Map params = getParams(refund);
        ZZStringRequest zzStringRequest = ZZStringRequest.getRequest(url, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {public static ChangeQuickRedirect changeQuickRedirect;@Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25703, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                }
                // A transport error finishes without setting orderDetail or an error message, so
                // callers see neither.
                finish(refund);
            }

            @Override
            public void onSuccess(final OrderDetailVo orderDetail) {
                if (PatchProxy.proxy(new Object[]{orderDetail}, this, changeQuickRedirect, false, 25701, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                            return;
                }
                refund.orderDetail = orderDetail;
                finish(refund);
            }

            @Override
            public void onFail(final String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25702, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                }
                // A business failure copies the response status into refundType and the
                // getErrMsg() text into the request before finishing.
                refund.refundType = status;
                refund.setErrMsg(getErrMsg());
                finish(refund);
            }
        }, requestQueue, null);
        requestQueue.add(zzStringRequest);
    }

    private Map getParams(final RefundStateRequest refund) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refund}, this, changeQuickRedirect, false, 25697, new Class[]{RefundStateRequest.class}, Map.class);
        if (proxyResult.isSupported) {
                return (Map) proxyResult.result;
            }
        Map params = new HashMap();
        // Server fields are filled from differently named request fields: remark, imageUrl and
        // refundDesc carry orderId, addressId and price_f.
        params.put("orderId", refund.remark);
        params.put("addressId", refund.imageUrl);
        params.put("price_f", refund.refundDesc);
        // The two verification fields are added only when pageNo is 1; with pageNo 2 the map holds
        // just the three keys above.
        if (refund.pageNo == 1) {
            params.put("xxzl_cp", refund.reason);
            params.put("captcha_input", refund.orderId);
        }

        return params;
    }
}
