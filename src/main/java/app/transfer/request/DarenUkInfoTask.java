/*
 * Sends a request to the getHomeDarenUKNotIncludeMe endpoint when a SwitchState event arrives on
 * the background thread, and stores the parsed GetHomeDarenUKNotIncludeMeVo on that same event.
 * onEventBackgroundThread passes the PatchProxy guard, the isFree flag and a null check, then
 * calls startExecute. After that it picks a request queue, takes its query map from
 * getRequestParams and queues the request. Each of the three response outcomes writes to the
 * SwitchState and ends with finish(switchState).
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.GetHomeDarenUKNotIncludeMeVo;

import app.event.myself.SwitchState;
import app.event2.EventTask;
import app.util.AppHelper;
import app.apibridge.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * class Desc：请求首页达人列表
 */
public class DarenUkInfoTask extends EventTask {
    /**
     * Redirect passed to the PatchProxy guards in this class. When a guard reports the call as
     * supported, the guarded method returns before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final SwitchState switchState) {
        if (PatchProxy.proxy(new Object[]{switchState}, this, changeQuickRedirect, false, 25499, new Class[]{SwitchState.class}, Void.TYPE).isSupported) {
            return;
        }
        // When isFree is false, the event is dropped before startExecute, so it receives neither
        // data nor an error message.
        if (!isFree) {
            return;
        }
        if (switchState == null) {
            return;
        }
        // startExecute runs only after all three guards pass. Every response handler below ends
        // with finish, which closes this call.
        startExecute(switchState);

        // Uses the queue carried by the event when there is one. Otherwise a new queue is built on
        // the application context just for this request.
        RequestQueue requestQueue = switchState.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // 处理输入数据
        mUrl = AppConfig.appendTwoStringsBuild(new StringBuilder(),
                "https://app.resale.example/zz/zzcz/",
                "getHomeDarenUKNotIncludeMe");

        Map<String, String> map = getRequestParams(switchState);
        requestQueue.add(ZZStringRequest.getRequest(mUrl, map, new ZZStringResponse<GetHomeDarenUKNotIncludeMeVo>(GetHomeDarenUKNotIncludeMeVo.class) {

            @Override
            public void onSuccess(GetHomeDarenUKNotIncludeMeVo returnObject) {
                // There are two guards, one keyed on Object and one on the concrete VO type. A
                // patch that claims either one skips setData and finish.
                if (PatchProxy.proxy(new Object[]{returnObject}, this, changeQuickRedirect, false, 25507, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{returnObject}, this, changeQuickRedirect, false, 25504, new Class[]{GetHomeDarenUKNotIncludeMeVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                switchState.setData(returnObject);
                finish(switchState);
            }

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25506, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both failure paths mark the event checked and copy getErrMsg(), leaving any data
                // already on the event untouched. Only onSuccess calls setData.
                switchState.checked = true;
                switchState.setErrMsg(getErrMsg());
                finish(switchState);
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25505, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                switchState.checked = true;
                switchState.setErrMsg(getErrMsg());
                finish(switchState);
            }
        }, requestQueue, null));
    }

    private Map<String, String> getRequestParams(SwitchState switchState) {
        // Unless a patch supplies the map, the request goes out with a new, empty HashMap as its
        // parameters.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{switchState}, this, changeQuickRedirect, false, 25500, new Class[]{SwitchState.class}, Map.class);
        if (result.isSupported) {
            return (Map<String, String>) result.result;
        }
        return new HashMap<>();
    }
}
