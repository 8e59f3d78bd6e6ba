/*
 * Requests a captcha from the transfer server for a CaptchaEvent. The module builds the query map
 * and sends it on a Volley queue. GetCaptchaResponse later stores the result on the same event and
 * calls finish.
 */
package com.dortefen.ralsavex.module.account;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.login.CaptchaEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.ralsavex.login.vo.CaptchaVo;

import java.util.HashMap;
import java.util.Map;

public class GetCaptchaModule extends EventModule {

    public GetCaptchaModule() {
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Runs only while isFree is true; otherwise the event is ignored and finish is never called
     * for it. startExecute comes before the request is queued, so every response callback follows
     * it.
     */
    public void onEventBackgroundThread(CaptchaEvent event) {
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            // When the event brings no queue, a fresh Volley queue is made from the application
            // context.
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.getContext());
            String url = NetworkConfig.transferUrl + "getCaptcha";
            Map<String, String> map = new HashMap<>();
            map.put("type", String.valueOf(event.getActionType()));
            map.put("level", String.valueOf(event.getLevel()));
            // The captcha length sent to the server comes from the captcha_length integer
            // resource, not from the event.
            map.put("len", String.valueOf(AppUtils.context.getResources().getInteger(R.integer.captcha_length)));
            map.put("mobile", event.getMobile());
            DebugLog.log(map.toString());
            DebugLog.log(url);
            // CaptchaVo.class is the target type handed to the response, matching the cast in
            // GetCaptchaResponse.onSuccess.
            ZZStringRequest request = ZZStringRequest.getRequest(url, map, new GetCaptchaResponse(this, CaptchaVo.class, event), queue, null);
            queue.add(request);
        }
    }

}
