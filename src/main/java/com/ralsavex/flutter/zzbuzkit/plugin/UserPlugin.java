/*
 * Sends setUser events in the user category, turning UserInfo2 into a map keyed uid, nickName and
 * portrait.
 */
package com.ralsavex.flutter.zzbuzkit.plugin;

import com.ralsavex.flutter.wrapper.plugin.BaseEventSender;
import com.ralsavex.flutter.zzbuzkit.model.UserInfo2;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 用户信息插件，类别为"user"
 */
public class UserPlugin extends BaseEventSender {
    /**
     * Package-private, so code outside this package gets the sender through UserBridgeSingleton.
     */
    UserPlugin() { }

    @Override
    public String getCategory() {
        return "user";
    }

    /**
     * 用户更新消息
     */
    public void setUser(UserInfo2 userInfo) {
        if (userInfo != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", userInfo.getUid());
            map.put("nickName", userInfo.getNickName());
            map.put("portrait", userInfo.getPortrait());
            send("setUser", map);
        } else {
            // A null user still sends setUser, with a null payload, so receivers can treat it as a
            // cleared user.
            send("setUser", null);
        }
    }
}
