/*
 * Sends a report for a comment when an EmptyDataEvent arrives and logs each stage. The handler
 * builds the addReportForComment URL and a two-key parameter map, then queues the request on the
 * event's queue. Only a successful response passes the event to finish; error and fail only call
 * endExecute.
 */
package app.detail.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.request.goods.EmptyDataEvent;
import app.util.text.StringUtils2;
import common2.DebugLog;

import java.util.HashMap;

/**
 * 评论投诉任务
 */
public class ReportCommentModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(EmptyDataEvent event) {
        // If a Robust patch is installed for this method, PatchProxy runs it and the body below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25223, new Class[]{EmptyDataEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // While the task is busy the event is ignored, and no log line is written because this
        // check comes first.
        if (!isFree) {
            return;
        }
        DebugLog.info("ReportCommentModule", event.toString());
        startExecute(event);
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        String url = StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/m/transfer/", "addReportForComment");
        // Builds a map with the keys uid and commentId, which is sent as the request parameters.
        HashMap<String, String> content = StringUtils2.newHashMapTwo("uid", null, "commentId", null);

        ZZStringRequest request = ZZStringRequest.getRequest(url, content, new ZZStringResponse<Object>(Object.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25229, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("ReportCommentModule", "onError" + error);
                // Ends the run without finish(event), so the event is neither changed nor passed
                // on by this failure path.
                ReportCommentModule.this.endExecute();
            }

            @Override
            public void onFail(String jsonString) {
                if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 25228, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("ReportCommentModule", StringUtils2.concatTwo("onFail", jsonString));
                // Same as onError: the run ends through endExecute and the event is not finished.
                ReportCommentModule.this.endExecute();
            }

            @Override
            public void onSuccess(Object obj) {
                if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 25227, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("ReportCommentModule", StringUtils2.concatObject("onSuccess", obj));
                // This is the only path that passes the event to finish; the parsed body is logged
                // but not stored on the event.
                ReportCommentModule.this.finish(event);
            }
        }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }
}
