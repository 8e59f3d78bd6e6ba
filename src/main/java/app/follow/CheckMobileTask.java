/*
 * Asks the server for the phone-number binding status and hands the result back on the same event
 * object. The request parameters come straight from event.extras and are sent through the event's
 * queue or a new one, and the reply is parsed as BindStatVo. Every callback path calls
 * event.callBackToMainThread() and then endExecute(), in that order, instead of finish(event).
 * Only onSuccess with a non-null body fills event.bindStatVo. onFail copies getErrMsg() onto the
 * event, while onError sets no message.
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
import app.message.BindStatResult;
import app.util.AppHelper;
import app.util.DebugLog;

import java.util.Map;

public class CheckMobileTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 功能描述：检查手机号绑定状态
     */
    public void onEventBackgroundThread(final BindStatResult event) {
        // A patch that handles this call takes over the whole method, including the isFree guard
        // and startExecute.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26398, new Class[]{BindStatResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // 该任务已有正在执行中的实例，一个就够了，防止并发执行
        if (!isFree) {
            return;
        }
        startExecute(event);

        // The extras map is passed unchanged as the request parameters, so whatever keys the
        // caller put there are exactly what the server receives.
        Map<String, String> reqParam = event.extras;
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        mUrl = "https://app.market.example/zz/transfer/" + "checkMobile";
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, reqParam, new ZZStringResponse<BindStatVo>(BindStatVo.class) {

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 26404, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(volleyError.toString());
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String jsonString) {
                if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 26403, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(jsonString);
                // On a server-side failure the task's current error text is copied onto the event
                // before the main-thread callback runs.
                event.setErrMsg(getErrMsg());
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(BindStatVo bindStatVo) {
                if (PatchProxy.proxy(new Object[]{bindStatVo}, this, changeQuickRedirect, false, 26402, new Class[]{BindStatVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body leaves any earlier bindStatVo on the event untouched, yet the
                // callback still fires, so the receiver has to check the field itself.
                if (bindStatVo != null) {
                    event.bindStatVo = bindStatVo;
                    DebugLog.log(bindStatVo.toString());
                }
                event.callBackToMainThread();
                endExecute();
            }
        }, requestQueue, null);
        requestQueue.add(request);
    }
}
