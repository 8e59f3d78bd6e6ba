/*
 * Registers a new account at the HTTPS register endpoint and stores the returned AccountVo or an
 * error message on the event. It sends the identity, profile, location and token fields carried on
 * the event, together with the app signature and channel. startExecute is called first, and each
 * of the three callbacks ends with finish, so a sent request closes the event once. When isFree is
 * false, nothing is sent and the event is not touched.
 */
package com.dortefen.ralsavex.module.login;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.login.RegisterEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.login.AccountVo;

import java.util.HashMap;
import java.util.Map;

public class RegisterModule extends BaseModule {

    public void onEventBackgroundThread(final RegisterEvent registerEvent) {
        if (Wormhole.check(2132834743)) {
            Wormhole.hook("05dc0e3417fe3895a7f3a6cfcaf4c3ff");
        }

        if (isFree) {
            // The event must already carry a request queue. No fallback queue is created here, and
            // the request is added to getRequestQueue() at the end.
            startExecute(registerEvent);

            String url = Config.HTTPS_SERVER_URL + "register";
            Map<String, String> params = new HashMap<>();
            params.put("openId", registerEvent.getOpenId());
            params.put("unionId", registerEvent.getUnionId());
            params.put("type", String.valueOf(registerEvent.getPlatformType()));
            // Unlike LoginModule, osVersion and deviceToken are taken from the event as given
            // rather than read from the device here.
            params.put("osVersion", registerEvent.getOsVersion());
            params.put("city", registerEvent.getCity());
            params.put("deviceToken", registerEvent.getDeviceToken());
            params.put("nickName", registerEvent.getNickname());
            params.put("mobile", registerEvent.getMobile());
            params.put("headImg", registerEvent.getHeadImg());
            params.put("weChat", registerEvent.getWechat());
            params.put("gender", String.valueOf(registerEvent.getGender()));
            params.put("residence", registerEvent.getResidence());
            // A missing privilege is put in as a null value rather than left out.
            params.put("privilege", registerEvent.getPrivilege() == null ? null : registerEvent.getPrivilege().toString());
            params.put("sign", AppUtils.getSingInfo());
            // Latitude and longitude are sent as their String.valueOf text, so 31.2 becomes
            // "31.2".
            params.put("latitude", String.valueOf(registerEvent.getLatitude()));
            params.put("longitude", String.valueOf(registerEvent.getLongitude()));
            params.put("accessToken", registerEvent.getAccessToken());
            params.put("refreshToken", registerEvent.getRefreshToken());
            params.put("registerCausePage", String.valueOf(registerEvent.getRegisterCausePage()));
            params.put("channel", AppUtils.getChannel());
            ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<AccountVo>(AccountVo.class) {

                @Override
                public void onSuccess(AccountVo accountVo) {
                    if (Wormhole.check(1897618757)) {
                        Wormhole.hook("6f2ad2e1724f4b374160a5b80625e85e");
                    }
                    Logger.d(RegisterModule.this.getTokenName(), "注册成功 " + accountVo);
                    registerEvent.setRegisterVo(accountVo);
                    RegisterModule.this.finish(registerEvent);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1731521517)) {
                        Wormhole.hook("10100c885bf61c3f5f6ba67d2a964c44");
                    }
                    // Network errors always report the fixed registration-failure text.
                    registerEvent.setErrMsg("注册失败");
                    RegisterModule.this.finish(registerEvent);
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(922086300)) {
                        Wormhole.hook("55576ae667bbdabb22ba71859ade88cd");
                    }
                    // An empty body gives the fixed text; otherwise the server's errMsg is used
                    // unless it is empty. Either way, errMsg is never left empty on a fail reply.
                    if (TextUtils.isEmpty(jsonString)) {
                        registerEvent.setErrMsg("注册失败");
                    } else {
                        registerEvent.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "注册失败" : getErrMsg());
                    }

                    RegisterModule.this.finish(registerEvent);
                }
            });
            registerEvent.getRequestQueue().add(request);
        }
    }

}
