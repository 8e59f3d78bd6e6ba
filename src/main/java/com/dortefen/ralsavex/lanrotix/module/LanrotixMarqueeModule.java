/*
 * Fetches the marquee data for a lanrotix screen on a background thread, using parameters the
 * event already carries. The URL is fixed per module instance, and the request goes onto the
 * event's queue or onto a fresh Volley queue. Only a non-null success body is stored on the event.
 * Errors and fails are only logged and set no message, so a missing marquee vo is the only sign
 * that the request did not succeed. Every callback ends with finish(event).
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMarqueeEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMarqueeWrapVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * 圈子跑马灯
 */
public class LanrotixMarqueeModule extends BaseModule {

    /**
     * Built once when the module is created, from the SERVER_URL value at that moment.
     */
    private String url = Config.SERVER_URL + "getgroupmarquee";

    public void onEventBackgroundThread(final LanrotixMarqueeEvent event) {
        if (Wormhole.check(1706161865)) {
            Wormhole.hook("68fbea7c8d2d12c60e66cffff4820b98");
        }
        if (isFree) {
            startExecute(event);
            ZLog.i("LanrotixMarqueeModule Params " + event.getParams());

            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            // event.getParams() is passed straight through, so building the parameter map is up to
            // whoever creates the event.
            queue.add(ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<LanrotixMarqueeWrapVo>(LanrotixMarqueeWrapVo.class) {
                @Override
                public void onSuccess(LanrotixMarqueeWrapVo lanrotixMarqueeWrapObject) {
                    if (Wormhole.check(1366339912)) {
                        Wormhole.hook("5639ca7bb910a212012c5bef28574c92");
                    }
                    // A null body stores nothing but still finishes the event as a normal success.
                    if (lanrotixMarqueeWrapObject != null) {
                        ZLog.i("LanrotixMarqueeModule onSuccess " + lanrotixMarqueeWrapObject);
                        event.setLanrotixMarqueeWrapVo(lanrotixMarqueeWrapObject);
                    }
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-291811943)) {
                        Wormhole.hook("866a19a23935953f24cc771a3c33fb57");
                    }
                    ZLog.i("LanrotixMarqueeModule onError " + error.toString());
                    // Unlike the sibling modules, no error message is set on the event here or in
                    // onFail.
                    finish(event);
                }

                @Override
                public void onFail(String reason) {
                    if (Wormhole.check(508281753)) {
                        Wormhole.hook("a59a80df9e72338823069f60f23775bb");
                    }
                    ZLog.i("LanrotixMarqueeModule onFail " + reason);
                    finish(event);
                }
            }, queue, null));
        }
    }
}
