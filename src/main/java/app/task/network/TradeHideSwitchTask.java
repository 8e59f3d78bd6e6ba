/*
 * Requests the trade-hide switch for an EmptyPayload event and finishes the event on every
 * outcome, unless a patch redirect takes over. The request carries op and switchType, the reply is
 * parsed as GetTradeHideSwitchVo, and the queue comes from the payload or is built fresh before
 * startExecute runs. Both error and fail copy the response handler's error message onto the
 * payload before finish. Success reads the switch from a non-null result and then finishes. No
 * result code or count is written onto the payload.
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

import java.util.HashMap;
import java.util.Objects;

import app.apibridge.AppConfig;
import app.event.myself.EmptyPayload;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

public class TradeHideSwitchTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(EmptyPayload payload) {
        // Returns at once when a patch redirect handles the call or when isFree is false.
        if (PatchProxy.proxy(new Object[]{payload}, this, changeQuickRedirect, false, 24819, new Class[]{EmptyPayload.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        RequestQueue queue = payload.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // startExecute precedes queuing, so it runs before any finish reached from the callbacks.
        startExecute(payload);
        StringBuilder builder = new StringBuilder();
        // reading the field makes sure AppConfig is initialized
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        String url = StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/zz/transfer/", "tradehideswitch");
        // The map starts with the single op entry, and switchType is then added as the string "0",
        // giving two entries.
        HashMap params = StringUtils2.newHashMapOne("op", "null");
        params.put("switchType", String.valueOf(0));
        queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse(GetTradeHideSwitchVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 24825, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // onError and onFail both take the message from getErrMsg on the response handler,
                // not from the VolleyError or the str argument.
                payload.setErrMsg(getErrMsg());
                if (!PatchProxy.proxy(new Object[]{TradeHideSwitchTask.this, payload}, null, TradeHideSwitchTask.changeQuickRedirect, true, 24822, new Class[]{TradeHideSwitchTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    TradeHideSwitchTask.this.finish((CallbackEvent) payload);
                }
            }

            @Override
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 24824, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                payload.setErrMsg(getErrMsg());
                if (!PatchProxy.proxy(new Object[]{TradeHideSwitchTask.this, payload}, null, TradeHideSwitchTask.changeQuickRedirect, true, 24821, new Class[]{TradeHideSwitchTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    TradeHideSwitchTask.this.finish((CallbackEvent) payload);
                }
            }

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 24826, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                GetTradeHideSwitchVo getTradeHideSwitchVo = (GetTradeHideSwitchVo) response;
                if (PatchProxy.proxy(new Object[]{getTradeHideSwitchVo}, this, changeQuickRedirect, false, 24823, new Class[]{GetTradeHideSwitchVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null result goes straight to finish; the check only guards the switch read.
                if (getTradeHideSwitchVo != null) {
                    // the switch value is read but not kept on the event
                    getTradeHideSwitchVo.getTradeHideSwitch();
                    Objects.requireNonNull(payload);
                }
                // The static patch check guards finish; if a redirect handles it, the payload is
                // not finished from here.
                if (!PatchProxy.proxy(new Object[]{TradeHideSwitchTask.this, payload}, null, TradeHideSwitchTask.changeQuickRedirect, true, 24820, new Class[]{TradeHideSwitchTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    TradeHideSwitchTask.this.finish((CallbackEvent) payload);
                }
            }
        }, queue, null));
    }
}
