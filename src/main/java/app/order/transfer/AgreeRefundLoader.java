/*
 * Asks the server to agree to a refund, on a background thread, and reports the outcome on the
 * same RefundApplyRequest it received. onEventBackgroundThread checks the Robust patch hook and
 * the inherited isFree flag, then calls startExecute and picks a request queue. It builds form
 * parameters with getParams and enqueues a string request whose callbacks write the result into
 * the request object. Each of the three callbacks ends by passing that object to finish, so the
 * caller learns the outcome from its fields rather than from a return value.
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
import app.order.model.RefundApplyRequest;
import app.util.AppHelper;
import app.util.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class AgreeRefundLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final RefundApplyRequest refundApplyRequest) {
        // When a Robust patch claims this method id, the patch runs instead and this body returns
        // at once; the task also returns without sending while the inherited isFree flag is false.
        if (PatchProxy.proxy(new Object[]{refundApplyRequest}, this, changeQuickRedirect, false, 25687, new Class[]{RefundApplyRequest.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        startExecute(refundApplyRequest);
        // mUrl is set on the task before the logging and the enqueue, so both use the same
        // address.
        this.mUrl = "https://app.market.example/mx/transfer/" + "agreeRefund";
        RequestQueue requestQueue = refundApplyRequest.getRequestQueue();
        // Falls back to a new queue built from the application context when the event carries
        // none.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        DebugLog.log(this.mUrl);
        Map<String, String> params = getParams(refundApplyRequest);
        if (params != null) {
            DebugLog.log(params.toString());
        }
        requestQueue.add(ZZStringRequest.getRequest(this.mUrl, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(OrderDetailVo orderDetailVo) {
                if (PatchProxy.proxy(new Object[]{orderDetailVo}, this, changeQuickRedirect, false, 25692, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The parsed OrderDetailVo is stored on the event before finish, so the receiver
                // reads it from orderDetail.
                refundApplyRequest.orderDetail = orderDetailVo;
                AgreeRefundLoader.this.finish(refundApplyRequest);
            }

            @Override
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25693, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(str);
                // Copies the response's status, code and message into the event, so the receiver
                // can tell a server-side rejection from a success.
                refundApplyRequest.status = this.status;
                refundApplyRequest.setErrCode(getCode());
                refundApplyRequest.errMsg = getErrMsg();
                AgreeRefundLoader.this.finish(refundApplyRequest);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25694, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(volleyError.toString());
                // Transport errors only log and finish; status, errCode and errMsg stay as they
                // were on the event.
                AgreeRefundLoader.this.finish(refundApplyRequest);
            }
        }, requestQueue, null));
    }

    private Map<String, String> getParams(RefundApplyRequest refundApplyRequest) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refundApplyRequest}, this, changeQuickRedirect, false, 25688, new Class[]{RefundApplyRequest.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("orderId", refundApplyRequest.orderId);
        hashMap.put("price_f", refundApplyRequest.contactPhone);
        // xxzl_cp and captcha_input, taken from remark and reason, are added only when pageIndex
        // is 1. unneedCode always carries pageIndex as text, so pageIndex 2 sends orderId, price_f
        // and unneedCode=2 and nothing else.
        if (refundApplyRequest.pageIndex == 1) {
            hashMap.put("xxzl_cp", refundApplyRequest.remark);
            hashMap.put("captcha_input", refundApplyRequest.reason);
        }
        hashMap.put("unneedCode", String.valueOf(refundApplyRequest.pageIndex));
        return hashMap;
    }
}
