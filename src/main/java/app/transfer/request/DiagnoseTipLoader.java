/*
 * Fetches a diagnose tip for a PlaceholderItem event and, whatever the outcome, only finishes that
 * event. onEventBackgroundThread does nothing while the task is not free. Otherwise it calls
 * startExecute, picks a request queue and queues a request with no parameters that is typed to
 * ActiveBannerVo. Each callback routes through one static finish helper. The parsed ActiveBannerVo
 * is never copied onto the event, and no result code or message is set on any path.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.publish.ActiveBannerVo;

import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.Objects;

public class DiagnoseTipLoader extends EventTask {
    /**
     * Hotfix hook checked through PatchProxy at the top of each method, with an early return when
     * a patch takes the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * While isFree is false the event is dropped rather than queued, so a second event that
     * arrives mid-request sends nothing.
     */
    public void onEventBackgroundThread(final app.event.myself.PlaceholderItem placeholderItem) {
        if (PatchProxy.proxy(new Object[]{placeholderItem}, this, changeQuickRedirect, false, 25618, new Class[]{app.event.myself.PlaceholderItem.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        startExecute(placeholderItem);
        // When the event carries no queue, a new one is created from the application context.
        RequestQueue requestQueue = placeholderItem.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // The parameter map is null, so the request carries no parameters. The event's own
        // getRequestQueue() value is passed into the request even when the fallback queue was used
        // to add it.
        requestQueue.add(ZZStringRequest.getRequest("https://api.market.example/transfer/" + "getdiagnosetip", null, new ZZStringResponse(ActiveBannerVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25624, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Error and fail both go straight to finish without setting data, a result code or
                // a message on the event.
                DiagnoseTipLoader.finishOnError(DiagnoseTipLoader.this, placeholderItem);
            }

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25623, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DiagnoseTipLoader.finishOnFail(DiagnoseTipLoader.this, placeholderItem);
            }

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25625, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleSuccess((ActiveBannerVo) response);
            }

            // Typed success handler: finishes the event.
            public void handleSuccess(ActiveBannerVo activeBannerVo) {
                if (PatchProxy.proxy(new Object[]{activeBannerVo}, this, changeQuickRedirect, false, 25622, new Class[]{ActiveBannerVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // requireNonNull checks the captured event and would throw before finish; the
                // ActiveBannerVo argument itself is not checked.
                Objects.requireNonNull(placeholderItem);
                DiagnoseTipLoader.finishOnSuccess(DiagnoseTipLoader.this, placeholderItem);
            }
        }, placeholderItem.getRequestQueue(), null));
    }

    // Patchable entry points used by the response callbacks to finish the event.
    static void finishOnSuccess(DiagnoseTipLoader diagnoseTipLoader, CallbackEvent callbackEvent) {
        // The three finish helpers have the same body: each passes the event to EventTask.finish,
        // and they differ only in their PatchProxy arguments.
        if (PatchProxy.proxy(new Object[]{diagnoseTipLoader, callbackEvent}, null, changeQuickRedirect, true, 25619, new Class[]{DiagnoseTipLoader.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        diagnoseTipLoader.finish(callbackEvent);
    }

    static void finishOnFail(DiagnoseTipLoader diagnoseTipLoader, CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{diagnoseTipLoader, callbackEvent}, null, changeQuickRedirect, true, 25620, new Class[]{DiagnoseTipLoader.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        diagnoseTipLoader.finish(callbackEvent);
    }

    static void finishOnError(DiagnoseTipLoader diagnoseTipLoader, CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{diagnoseTipLoader, callbackEvent}, null, changeQuickRedirect, true, 25621, new Class[]{DiagnoseTipLoader.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        diagnoseTipLoader.finish(callbackEvent);
    }
}
