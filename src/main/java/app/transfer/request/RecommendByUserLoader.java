/*
 * Loads a page of recommended users for a RecommendedUsers event and writes the result back onto
 * that event. After the isFree guard and startExecute, it stores the endpoint in the inherited
 * mUrl field, builds three string parameters from the event and queues a request typed to
 * RecommendByUserVo. The callbacks set data and resultCode: -2 on error, -1 on fail, 0 for a null
 * body and 1 for a parsed body. Every path then ends in one of three static helpers that call
 * finish with the event.
 */
package app.transfer.request;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;

import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.event.myself.RecommendedUsers;
import app.util.AppHelper;

import java.util.HashMap;

public class RecommendByUserLoader extends EventTask {
    /**
     * Hotfix hook read by PatchProxy at the start of each method; a supported patch makes the
     * method return before its body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final RecommendedUsers recommendedUsers) {
        // When isFree is false the event is ignored; otherwise startExecute comes first, so each
        // later finish has a matching start.
        if (PatchProxy.proxy(new Object[]{recommendedUsers}, this, changeQuickRedirect, false, 25644, new Class[]{RecommendedUsers.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        startExecute(recommendedUsers);
        // A missing queue on the event is replaced by a new one built from the application
        // context.
        RequestQueue requestQueue = recommendedUsers.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // The URL is kept in mUrl, a field on the task instance, so it remains set after this call
        // returns.
        this.mUrl = "https://api.market.example/transfer/" + "recommendbyuser";
        HashMap hashMap = new HashMap();
        // sourceId is passed as is under start, pageSize as its decimal text under pageSize (20
        // becomes "20"), and sourceName under requestmark; a null sourceId or sourceName goes into
        // the map as null.
        hashMap.put("start", recommendedUsers.sourceId);
        hashMap.put("pageSize", String.valueOf(recommendedUsers.pageSize));
        hashMap.put("requestmark", recommendedUsers.sourceName);
        if (!TextUtils.isEmpty(null)) {
            hashMap.put("zpm", null);
        }
        // The chosen queue, including a fallback one, is used both to add the request and as the
        // queue argument passed into it.
        requestQueue.add(ZZStringRequest.getRequest(this.mUrl, hashMap, new ZZStringResponse(RecommendByUserVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25650, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Error path: data is cleared, resultCode becomes -2 and the message comes from
                // this response's getErrMsg() before finishing.
                recommendedUsers.data = null;
                recommendedUsers.resultCode = -2;
                recommendedUsers.setErrMsg(getErrMsg());
                RecommendByUserLoader.finishOnError(RecommendByUserLoader.this, recommendedUsers);
            }

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25649, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Fail path: the same steps as the error path, but with resultCode -1.
                recommendedUsers.data = null;
                recommendedUsers.resultCode = -1;
                recommendedUsers.setErrMsg(getErrMsg());
                RecommendByUserLoader.finishOnFail(RecommendByUserLoader.this, recommendedUsers);
            }

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25651, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Hands off to the typed handler by casting to the class given to the response's
                // constructor.
                handleSuccess((RecommendByUserVo) response);
            }

            // Typed success handler: stores the result and finishes the event.
            public void handleSuccess(RecommendByUserVo recommendByUserVo) {
                if (PatchProxy.proxy(new Object[]{recommendByUserVo}, this, changeQuickRedirect, false, 25648, new Class[]{RecommendByUserVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null parsed body still counts as a success: resultCode 0 and data null. A
                // non-null body gives resultCode 1 with data holding the parsed value.
                if (recommendByUserVo == null) {
                    recommendedUsers.resultCode = 0;
                } else {
                    recommendedUsers.resultCode = 1;
                }
                RecommendedUsers recommendedUsers2 = recommendedUsers;
                recommendedUsers2.data = recommendByUserVo;
                RecommendByUserLoader.finishOnSuccess(RecommendByUserLoader.this, recommendedUsers2);
            }
        }, requestQueue, null));
    }

    // Patchable entry points used by the response callbacks to finish the event.
    static void finishOnSuccess(RecommendByUserLoader recommendByUserLoader, CallbackEvent callbackEvent) {
        // The three finish helpers have the same body: each calls finish on the loader with the
        // event, and they differ only in their PatchProxy arguments.
        if (PatchProxy.proxy(new Object[]{recommendByUserLoader, callbackEvent}, null, changeQuickRedirect, true, 25645, new Class[]{RecommendByUserLoader.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        recommendByUserLoader.finish(callbackEvent);
    }

    static void finishOnFail(RecommendByUserLoader recommendByUserLoader, CallbackEvent callbackEvent) {
        // Reached from onFail after resultCode -1 and the message have been written to the event.
        if (PatchProxy.proxy(new Object[]{recommendByUserLoader, callbackEvent}, null, changeQuickRedirect, true, 25646, new Class[]{RecommendByUserLoader.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        recommendByUserLoader.finish(callbackEvent);
    }

    static void finishOnError(RecommendByUserLoader recommendByUserLoader, CallbackEvent callbackEvent) {
        // Reached from onError after resultCode -2 and the message have been written to the event.
        if (PatchProxy.proxy(new Object[]{recommendByUserLoader, callbackEvent}, null, changeQuickRedirect, true, 25647, new Class[]{RecommendByUserLoader.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        recommendByUserLoader.finish(callbackEvent);
    }
}
