/*
 * Sends a return address for an order to the transfer endpoint when an OrderErrorHolder event
 * arrives on a background thread. The request parameters come from fields of the event, and the
 * response is written back onto the same event: the order detail on success, the error message on
 * a server-side failure. startExecute marks the start, and each response callback ends by calling
 * finish with the event.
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

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.order.model.OrderErrorHolder;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class ReturnAddressTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String returnAddressUrl;

    static {
        StringBuilder builder = new StringBuilder();
        // the value is unused; only AppConfig's patch hook is read
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // Built once at class load from the transfer base path and the endpoint name, and shared
        // by every request.
        returnAddressUrl = StringUtils2.appendTwoStringsBuild(builder, "https://app.secondhand.example/api/transfer/", "sendReturnAddress");
    }

    public void onEventBackgroundThread(final OrderErrorHolder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26100, new Class[]{OrderErrorHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without isFree set, the event is neither started nor finished by this task.
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue queue = event.getRequestQueue();
        // Falls back to a new queue on the application context when the event carries none; that
        // queue is passed to the request and used to send it.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        ZZStringRequest request = ZZStringRequest.getRequest(returnAddressUrl, getParams(event), new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26107, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Network errors finish the event without setting errMsg; only onFail records a
                // message.
                ReturnAddressTask.this.finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 26106, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.errMsg = getErrMsg();
                ReturnAddressTask.this.finish(event);
            }

            @Override
            public void onSuccess(OrderDetailVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26105, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Stores the parsed detail as-is, so a null result also reaches the caller as a
                // null orderDetail.
                event.orderDetail = data;
                ReturnAddressTask.this.finish(event);
            }
        },queue,null);

        queue.add(request);
    }

    /**
     * Builds the request parameters; when a patch handles the call, its map is returned unchanged
     * instead. Numeric fields are turned into strings with String.valueOf, so an orderId of 42 is
     * sent as "42".
     */
    private Map<String,String> getParams(OrderErrorHolder event) {
        Map<String,String> params;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26101, new Class[]{OrderErrorHolder.class}, Map.class);
        if (proxyResult.isSupported) {
            params = (Map<String, String>) proxyResult.result;
            return params;
        }
        params = new HashMap<>();
        params.put("orderId", String.valueOf(event.orderId));
        // addressId is filled from event.reason and price_f from event.remark; remark goes in
        // without conversion, and HashMap accepts a null value.
        params.put("addressId",String.valueOf(event.reason));
        params.put("price_f",event.remark);
        return params;
    }
}
