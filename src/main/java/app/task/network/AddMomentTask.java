/*
 * Posts a new moment to the server from a MomentModel event and writes the outcome back onto that
 * model. The handler returns early unless isFree is set, then calls startExecute. It builds the
 * request from the model's non-empty text fields and queues it on the model's own request queue,
 * or on a new one. Each of the three response callbacks ends with finish on the same model, so
 * every started run is finished once a response arrives.
 */
package app.task.network;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.AddMomentVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.event.MomentModel;
import common2.DebugLog;
import app.util.AppHelper;

import java.util.HashMap;

public class AddMomentTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 提交新动态至服务器
     */
    public void onEventBackgroundThread(final MomentModel momentModel) {
        // When the PatchProxy check reports the call as supported, the method returns without
        // running any of the body below.
        if (PatchProxy.proxy(new Object[]{momentModel}, this, changeQuickRedirect, false, 24453, new Class[]{MomentModel.class}, Void.TYPE).isSupported) {return;}
        if (!isFree)
            return;
        RequestQueue requestQueue = momentModel.getRequestQueue();
        // A model that carries no queue gets a fresh one built from the application context.
        if (requestQueue == null)
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        startExecute(momentModel);
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendToString(builder, "https://app.market.example/api/transfer/", "addmoment");
        HashMap<String, String> requestQueryParams = new HashMap<String, String>();
        // Each field is sent only when non-empty. For example, a model with only a title yields a
        // single content parameter. location is sent under the topicId key.
        if (!TextUtils.isEmpty(momentModel.title))
            requestQueryParams.put("content",momentModel.title);
        if (!TextUtils.isEmpty(momentModel.coverUrl))
            requestQueryParams.put("pics", momentModel.coverUrl);
        if (!TextUtils.isEmpty(momentModel.location))
            requestQueryParams.put("topicId", momentModel.location);
        DebugLog.info(TAG,"获取地址列表参数:"+requestQueryParams);
        // The error message is preset before sending. onFail replaces it with the response's
        // message, while onError and onSuccess leave this preset value on the model.
        momentModel.setErrMsg(AppHelper.getString(R.string.anu));
        requestQueue.add(ZZStringRequest.getRequest(mUrl, requestQueryParams, new ZZStringResponse<AddMomentVo>(AddMomentVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24460, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {return;}
                finish(momentModel);
            }

            @Override
            public void onFail(String message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 24459, new Class[]{String.class}, Void.TYPE).isSupported) {return;}
                momentModel.setErrMsg(getErrMsg());
                finish(momentModel);
            }

            @Override
            public void onSuccess(AddMomentVo content) {
                if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 24458, new Class[]{AddMomentVo.class}, Void.TYPE).isSupported) {return;}
                // A null body keeps whatever moment the model already held, and finish still runs
                // below.
                if (null != content)
                    momentModel.moment = content;

                finish(momentModel);
            }
        }, requestQueue, null));
    }
}
