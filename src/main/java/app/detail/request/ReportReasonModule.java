/*
 * Fetches report reasons for a ListInitEvent from a fixed address, then signals the event and ends
 * the task. In every callback, the event's callBack runs first and endExecute second, in place of
 * the finish call the other modules in this package use. The decoded ReportReasonVo array is
 * logged but not handed to the event.
 */
package app.detail.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.goodsdetail.ReportReasonVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.request.goods.ListInitEvent;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class ReportReasonModule extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(ListInitEvent event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25182, new Class[]{ListInitEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is started unless the inherited isFree flag is set.
        if (!isFree) return;
        startExecute(event);
        // The address is rebuilt for each event here instead of being stored in a field.
        StringBuilder builder = new StringBuilder();
        // Touches AppConfig so that its statics are initialised.
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        ZZStringRequest request =
                ZZStringRequest.getRequest(StringUtils2.appendToString(builder, "https://api.market.example/zz/transfer/", "getReportReason"), null,
                new ZZStringResponse<ReportReasonVo[]>(ReportReasonVo[].class) {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ReportReasonVo[] returnValue) {
                        if (PatchProxy.proxy(new Object[]{returnValue}, this, changeQuickRedirect, false, 25189, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ReportReasonVo[] response = returnValue;
                        if (!PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25186, new Class[]{ReportReasonVo[].class}, Void.TYPE).isSupported) {
                            // String concatenation logs the array's identity string, not its
                            // elements.
                            ZLog.debug("GetReportReasonModule onSuccess " + response);
                            // The list is built but not kept.
                            new ArrayList<>(Arrays.asList(response));
                            // Throws NullPointerException if event is null, so neither callBack
                            // nor endExecute runs.
                            Objects.requireNonNull(event);

                            // The event is signalled first and the task ended second. All three
                            // callbacks keep this same order.
                            event.callBack();
                            EventTask task = ReportReasonModule.this;
                            // This hook is keyed to ReportReasonModule's redirect as a static call
                            // that takes only the task. endExecute runs only when the hook reports
                            // the call not handled.
                            if (!PatchProxy.proxy(new Object[]{task}, null, ReportReasonModule.changeQuickRedirect, true, 25183, new Class[]{ReportReasonModule.class}, Void.TYPE).isSupported) {
                                task.endExecute();
                            }
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25187, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ZLog.debug("GetReportReasonModule onFail " + errMsg);
                        // A failure still calls callBack, so the event is signalled exactly as on
                        // success and carries no failure detail from here.
                        event.callBack();
                        EventTask task = ReportReasonModule.this;
                        if (!PatchProxy.proxy(new Object[]{task}, null, ReportReasonModule.changeQuickRedirect, true, 25184, new Class[]{ReportReasonModule.class}, Void.TYPE).isSupported) {
                            task.endExecute();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25188, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                            ZLog.debug("GetReportReasonModule onError " + error);
                        // Network errors follow the same path as failures: log, callBack, then
                        // endExecute.
                        event.callBack();
                        EventTask task = ReportReasonModule.this;
                        if (!PatchProxy.proxy(new Object[]{task}, null, ReportReasonModule.changeQuickRedirect, true, 25185, new Class[]{ReportReasonModule.class}, Void.TYPE).isSupported) {
                            task.endExecute();
                        }
                    }
                }, event.getRequestQueue(), null);
        // Only the event's own queue is used here, and no new queue is built.
        event.getRequestQueue().add(request);
    }

}
