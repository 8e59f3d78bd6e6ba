/*
 * Loads the list of user report reasons and stores it on a ReportReasonVo2 event model. The
 * endpoint URL is built once per instance in the constructor and reused by every event, while the
 * query parameters come straight from the model's extraMap. The handler returns early unless
 * isFree is set, calls startExecute, then queues the request. Each of the three callbacks logs its
 * outcome and calls finish on the same model.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.UserReportReasonVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.event.ReportReasonVo2;
import app.log.ZLog;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class ReportReasonTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This field is public and non-final, so it can be replaced after construction.
     * onEventBackgroundThread reads it at send time.
     */
    public String url;

    public ReportReasonTask() {
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        url = StringUtils2.appendToString(builder, "https://app.market.example/api/transfer/", "getreportreasonsnew");
    }

    public void onEventBackgroundThread(final ReportReasonVo2 reasonVo) {
        if (PatchProxy.proxy(new Object[]{reasonVo}, this, changeQuickRedirect, false, 24843, new Class[]{ReportReasonVo2.class}, Void.TYPE).isSupported) {return;}


        if (!isFree) {
            return;
        }

        startExecute(reasonVo);

        RequestQueue requestQueue = reasonVo.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        // extraMap is handed to the request unchanged, so whatever keys the caller placed in it
        // become the query parameters.
        requestQueue.add(
                ZZStringRequest.getRequest(url, reasonVo.extraMap, new ZZStringResponse<UserReportReasonVo[]
                        >(UserReportReasonVo[].class) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(VolleyError volleyError) {
                        if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 24849, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {return;}
                        ZLog.debug(StringUtils2.newBuilder("拉取用户举报数据网络异常！").append(volleyError.getMessage()).toString());
                        finish(reasonVo);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 24848, new Class[]{String.class}, Void.TYPE).isSupported) {return;}
                        // Failures only log, and reasonList is left as it was before the request.
                        ZLog.debug("拉取用户举报数据异常！" + errMsg);
                        finish(reasonVo);
                    }

                    @Override
                    public void onSuccess(UserReportReasonVo[] content) {
                        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 24847, new Class[]{UserReportReasonVo[].class}, Void.TYPE).isSupported) {return;}
                        ZLog.debug(StringUtils2.newBuilder("拉取用户举报数据成功").append(content).toString());
                        // A null array keeps the previous reasonList. Otherwise, four reasons
                        // become a new four-element ArrayList that replaces the old list rather
                        // than adding to it.
                        if (content != null) {
                            reasonVo.reasonList = new ArrayList<>(Arrays.asList(content));
                        }
                        finish(reasonVo);
                    }
                },
                        requestQueue
                        , null)
        );
    }
}
