/*
 * Sends a reminder for an order to the other party and stores the server's reply on the
 * CommonStringHolder event. onEventBackgroundThread calls startExecute, sets the task's mUrl, logs
 * it, and queues a request whose fields come from generatePostParams, taking orderId from the
 * holder's value and otherId from its key. The holder's RequestQueue is used when present, else a
 * new queue from the application context. Every callback logs or stores what it got and then calls
 * finish with the holder. A task that is not free ignores the event.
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
import com.dortefen.ralsavex.vo.order.CommonStringVo;

import app.order.model.CommonStringHolder;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class RemindOtherSideRequest extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final CommonStringHolder holder) {
        // If a patch handles this call, or isFree is false, the method returns before
        // startExecute, so nothing is queued or finished.
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25979, new Class[]{CommonStringHolder.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        startExecute(holder);
        // mUrl is a field of the task itself and is rewritten on every event, so the same task
        // keeps the last URL it used.
        this.mUrl = "https://app.secondhand.example/zzx/transfer/" + "remindOtherSide";
        RequestQueue mRequestQueue = holder.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // The URL is logged before queuing so the debug log shows each attempt even when no
        // response ever arrives.
        DebugLog.log(this.mUrl);
        mRequestQueue.add(ZZStringRequest.getRequest(this.mUrl, generatePostParams(holder), new ZZStringResponse<CommonStringVo>(CommonStringVo.class, true) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25986, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport errors are logged via toString and finished, but errMsg on the holder
                // is left unchanged.
                DebugLog.log(volleyError.toString());
                RemindOtherSideRequest.this.finish(holder);
            }

            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25985, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(str);
                // The failure text in str is only logged; the stored message comes from getErrMsg
                // on the response.
                holder.setErrMsg(getErrMsg());
                RemindOtherSideRequest.this.finish(holder);
            }

            public void onSuccess(CommonStringVo commonStringVo) {
                if (PatchProxy.proxy(new Object[]{commonStringVo}, this, changeQuickRedirect, false, 25984, new Class[]{CommonStringVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // commonString is replaced even if the reply is null.
                holder.commonString = commonStringVo;
                RemindOtherSideRequest.this.finish(holder);
            }
        }, mRequestQueue, null));
    }

    /**
     * Returns a two-entry map built from the holder's value and key, or the patch's map when a
     * patch handles the call.
     */
    private Map<String, String> generatePostParams(CommonStringHolder commonStringHolder) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{commonStringHolder}, this, changeQuickRedirect, false, 25980, new Class[]{CommonStringHolder.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("orderId", commonStringHolder.value);
        hashMap.put("otherId", commonStringHolder.key);
        return hashMap;
    }
}
