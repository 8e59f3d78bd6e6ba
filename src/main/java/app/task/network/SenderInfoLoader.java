/*
 * Looks up a sender's default info for one logistics company and order, taken from the event's
 * primary and secondary texts, and attaches the answer to the event. Here startExecute runs before
 * the request queue is chosen. Errors and server failures only finish the event, leaving its data
 * unset and setting no error message.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.SendInfoVo;

import app.event.DualTextVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class SenderInfoLoader extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final DualTextVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24754, new Class[]{DualTextVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy task returns before startExecute, so no finish is owed.
        if (!isFree) return;
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        // Falls back to a new Volley queue when the event carries none.
        if (requestQueue == null) requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "getSenderDefaultInfo");
        Map<String, String> param = new HashMap<>();
        // primary is sent as logisticsCompany and secondary as orderId.
        param.put("logisticsCompany", event.primary);
        param.put("orderId", event.secondary);
        ZZStringRequest request = ZZStringRequest.getRequest(url, param, new ZZStringResponse<SendInfoVo>(SendInfoVo.class) {
            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 24760, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // No message is set, so a receiver can tell a failure only by the missing data.
                finish(event);
            }

            @Override
            public void onFail(String err) {
                if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 24759, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(event);
            }

            @Override
            public void onSuccess(SendInfoVo data) {
                // Two patch checks run in turn, for the Object bridge and then the typed method;
                // either can take over the call.
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24761, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24758, new Class[]{SendInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body still finishes the event, without data.
                if (data != null) {
                    event.setData(data);
                }
                finish(event);
            }
        }, requestQueue, null);
        // The request goes out only once it is added to the queue.
        requestQueue.add(request);
    }
}
