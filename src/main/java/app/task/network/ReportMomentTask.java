/*
 * Starts a report on a moment and hands the result back through a MomentReportVo. Before queueing
 * the request, it presets an error message from a string resource and error code -1 on the model.
 * The callbacks overwrite only what they learn: a failure replaces the message, and a success
 * stores the parsed ReportMomentVo in moment. Every unpatched path ends in finish on the model, so
 * the caller receives it on each outcome.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.ReportMomentVo;

import app.apibridge.AppConfig;
import app.event.MomentReportVo;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class ReportMomentTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(MomentReportVo param){
        // When the PatchProxy result is supported, a patch has handled the call and this body is
        // skipped. Nothing runs while isFree is false.
        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 24867, new Class[]{MomentReportVo.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        startExecute(param);
        RequestQueue mQueue = param.getRequestQueue();
        // The model's own queue is preferred; a queue built from the application context is the
        // fallback.
        if (mQueue == null) {
            mQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.secondhand.example/api/transfer/", "initReportMoment");
        HashMap<String, String> params = new HashMap();
        params.put("momentId", param.reason);
        // These defaults stay until a callback changes them. onError changes neither, so a network
        // error finishes with this message and code -1.
        param.setErrMsg(AppHelper.getString4(R.string.anu));
        param.setErrCode(-1);
        mQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<ReportMomentVo>(ReportMomentVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24873, new Class[]{VolleyError.class}, Void.TYPE).isSupported || PatchProxy.proxy(new Object[]{ReportMomentTask.this, param}, null, ReportMomentTask.changeQuickRedirect, true, 24870, new Class[]{ReportMomentTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    return;
                }
                ReportMomentTask.this.finish(param);
            }

            @Override
            public void onFail(String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 24872, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Replaces the preset message with the response's own message; the code stays -1.
                param.setErrMsg(getErrMsg());
                if (PatchProxy.proxy(new Object[]{ReportMomentTask.this, param}, null, ReportMomentTask.changeQuickRedirect, true, 24869, new Class[]{ReportMomentTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    return;
                }
                ReportMomentTask.this.finish(param);
            }

            @Override
            public void onSuccess(ReportMomentVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24874, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The previous check covers the Object signature and this one covers the
                // ReportMomentVo signature. If either is supported, the body is skipped.
                if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24871, new Class[]{ReportMomentVo.class}, Void.TYPE).isSupported) {
                    // A null body leaves moment as it was. A success does not clear the preset
                    // message or code.
                    if (data != null) {
                        param.moment = data;
                    }
                    // As in the other callbacks, finish is not called here when this patch check
                    // is supported.
                    if (PatchProxy.proxy(new Object[]{ReportMomentTask.this, param}, null, ReportMomentTask.changeQuickRedirect, true, 24868, new Class[]{ReportMomentTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ReportMomentTask.this.finish(param);
                }
            }
        }, mQueue, null));
    }
}
