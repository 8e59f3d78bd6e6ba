/*
 * Fetches supplementary info for a VerticalTypeEvent by sending the event's own params to the
 * fixed address kept in mUrl, and ends the task on every outcome. On success, the decoded
 * VerticalTypeWrapVo is written into event.verticalType. Failure and network error only log before
 * calling finish. The request queue comes from the event, or is built from the application context
 * when the event has none.
 */
package app.detail.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.goodsdetail.VerticalTypeWrapVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import common2.DebugLog;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.request.goods.VerticalTypeEvent;
import app.util.AppHelper;
public class VerticalTypeModule extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once in the constructor and reused for every request from this instance.
     */
    public String mUrl;

    public VerticalTypeModule() {
        StringBuilder builder = new StringBuilder();
        // Touches AppConfig so that its statics are initialised.
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendToString(builder, "https://api.market.example/zz/transfer/", "getSupplementaryInfo");
    }

    public void onEventBackgroundThread(VerticalTypeEvent event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25198, new Class[]{VerticalTypeEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is started unless the inherited isFree flag is set.
        if (!isFree) return;
        startExecute(event);
        DebugLog.info("GetVerticalTypeModule", "开始请求");
        RequestQueue queue = event.getRequestQueue();
        // A new queue from the application context is used when the event has none, so the add at
        // the end always has a queue to go to.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        ZZStringRequest strReq =
                ZZStringRequest.getRequest(mUrl, event.params, new ZZStringResponse(VerticalTypeWrapVo.class) {

                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onSuccess(Object returnValue) {
                                if (PatchProxy.proxy(new Object[]{returnValue}, this, changeQuickRedirect, false, 25205, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // The cast throws ClassCastException for any result that is not a
                                // VerticalTypeWrapVo.
                                VerticalTypeWrapVo response = (VerticalTypeWrapVo) returnValue;
                                if (!PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25202, new Class[]{VerticalTypeWrapVo.class}, Void.TYPE).isSupported) {
                                    DebugLog.info("GetVerticalTypeModule",
                                            "onSuccess" + response);
                                    // A null result is stored too, overwriting any earlier value
                                    // in verticalType.
                                    event.verticalType = response;
                                    EventTask task = VerticalTypeModule.this;
                                    // finish runs only when the hook, keyed to
                                    // VerticalTypeModule's redirect as a static call on the task
                                    // and event, reports the call not handled.
                                    if (!PatchProxy.proxy(new Object[]{task, event}, null, VerticalTypeModule.changeQuickRedirect, true, 25199, new Class[]{VerticalTypeModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                                        task.finish(event);
                                    }
                                }
                            }

                            @Override
                            public void onFail(String errMsg) {
                                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25203, new Class[]{String.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // On failure, event.verticalType is not touched, so it keeps
                                // whatever it held before this request.
                                DebugLog.info("GetVerticalTypeModule", StringUtils2.concat("onFail", errMsg));
                                EventTask task = VerticalTypeModule.this;
                                if (!PatchProxy.proxy(new Object[]{task, event}, null, VerticalTypeModule.changeQuickRedirect, true, 25200, new Class[]{VerticalTypeModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                                    task.finish(event);
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25204, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Network errors are treated like failures: they are logged,
                                // nothing is stored, and then finish runs.
                                DebugLog.info("GetVerticalTypeModule",
                                        StringUtils2.newBuilderWithString("onError").append(error.toString()).toString());

                                EventTask task = VerticalTypeModule.this;
                                if (!PatchProxy.proxy(new Object[]{task, event}, null, VerticalTypeModule.changeQuickRedirect, true, 25201, new Class[]{VerticalTypeModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                                    task.finish(event);
                                }
                            }
                        }, event.getRequestQueue(), null);
        // The request is queued on the chosen queue, either the event's own or the fallback.
        queue.add(strReq);
    }

}
