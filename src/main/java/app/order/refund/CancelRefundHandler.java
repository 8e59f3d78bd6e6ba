/*
 * Sends a cancel-refund request for an order from a background event thread and hands the returned
 * order details back through the holder. After the Robust and isFree checks, startExecute marks
 * the task started and the URL is built into mUrl. A request queue is then taken from the holder
 * or created, and the parameters come from getParams. The response callback writes the new
 * OrderDetailVo, or a status and error message, into the holder. Every callback ends with
 * finish(holder).
 */
package app.order.refund;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.detail.model.DetailOrderHolder;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class CancelRefundHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(DetailOrderHolder holder) {
        // A patch may replace the whole method; when it does, nothing below runs.
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26204, new Class[]{DetailOrderHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // When isFree is false the call is dropped before startExecute, and finish is not called
        // for this event.
        if (!isFree) {
            return;
        }
        startExecute(holder);
        StringBuilder sb = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendTwoStringsBuild(sb, "https://app.market.example/mkx/transfer/", "cancelRefund");
        RequestQueue requestQueue = holder.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        }

        // The URL, and the parameter map when there is one, are written to the debug log before
        // the request is queued.
        DebugLog.log(mUrl);
        Map<String, String> map = getParams(holder);
        if (map != null) {
            DebugLog.log(map.toString());
        }
        requestQueue.add(ZZStringRequest.getRequest(mUrl, map, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26211, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A network error only logs and finishes. orderDetail, detailStatus and
                // errorMessage are not touched, so the holder keeps its earlier values.
                DebugLog.log(error.toString());
                finish(holder);
            }

            @Override
            public void onFail(String errorCode) {
                if (PatchProxy.proxy(new Object[]{errorCode}, this, changeQuickRedirect, false, 26210, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(errorCode);
                // The status value and the getErrMsg() text are both copied into the holder, so
                // the caller can report the server-side failure.
                holder.detailStatus = status;
                holder.errorMessage = getErrMsg();
                finish(holder);
            }

            @Override
            public void onSuccess(OrderDetailVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26209, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success stores the refreshed order detail, and a null body is stored as it is.
                holder.orderDetail = data;
                finish(holder);
            }
        }, requestQueue, null));
    }

    /**
     * Builds the request parameters, unless a patch returns its own map. Otherwise the map holds a
     * single entry, orderId taken from detailId; for example, detailId "123" gives {orderId=123}.
     */
    private Map<String, String> getParams(DetailOrderHolder detailOrderHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{detailOrderHolder}, this, changeQuickRedirect, false, 26205, new Class[]{DetailOrderHolder.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", detailOrderHolder.detailId);
            return map;
        }
    }

}
