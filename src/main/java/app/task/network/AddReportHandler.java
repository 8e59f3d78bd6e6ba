/*
 * Posts a report to the addreportnew endpoint from a background event thread and reports the
 * outcome through the event task's finish path. onEventBackgroundThread starts the task and picks
 * the caller's request queue or makes a new one. It then builds parameters from the ParamMap and
 * enqueues a string request. Each of its response callbacks sets an error message where needed and
 * then calls finish with the same ParamMap. The ParamMap is both input and output: its params
 * carry the request body and its error message carries any failure text back.
 */
package app.task.network;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event2.EventTask;
import app.event.myself.ParamMap;
import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.utils.ParamUtils;

import java.util.Map;

/**
 * Description:调用 addreportnew 接口
 */
public class AddReportHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built once at class load by joining the base path and the endpoint name, so every call posts
     * to this same address.
     */
    public static final String reportUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/zzx/transfer/", "addreportnew");


    public void onEventBackgroundThread(final ParamMap paramMap) {
        // Nothing happens while isFree is false, so an event arriving while a request is in flight
        // is dropped rather than queued; the method also ends early when PatchProxy reports the
        // call as supported.
        if (PatchProxy.proxy(new Object[]{paramMap}, this, changeQuickRedirect, false, 25013, new Class[]{ParamMap.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        startExecute(paramMap);
        // A queue supplied by the event is reused; only when it is absent is a new one created
        // from the application context.
        RequestQueue rq = paramMap.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // 请求参数，存在时附加 extraParam
        Map params;
        // When PatchProxy supplies the parameter map, that map is used as is and no extraParam
        // entry is added.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], paramMap, ParamMap.changeQuickRedirect, false, 12216, new Class[0], Map.class);
        if (result.isSupported) {
            params = (Map) result.result;
        } else {
            String extraParam = ParamUtils.getExtraParam(null);
            // extraParam is written into the caller's own params map, so the ParamMap keeps that
            // entry after the request is sent.
            if (extraParam != null) {
                paramMap.params.put("extraParam", extraParam);
            }
            params = paramMap.params;
        }
        rq.add(ZZStringRequest.getRequest(reportUrl, params, new ZZStringResponse<ReportResponse>(ReportResponse.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25019, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error always yields the same fixed message; nothing from the
                // VolleyError is passed on.
                paramMap.setErrMsg("服务器异常");
                finish(paramMap);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 25018, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The response's own error message is preferred, falling back to the same fixed
                // text as onError when that message is null or empty.
                paramMap.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "服务器异常" : getErrMsg());
                finish(paramMap);
            }

            @Override
            public void onSuccess(ReportResponse url) {
                if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 25017, new Class[]{ReportResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The parsed ReportResponse has no fields and is not stored; success is signalled
                // by finish being called without this callback setting an error message.
                finish(paramMap);
            }
        }, rq, null));
    }

    public class ReportResponse {
    }
}
