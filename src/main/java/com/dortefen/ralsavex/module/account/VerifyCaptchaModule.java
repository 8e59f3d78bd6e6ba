/*
 * Asks the transfer server to verify a captcha for a VerifyCodeEvent. VerifyCaptchaResponse stores
 * true or false, plus a possible hint, on the event before finish.
 */
package com.dortefen.ralsavex.module.account;

import android.util.Log;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.login.VerifyCodeEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class VerifyCaptchaModule extends EventModule {

    public VerifyCaptchaModule() {
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(VerifyCodeEvent event) {
        // The isFree gate and queue fallback match the captcha request module; startExecute
        // follows the queue choice.
        if (isFree) {
            RequestQueue queue = event.getRequestQueue();
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.getContext());
            Log.e("VerifyCaptchaModule","开始请求数据");
            startExecute(event);
            String url = NetworkConfig.transferUrl + "verifyCaptcha";
            Map<String, String> map = new HashMap<>();
            // Map keys and event getters don't line up by name: xxzl_cp gets the mobile, mobile
            // gets the code, captcha_input the ticket and captcha_type the countdown.
            map.put("type", String.valueOf(event.getType6()));
            map.put("xxzl_cp", event.getMobile());
            map.put("mobile", event.getCode());
            map.put("captcha_input", event.getTicket());
            map.put("captcha_type", String.valueOf(event.getCountdown()));
            DebugLog.log(map.toString());
            DebugLog.log(url);
            // Boolean.class is the target type, matching the cast in
            // VerifyCaptchaResponse.onSuccess.
            ZZStringRequest request = ZZStringRequest.getRequest(url, map, new VerifyCaptchaResponse(this, Boolean.class, event), queue, null);
            queue.add(request);
        }
    }

}
