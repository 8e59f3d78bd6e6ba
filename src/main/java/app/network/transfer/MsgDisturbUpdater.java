/*
 * Sends the notification switch settings carried by a FeedbackFlagState event to the update
 * endpoint and writes the outcome back onto the same event before finish(event). Only the switches
 * the event reports as present become request parameters. Each outcome sets event.data and a
 * numeric totalCount code, and the two failure paths also set an error message. As in the other
 * transfer tasks, startExecute runs before the request and each callback ends with finish.
 */
package app.network.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.MsgDisturbVo;

import app.event2.EventTask;
import app.feedback.model.FeedbackFlagState;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class MsgDisturbUpdater extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String updateUrl = "https://app.market.example/mkx/transfer/update";

    public void onEventBackgroundThread(final FeedbackFlagState event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26374, new Class[]{FeedbackFlagState.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy task returns without starting, sending or finishing anything for this event.
        if (!isFree) return;
        startExecute(event);

        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        ZZStringResponse<MsgDisturbVo> response = new ZZStringResponse<MsgDisturbVo>(MsgDisturbVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26380, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A Volley error is coded as data false with totalCount -2 and a fixed message
                // from the string resources.
                event.data = false;
                event.totalCount = -2;
                event.setErrMsg(AppHelper.getString4(R.string.anu));
                finish(event);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 26379, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failure reported through onFail uses -1 and the message from getErrMsg(), so a
                // receiver can tell a Volley error (-2) from this case (-1) and from success (1).
                event.data = false;
                event.totalCount = -1;
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(MsgDisturbVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26378, new Class[]{MsgDisturbVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The decoded MsgDisturbVo is not read; success is recorded only as data true and
                // totalCount 1.
                event.data = true;
                event.totalCount = 1;
                finish(event);
            }

        };

        ZZStringRequest request = ZZStringRequest.getRequest(updateUrl, getParamsMap(event), response, queue, null);
        queue.add(request);
    }

    private Map<String, String> getParamsMap(FeedbackFlagState event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], event, FeedbackFlagState.changeQuickRedirect, false, 12239, new Class[0], Map.class);
        if (proxyResult.isSupported) {
            return (Map<String, String>) proxyResult.result;
        }
        HashMap<String, String> result = new HashMap<>();
        // Each switch is added only when the event reports it as present: with only the sound
        // switch set the map is {soundSwitch=value}, and with none set an empty map is sent.
        if (event.hasNotifySwitch()) {
            result.put("notifySwitch", event.notifySwitch);
        }
        if (event.hasDirectNotifySwitch()) {
            result.put("directNotifySwitch", event.directNotifySwitch);
        }
        if (event.hasSoundSwitch()) {
            result.put("soundSwitch", event.soundSwitch);
        }
        return result;
    }

}
