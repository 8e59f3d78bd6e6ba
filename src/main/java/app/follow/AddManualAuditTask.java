/*
 * Submits a request to the manual-audit endpoint on a background event thread and reports
 * completion back through the event. onEventBackgroundThread first offers the call to the
 * hot-patch proxy and returns without doing anything while isFree is false. Otherwise it calls
 * startExecute, picks the event's request queue or a new one, and enqueues a request whose reply
 * is parsed as BindStatVo. Each of the three response callbacks ends with finish(event), so the
 * event is finished whether the request errors, fails or succeeds. The parsed BindStatVo is never
 * stored on the event.
 */
package app.follow;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.BindStatVo;

import app.event2.EventTask;
import app.message.EmptyTrackData;
import app.util.AppHelper;
import app.util.DebugLog;

import java.util.Map;
import java.util.Objects;

public class AddManualAuditTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 功能描述：提交人工审核
     */
    public void onEventBackgroundThread(final EmptyTrackData event) {
        // When an installed patch handles this method, isSupported is true and the patched code
        // replaces everything below.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26425, new Class[]{EmptyTrackData.class}, Void.TYPE).isSupported) {
            return;
        }
        // 该任务已有正在执行中的实例，一个就够了，防止并发执行
        if (!isFree) {
            return;
        }
        startExecute(event);
        Objects.requireNonNull(event);

        RequestQueue requestQueue = event.getRequestQueue();
        // A caller may leave the request queue unset, so a fresh queue on the application context
        // is built and the request can still be sent.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        mUrl = "https://app.market.example/zz/transfer/" + "AddManualAudit";
        // 封装参数 begin
        Map<String, String> reqParam = null;
        // 封装参数 end
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, reqParam, new ZZStringResponse<BindStatVo>(BindStatVo.class) {

            // Transport-level errors are only logged, and the event is finished without an error
            // message being set on it.
            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 26431, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(volleyError.toString());
                Objects.requireNonNull(event);

                finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 26430, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(jsonString);
                Objects.requireNonNull(event);

                finish(event);
            }

            @Override
            public void onSuccess(BindStatVo bindStatVo) {
                if (PatchProxy.proxy(new Object[]{bindStatVo}, this, changeQuickRedirect, false, 26429, new Class[]{BindStatVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (bindStatVo != null) {
                    Objects.requireNonNull(event);
                } else {
                    Objects.requireNonNull(event);
                }
                finish(event);
            }
        }, requestQueue, null);
        // The request is queued only after every callback is wired up, and the callbacks are
        // invoked later by the queue, not by this method.
        requestQueue.add(request);
    }
}
