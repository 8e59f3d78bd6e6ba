/*
 * Sends the login request for a LoginEvent to the secure transfer server. The request carries
 * platform identifiers from the event plus device, signature and channel values from the app.
 * LoginResponse writes the account or an error message back onto the event before finish. When the
 * server answers with code -2, LoginResponse calls back into openLoginIfNeeded.
 */
package com.dortefen.ralsavex.module.account;

import android.os.Build;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DeviceInfo;
import com.dortefen.ralsavex.vo.login.AccountVo;

import java.util.HashMap;
import java.util.Map;

public class LoginModule extends EventModule {

    public LoginModule() {
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(LoginEvent event) {
        // Nothing happens unless isFree is true. Here the queue is chosen before startExecute,
        // with a fresh Volley queue when the event holds none.
        if (isFree) {
            RequestQueue queue = event.getRequestQueue();
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.getContext());
            startExecute(event);
            String url = NetworkConfig.secureTransferUrl + "login";
            Map<String, String> map = new HashMap<>();
            map.put("openId", event.getOpenId());
            map.put("unionId", event.getUnionId());
            map.put("type", String.valueOf(event.getPlatformType()));
            // osVersion is the numeric API level as text, e.g. "29".
            map.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            map.put("city", event.getCity());
            map.put("deviceToken", DeviceInfo.getUniqueId());
            map.put("sign", AppUtils.getSignatureHash());
            // The accessToken and refreshToken fields take the event's channel and referrer
            // values.
            map.put("accessToken", event.getChannel());
            map.put("refreshToken", event.getReferrer());
            map.put("channel", AppUtils.getChannel());
            // Tokens are left out of the logged parameters
            Map<String, String> loggedMap = new HashMap<>(map);
            loggedMap.remove("accessToken");
            loggedMap.remove("refreshToken");
            Logger.log("asdf", "登录参数：" + loggedMap);
            // Uses the three-argument getRequest, unlike the captcha modules, which also pass the
            // queue.
            ZZStringRequest request = ZZStringRequest.getRequest(url, map, new LoginResponse(this, AccountVo.class, event));
            queue.add(request);
        }
    }

    /**
     * Launches LoginActivity only when the event asked for auto login and an activity is on top.
     * With no top activity, or auto login off, nothing is shown.
     */
    final void openLoginIfNeeded(LoginEvent event) {
        if (event.getAutoLogin())
            if (BaseActivity.mCurrentTopActivity != null)
                LoginActivity.launch(BaseActivity.mCurrentTopActivity, 0);
    }


}
