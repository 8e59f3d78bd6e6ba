/*
 * Asks the transfer endpoint for a payment URL when a CallbackHolder event arrives on a background
 * thread, and reports the outcome as page trace events. The URL is built once at class load and
 * shared by every call. Each run calls startExecute, sends one request on the event's queue or a
 * newly made one, and each of the three response callbacks ends by calling finish with the same
 * event.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.MPayResultVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.order.model.CallbackHolder;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class MPayUrlTask extends EventTask {
    /**
     * Patch hook checked at the start of each method; when PatchProxy reports a call as supported,
     * a patch has handled it and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String mPayUrl;

    static {
        StringBuilder builder = new StringBuilder();
        // the value is unused; only AppConfig's patch hook is read
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // Composed once from the shared transfer base path and the endpoint name, so every request
        // from this class targets the same URL.
        mPayUrl = StringUtils2.appendTwoStringsBuild(builder, "https://app.secondhand.example/api/transfer/", "getMPayUrl");
    }

    public void onEventBackgroundThread(final CallbackHolder event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25871, new Class[]{CallbackHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // When isFree is false nothing is started, so this task will not call finish for the event
        // either.
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue queue = event.getRequestQueue();
        // When the event carries no queue, a new one is made on the application context; that same
        // queue is handed to the request and used to send it.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        String url = mPayUrl;
        HashMap<String, String> params = StringUtils2.newHashMapTwo("orderId", null, "payType", null);

        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<MPayResultVo>(MPayResultVo.class){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25877, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // onError traces type "1" with no code, while onFail traces type "0" plus the
                // server code and message, so the two failure kinds can be told apart.
                LegoUtils2.sendTraceWithParam("PAGEORDER", "getMUrlFailed", "type", "1");
                event.setErrMsg(this.getErrMsg());
                MPayUrlTask.this.finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 25876, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                LegoUtils2.sendTraceWith3Params("PAGEORDER", "getMUrlFailed", "type", "0", "code", String.valueOf(this.getCode()), "errMsg", this.getErrMsg());
                event.setErrMsg(this.getErrMsg());
                MPayUrlTask.this.finish(event);
            }

            @Override
            public void onSuccess(MPayResultVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25875, new Class[]{MPayResultVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                LegoUtils2.sendPageTrace("PAGEORDER", "getMUrlSuccess");
                // A null result is tolerated; the task still finishes so the event is handed back.
                if (data != null) {
                    data.getNativeMUrl();
                }
                MPayUrlTask.this.finish(event);
            }
        },queue,null);

        queue.add(request);
    }
}
