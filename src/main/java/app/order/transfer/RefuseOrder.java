/*
 * Tells the server to refuse an order, sending the order id and a cancel reason. The background
 * handler runs the patch check, the isFree check and startExecute, then picks a queue and builds
 * the parameter map. It queues one request whose callbacks write into the OrderStatusHolder and
 * then call finish. On success the returned OrderDetailVo replaces holder.orderDetail; on a server
 * failure the response's status and message are copied over; a network error changes nothing
 * before finish.
 */
package app.order.transfer;

import app.event2.EventTask;
import app.order.model.OrderStatusHolder;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

/*
订单不想卖了
 */
public class RefuseOrder extends EventTask {

    /**
     * Robust patch hook; a supported proxy result means a patch ran in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Endpoint is fixed once at class load.
     */
    public static final String refuseOrderUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(),"https://app.market.example/zzx/transfer/", "refuseOrder");
    public void onEventBackgroundThread(final OrderStatusHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26065, new Class[]{OrderStatusHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy task drops the event without ever calling finish.
        if (!isFree) {
            return;
        }
        startExecute(holder);
        // The caller's queue is used when set; otherwise a new queue is built from the application
        // context.
        RequestQueue queue = holder.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // A separate patch hook guards the parameter map, so a patch can replace it while the
        // default builds orderId and cancelReason.
        PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26066, new Class[]{OrderStatusHolder.class}, Map.class);
        Map<String, String> paramMap;
        if (paramsResult.isSupported) {
            paramMap = (Map<String, String>) paramsResult.result;
        } else {
            paramMap = new HashMap<>();
            // Both values are sent as text produced by String.valueOf.
            paramMap.put("orderId", String.valueOf(holder.orderId));
            paramMap.put("cancelReason", String.valueOf(holder.cancelReason));
        }
        queue.add(ZZStringRequest.getRequest(refuseOrderUrl, paramMap, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(VolleyError error) {
                if (!PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26072, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    // A transport error leaves holder untouched; finish is the only effect.
                    finish(holder);
                }
            }

            public void onFail(String why) {
                if (!PatchProxy.proxy(new Object[]{why}, this, changeQuickRedirect, false, 26071, new Class[]{String.class}, Void.TYPE).isSupported) {
                    // orderType receives the response object's status field rather than a value
                    // computed here, so after a failure it holds whatever status that response
                    // carries.
                    holder.orderType = this.status;
                    holder.setErrMsg(getErrMsg());
                    finish(holder);
                }
            }

            public void onSuccess(OrderDetailVo orderDetail) {
                if (!PatchProxy.proxy(new Object[]{orderDetail}, this, changeQuickRedirect, false, 26070, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                    // The order detail returned by the server replaces holder.orderDetail before
                    // finish.
                    holder.orderDetail = orderDetail;
                    finish(holder);
                }
            }
        }, queue, null));
    }
}
