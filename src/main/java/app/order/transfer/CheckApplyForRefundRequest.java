/*
 * Asks the server whether a refund can be applied for, using fields of a ReviewRequest, and
 * reports the outcome on that same request through resultCode. onEventBackgroundThread calls
 * startExecute, queues a request built from generatePostParams, and each callback sets resultCode
 * before calling finish: 1 with the response stored via setData, 2 with an error message, 3 on a
 * transport error. Listeners must read resultCode to know which of the three outcomes happened,
 * since the request object is finished in all of them. A busy task ignores the event.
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
import com.dortefen.ralsavex.vo.order.RefundAlertVo;

import app.order.model.ReviewRequest;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.TextEmptyChecker;
import java.util.HashMap;
import java.util.Map;

public class CheckApplyForRefundRequest extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String checkApplyForRefundUrl = ("https://app.secondhand.example/zzx/transfer/" + "checkApplyForRefund");

    public void onEventBackgroundThread(final ReviewRequest reviewRequest) {
        // If a patch handles this call or the task is not free, the method returns without calling
        // startExecute or finish.
        if (PatchProxy.proxy(new Object[]{reviewRequest}, this, changeQuickRedirect, false, 25773, new Class[]{ReviewRequest.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        startExecute(reviewRequest);
        // The request's own queue is preferred; a fresh queue from the application context is made
        // only when it is null.
        RequestQueue mRequestQueue = reviewRequest.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        mRequestQueue.add(ZZStringRequest.getRequest(checkApplyForRefundUrl, generatePostParams(reviewRequest), new ZZStringResponse<RefundAlertVo>(RefundAlertVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25780, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Code 3 marks a network-level failure; no error text is set here, so errMsg keeps
                // its earlier value.
                reviewRequest.resultCode = 3;
                CheckApplyForRefundRequest.this.finish(reviewRequest);
            }

            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25779, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ReviewRequest request = reviewRequest;
                request.resultCode = 2;
                // A blank server message, for example an empty string, is replaced by a fixed
                // server-error text, so errMsg is never blank after code 2.
                request.setErrMsg(TextEmptyChecker.isBlank(getErrMsg()) ? "服务端错误" : getErrMsg());
                CheckApplyForRefundRequest.this.finish(request);
            }

            public void onSuccess(RefundAlertVo refundAlertVo) {
                if (PatchProxy.proxy(new Object[]{refundAlertVo}, this, changeQuickRedirect, false, 25778, new Class[]{RefundAlertVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                ReviewRequest request = reviewRequest;
                // Code 1 is set even when refundAlertVo is null; setData then receives null.
                request.resultCode = 1;
                request.setData(refundAlertVo);
                CheckApplyForRefundRequest.this.finish(request);
            }
        }, mRequestQueue, null));
    }

    /**
     * Builds a four-entry map from the ReviewRequest under the keys written below; a patch, when
     * present, supplies the whole map instead.
     */
    private Map<String, String> generatePostParams(ReviewRequest reviewRequest) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reviewRequest}, this, changeQuickRedirect, false, 25774, new Class[]{ReviewRequest.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("refundServiceTypeId", reviewRequest.orderId);
        hashMap.put("orderId", reviewRequest.content);
        hashMap.put("price_f", reviewRequest.imageUrl);
        hashMap.put("orderSateDescription", reviewRequest.score);
        return hashMap;
    }
}
