/*
 * Sends a registration for a RegisterEvent to the secure transfer server. RegisterResponse then
 * stores the resulting account or an error message on the event and calls finish.
 */
package com.dortefen.ralsavex.module.account;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.login.RegisterEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.login.AccountVo;

import java.util.HashMap;
import java.util.Map;

public class RegisterModule extends EventModule {

    public RegisterModule() {
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(RegisterEvent event) {
        // Only runs when isFree is true, and startExecute is called before the request is built.
        if (isFree) {
            startExecute(event);
            String url = NetworkConfig.secureTransferUrl + "register";
            Map<String, String> map = new HashMap<>();
            map.put("openId", event.getOpenId());
            map.put("unionId", event.getUnionId());
            map.put("type", String.valueOf(event.getPlatformType()));
            // Unlike login, osVersion and deviceToken come from the event rather than from the
            // device.
            map.put("osVersion", event.getOsVersion());
            map.put("city", event.getCity());
            map.put("deviceToken", event.getDeviceToken());
            map.put("nickName", event.getNickname());
            map.put("mobile", event.getMobile());
            map.put("headImg", event.getHeadImg());
            map.put("weChat", event.getWechat());
            map.put("gender", String.valueOf(event.getGender()));
            map.put("residence", event.getResidence());
            map.put("sign", AppUtils.getSignatureHash());
            map.put("latitude", String.valueOf(event.getLatitude()));
            map.put("longitude", String.valueOf(event.getLongitude()));
            // Field names and event getters differ here: accessToken carries the captcha,
            // refreshToken the invitation code and registerCausePage the age.
            map.put("accessToken", event.getCaptcha());
            map.put("refreshToken", event.getInvitationCode());
            map.put("registerCausePage", String.valueOf(event.getAge()));
            map.put("channel", AppUtils.getChannel());
            ZZStringRequest request = ZZStringRequest.getRequest(url, map, new RegisterResponse(this, AccountVo.class, event));
            // The event must carry a request queue, since no fallback queue is created here.
            event.getRequestQueue().add(request);
        }
    }
}
