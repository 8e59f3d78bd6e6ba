/*
 * Background event task that unfollows a user. A ProfileSummaryData event triggers a request
 * carrying its followUid. The reply's message and status, or an error message, are written back
 * into the same object before finish(data) completes the task. Every request path ends in finish
 * with that same object, whether the call succeeds, fails or errors.
 */
package app.follow;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.FollowStatusVo;

import app.event2.EventTask;
import app.message.ProfileSummaryData;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class UnfollowTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    /***数据请求***/
    public void onEventBackgroundThread(ProfileSummaryData data) {
        // A call that arrives while isFree is false is dropped, not queued.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26433, new Class[]{ProfileSummaryData.class}, Void.TYPE).isSupported || !isFree)
            return;

        startExecute(data);
        RequestQueue requestQueue = data.getRequestQueue();
        // When the event carries no queue, a new one is built from the application context.
        if (requestQueue == null) requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        // The URL is also stored in mUrl.
        String url = mUrl = "https://app.example/api/transfer/" + "unfollow";
        Map<String, String> param = getUploadParam(data);
        ZZStringRequest request = ZZStringRequest.getRequest(url, param, new ZZStringResponse<FollowStatusVo>(FollowStatusVo.class) {

            @Override
            public void onSuccess(FollowStatusVo attentionVo) {
                if (PatchProxy.proxy(new Object[]{attentionVo}, this, changeQuickRedirect, false, 26438, new Class[]{FollowStatusVo.class}, Void.TYPE).isSupported) return;
                // A null response still finishes, with an empty message and status 0.
                data.msg = attentionVo == null ? "" : attentionVo.getMsg();
                data.status = attentionVo == null ? 0 : attentionVo.getStatus();
                finish(data);
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 26439, new Class[]{String.class}, Void.TYPE).isSupported) return;
                // Uses getErrMsg() rather than the msg parameter.
                data.setErrMsg(getErrMsg());
                finish(data);
            }

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26440, new Class[]{VolleyError.class}, Void.TYPE).isSupported) return;
                // Network errors get a fixed message from R.string.aqi.
                data.setErrMsg(AppHelper.getString(R.string.aqi));
                finish(data);
            }
        }, requestQueue, null);
        requestQueue.add(request);
    }

    /**
     * Protected so subclasses can change the posted parameters. Here only followUid is sent, and
     * null data fails at this point.
     */
    protected Map<String, String> getUploadParam(ProfileSummaryData data) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26434, new Class[]{ProfileSummaryData.class}, Map.class);
        if (proxy.isSupported)
            return (Map<String, String>) proxy.result;
        Map<String, String> param = new HashMap<String, String>();
        param.put("followUid", data.followUid);
        return param;
    }

}
