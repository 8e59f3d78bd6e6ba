/*
 * Sends an update for a single comment described by a GoodCommentEvent and reports the outcome on
 * that event. The endpoint URL is built once in the constructor and reused for every event this
 * instance handles. The background handler fills infoId, commentId and type from the event and
 * queues the request. Each callback then sets an error code, and on error or fail a message,
 * before passing the event to finish.
 */
package app.detail.request;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.request.goods.GoodCommentEvent;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import common2.DebugLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OptInfoCommentsModule extends EventTask {

    /**
     * Built once in the constructor; every request from this instance is sent to this URL.
     */
    public String requestUrl;
    public static final String LOG_TAG = "o";
    public static ChangeQuickRedirect changeQuickRedirect;

    public OptInfoCommentsModule() {
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        requestUrl = StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/m/transfer/", "optinfocomments");
    }

    /**
     * 更新评论信息监听
     *
     * @param event event 事件
     */
    public void onEventBackgroundThread(final GoodCommentEvent event) {
        // If a Robust patch is installed for this method, PatchProxy runs it and the body below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25253, new Class[]{GoodCommentEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // While the task is not free the event is ignored, with no request and no finish.
        if (!isFree) {
            return;
        }
        startExecute(event);
        // When the event carries no queue, a new one is created from the application context so
        // the add below has a queue to use.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        HashMap<String, String> content = new HashMap<>();
        // Concatenating with an empty string turns each value into its string form. For example,
        // position 2 is sent as type "2".
        content.put("infoId", event.goodComment.getInfoId() + "");
        content.put("commentId", event.goodComment.getCommentsId() + "");
        content.put("type", event.position + "");

        ZZStringRequest request = ZZStringRequest.getRequest(requestUrl, content, new ZZStringResponse<OptInfoCommentsVo>(OptInfoCommentsVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25259, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info(LOG_TAG, StringUtils2.newBuilderWithString("onError").append(error.toString()).toString());
                // Network-level errors get the fixed code -3 and a generic resource message, since
                // there is no response body to read.
                event.setErrCode(-3);
                event.setErrMsg(AppHelper.getString4(com.dortefen.ralsavex.R.string.anu));

                OptInfoCommentsModule.this.finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 25258, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info(LOG_TAG, StringUtils2.concatTwo("onFail", jsonString));
                // This starts from the wrapper's own message and prefers respData.message from the
                // raw body when present; {"respData":{"message":"x"}} yields "x". If the body is
                // not JSON, or respData is missing or not an object, the JSONException is printed
                // and the wrapper message stays.
                String errMsg = getErrMsg();
                try {
                    JSONObject respData = new JSONObject(jsonString).getJSONObject("respData");
                    if (respData.has("message")) {
                        errMsg = respData.getString("message");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                event.setErrCode(getCode());
                // An empty message falls back to the same generic resource text used in onError.
                event.setErrMsg(TextUtils.isEmpty(errMsg) ? AppHelper.getString4(com.dortefen.ralsavex.R.string.anu) : errMsg);
                OptInfoCommentsModule.this.finish(event);
            }

            @Override
            public void onSuccess(OptInfoCommentsVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25257, new Class[]{OptInfoCommentsVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info(LOG_TAG, StringUtils2.newBuilderWithString("onSuccess").append(getResponseStr()).toString());
                // The result is stored even when null, unlike the see-again handlers, and the code
                // comes from the response wrapper.
                event.optComments = data;
                event.setErrCode(getCode());
                OptInfoCommentsModule.this.finish(event);
            }
        }, event.getRequestQueue(), null);
        requestQueue.add(request);

    }

}
