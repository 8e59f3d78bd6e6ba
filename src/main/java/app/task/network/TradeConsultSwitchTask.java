/*
 * Sends a fixed trade-consult switch request and returns its result through the event. Unless the
 * task is busy, it takes the event's queue or builds one, marks execution and sends op and
 * switchtype. Error and fail store the response's error message on the marker, success stores the
 * consult hide switch, and each path calls finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.GetTradeHideSwitchVo;

import app.event.myself.EmptyMarker;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;

/**
 * request trade consult switch task 请求交易咨询开关接口
 *
 */
public class TradeConsultSwitchTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(EmptyMarker marker) {
        if (PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 24997, new Class[]{EmptyMarker.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns before the queue lookup and startExecute, so a busy task leaves the marker
        // untouched.
        if (!isFree) return;
        RequestQueue queue = marker.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(marker);

        String url = "https://app.market.example/m/transfer/" + "settradeconsult";

        HashMap params = new HashMap();
        // op is sent as the literal text "null", not as a missing value.
        params.put("op", "null");

        // The switch type is always 0 here and is sent as the string "0".
        int switchType = 0;
        params.put("switchtype", String.valueOf(switchType));
        queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<GetTradeHideSwitchVo>(GetTradeHideSwitchVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25003, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // getErrMsg is read from the response object, so the marker carries that message
                // before finish is called.
                marker.setErrMsg(getErrMsg());
                finish(marker);
            }

            @Override
            public void onFail(String desc) {
                if (PatchProxy.proxy(new Object[]{desc}, this, changeQuickRedirect, false, 25002, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                marker.setErrMsg(getErrMsg());
                finish(marker);
            }

            @Override
            public void onSuccess(GetTradeHideSwitchVo result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 25001, new Class[]{GetTradeHideSwitchVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // With a null body no data is set, but finish still runs.
                if (result != null) {
                    marker.setData(result.getConsultHideSwitch());
                }
                finish(marker);
            }
        }, queue, null));
    }
}
