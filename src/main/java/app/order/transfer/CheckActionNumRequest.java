/*
 * Sends an order's id to the server on a background thread and copies the returned action numbers
 * and title onto the ImageListHolder event that asked for them. onEventBackgroundThread calls
 * startExecute, queues one string request whose only form field comes from generatePostParams, and
 * each of the three callbacks ends by calling finish with that same holder. The holder's own
 * RequestQueue is used when it has one; otherwise a new queue is built from the application
 * context.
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
import com.dortefen.ralsavex.vo.order.ActionNumVo;

import app.order.model.ImageListHolder;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class CheckActionNumRequest extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String checkActionNumUrl = ("https://app.secondhand.example/zzx/transfer/" + "checkActionNum");

    public void onEventBackgroundThread(final ImageListHolder imageListHolder) {
        // PatchProxy hook: when an installed patch handles this call, the body is skipped. When
        // isFree is false the event is dropped before startExecute, so no request is sent and
        // finish is never called for it.
        if (PatchProxy.proxy(new Object[]{imageListHolder}, this, changeQuickRedirect, false, 25764, new Class[]{ImageListHolder.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        // startExecute runs before the request is queued, and every response path below ends in
        // finish with this holder, so each started event is paired with one finish per response.
        startExecute(imageListHolder);
        RequestQueue mRequestQueue = imageListHolder.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        final RequestQueue requestQueue = mRequestQueue;
        requestQueue.add(ZZStringRequest.getRequest(checkActionNumUrl, generatePostParams(imageListHolder), new ZZStringResponse<ActionNumVo>(ActionNumVo.class, true) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25771, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error only finishes the holder: no message is stored, unlike onFail,
                // so callers cannot tell an error from an empty success by errMsg alone.
                CheckActionNumRequest.this.finish(imageListHolder);
            }

            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25770, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                imageListHolder.setErrMsg(getErrMsg());
                CheckActionNumRequest.this.finish(imageListHolder);
            }

            public void onSuccess(ActionNumVo actionNumVo) {
                if (PatchProxy.proxy(new Object[]{actionNumVo}, this, changeQuickRedirect, false, 25769, new Class[]{ActionNumVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null payload still reaches finish, leaving imageUrls and description at
                // whatever values they held before.
                if (actionNumVo != null) {
                    imageListHolder.imageUrls = actionNumVo.getActionNums();
                    imageListHolder.description = actionNumVo.getTitle();
                }
                CheckActionNumRequest.this.finish(imageListHolder);
            }
        }, requestQueue, null));
    }

    /**
     * Returns a one-entry map, orderId taken from the holder as is; when a patch handles the call,
     * its map is returned instead.
     */
    private Map<String, String> generatePostParams(ImageListHolder imageListHolder) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{imageListHolder}, this, changeQuickRedirect, false, 25765, new Class[]{ImageListHolder.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("orderId", imageListHolder.orderId);
        return hashMap;
    }
}
