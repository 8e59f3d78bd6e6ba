/*
 * Looks up a user's punishment record and stores the parsed UserPunishVo as the event's data on
 * success. The event's two strings become the request parameters. A request queue created here is
 * stored on the event, so later calls with the same event reuse it. The error and fail callbacks
 * only log and finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.apibridge.AppConfig;
import app.event.TwoStringVo;
import app.event2.EventTask;
import app.util.AppHelper;
import common2.DebugLog;

import java.util.HashMap;
import java.util.Map;

/**
 *@description 用户违禁词处理的异步任务
 */
public class UserPunishTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;
    public void onEventBackgroundThread(final TwoStringVo event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24859, new Class[]{TwoStringVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }

        DebugLog.info("HandleUserPunishModule","开始请求数据");

        // startExecute is called before the queue is checked, so it runs even on calls that go on
        // to create a queue.
        startExecute(event);
        if (event.getRequestQueue() == null) {
            event.setRequestQueue(VolleyProxy.newRequestQueue(AppHelper.appContext));
        }
        String url = AppConfig.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/mk/transfer/", "getuserpunish");
        Map<String,String> params = new HashMap<>();
        // firstValue feeds getuid and secondValue feeds source; null values go into the map
        // unchanged.
        params.put("getuid",event.firstValue);
        params.put("source",event.secondValue);


        // 0: GET
        ZZStringRequest request = ZZStringRequest.getRequest(0, url, params,new ZZStringResponse<UserPunishVo>(UserPunishVo.class) {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24865, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.warn("HandleUserPunishModule","onError"+error);
                // Nothing is written to the event on this path, and no error message is set; the
                // event reaches finish with whatever data it already carried.
                UserPunishTask.this.finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 24864, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.warn("HandleUserPunishModule","onFail"+msg);
                // The fail path matches the error path: the message is only logged, and the event
                // is finished unchanged.
                UserPunishTask.this.finish(event);
            }

            @Override
            public void onSuccess(UserPunishVo vo) {
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24866, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24863, new Class[]{UserPunishVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The raw response text from getResponseStr is logged before the parsed object is
                // stored; a null vo is passed to setData unchanged.
                DebugLog.warn("HandleUserPunishModule","违禁词接口返回："+getResponseStr());
                event.setData(vo);
                UserPunishTask.this.finish(event);

            }

        }, event.getRequestQueue(), null);

        // An event without a request queue gets a new one above.
        event.getRequestQueue().add(request);

    }
}
