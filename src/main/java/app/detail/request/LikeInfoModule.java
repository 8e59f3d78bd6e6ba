/*
 * Sends a request for a StatusEvent to the fixed address kept in mUrl, with no parameters, and
 * ends the task on every outcome. The handler marks the task started and picks a request queue. It
 * then attaches an anonymous response whose success, failure and error callbacks each log the
 * result and call finish with the event on this module. The parsed value is typed as the empty
 * LikeInfo class and is only logged, never stored on the event.
 */
package app.detail.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import common2.DebugLog;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.request.goods.StatusEvent;
import app.util.AppHelper;
import java.util.Objects;

public class LikeInfoModule extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built once per instance in the constructor and reused for each request this instance sends.
     */
    public String mUrl;

    public LikeInfoModule() {
        StringBuilder builder = new StringBuilder();
        // Touches AppConfig so that its statics are initialised.
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendToString(builder, "https://api.market.example/zz/transfer/", "setlikeinfo");
    }

    public void onEventBackgroundThread(StatusEvent event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25206, new Class[]{StatusEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is started unless the inherited isFree flag is set.
        if (!isFree) return;
        startExecute(event);
        DebugLog.info("LikeInfoModule", "开始请求");
        RequestQueue queue = event.getRequestQueue();
        // When the event carries no queue, a new one is made from the application context, so the
        // request can still be added below.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }


        ZZStringRequest strReq =
                ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse(LikeInfo.class) {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(Object returnValue) {
                        if (PatchProxy.proxy(new Object[]{returnValue}, this, changeQuickRedirect, false, 25213, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The cast throws ClassCastException for any result that is not a
                        // LikeInfo.
                        LikeInfo response = (LikeInfo) returnValue;
                        if (!PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25210, new Class[]{LikeInfo.class}, Void.TYPE).isSupported) {
                            DebugLog.info("LikeInfoModule", "onSuccess" + response);
                            // Throws NullPointerException if event is null, before finish is
                            // reached.
                            Objects.requireNonNull(event);
                            EventTask task = LikeInfoModule.this;
                            // This hook is keyed to LikeInfoModule's redirect as a static call
                            // that takes the task and the event. finish runs only when the hook
                            // reports the call not handled.
                            if (!PatchProxy.proxy(new Object[]{task, event}, null, LikeInfoModule.changeQuickRedirect, true, 25207, new Class[]{LikeInfoModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                                task.finish(event);
                            }
                        }

                    }

                    @Override
                    public void onFail(String errMsg) {
                        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25211, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The failure only reaches the log, and the event gets no error text here.
                        DebugLog.info("LikeInfoModule", StringUtils2.concat("onFail", errMsg));
                        Objects.requireNonNull(event);
                        EventTask task = LikeInfoModule.this;
                        if (!PatchProxy.proxy(new Object[]{task, event}, null, LikeInfoModule.changeQuickRedirect, true, 25208, new Class[]{LikeInfoModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                            task.finish(event);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25212, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Unlike the other two callbacks, this one has no null check on event
                        // before finish.
                        DebugLog.info("LikeInfoModule",
                                StringUtils2.newBuilderWithString("onError").append(error.toString()).toString());
                        EventTask task = LikeInfoModule.this;
                        if (!PatchProxy.proxy(new Object[]{task, event}, null, LikeInfoModule.changeQuickRedirect, true, 25209, new Class[]{LikeInfoModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                            task.finish(event);
                        }
                    }
                }, event.getRequestQueue(), null);
        queue.add(strReq);
    }

    public class LikeInfo {
    }
}
