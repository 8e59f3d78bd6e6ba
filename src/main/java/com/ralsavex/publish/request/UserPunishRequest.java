package com.ralsavex.publish.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.vo.UserPunishVo;

/**
 * Asks whether a user is under a punishment of the given type that limits publishing (the reply
 * says what to show). Empty values are left out.
 */
public class UserPunishRequest extends TypedSender<UserPunishVo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getuserpunish";
    }

    public UserPunishRequest setUserIdAndType(String uid, String type) {
        put("uid", uid);
        return put("type", type);
    }

    private UserPunishRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}
