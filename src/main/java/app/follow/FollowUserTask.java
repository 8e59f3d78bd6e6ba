/*
 * Sends a follow request for one account and writes the server's reply back onto the same
 * AccountInfoData event. After the patch check and the isFree guard it calls startExecute and
 * chooses the event's request queue or a new one. It builds the parameter map either from a patch
 * or from event.accountId under the key followUid. The FollowStatusVo reply is mapped into the
 * event's accountName and level fields, which are reused to carry the reply message and status.
 * Every callback path ends in finish(event), and the error and fail paths also set an error
 * message.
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
import app.message.AccountInfoData;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class FollowUserTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 功能描述：关注一个用户
     */
    public void onEventBackgroundThread(final AccountInfoData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26406, new Class[]{AccountInfoData.class}, Void.TYPE).isSupported) {
            return;
        }
        // 该任务已有正在执行中的实例，一个就够了，防止并发执行
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        mUrl = "https://app.market.example/zz/transfer/follow";
        // 封装参数 begin
        PatchProxyResult paramResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26407, new Class[]{AccountInfoData.class}, Map.class);
        Map<String, String> reqParam;
        if (paramResult.isSupported) {
            reqParam = (Map<String, String>) paramResult.result;
        } else {
            reqParam = new HashMap<>();
            reqParam.put("followUid", event.accountId);
        }
        // 封装参数 end
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, reqParam, new ZZStringResponse<FollowStatusVo>(FollowStatusVo.class) {

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 26413, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error gets the fixed string resource R.string.aqi as its message,
                // while a server failure uses getErrMsg() instead.
                event.setErrMsg(AppHelper.getString(R.string.aqi));
                finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 26412, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(FollowStatusVo followStatusVo) {
                if (PatchProxy.proxy(new Object[]{followStatusVo}, this, changeQuickRedirect, false, 26411, new Class[]{FollowStatusVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null reply yields an empty name and level 0. For example, a reply with status
                // 1 and msg "ok" leaves accountName as "ok" and level as 1.
                event.accountName = followStatusVo == null ? "" : followStatusVo.getMsg();
                event.level = followStatusVo == null ? 0 : followStatusVo.getStatus();
                finish(event);
            }
        }, requestQueue, null);
        requestQueue.add(request);
    }
}
