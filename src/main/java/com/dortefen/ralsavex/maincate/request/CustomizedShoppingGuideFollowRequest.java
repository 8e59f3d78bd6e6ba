/*
 * Builds a request to the getcustomizedshoppingguidefollow endpoint under AppConfig.SERVER_URL.
 * Its setters add type, status and sfId parameters to the inherited executor, and each returns
 * this so the calls can be chained in any order.
 */
package com.dortefen.ralsavex.maincate.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.wormhole.Wormhole;

/**
 * @deprecated 废弃
 * 聚合页关注聚合频道接口
 */
@Deprecated
public class CustomizedShoppingGuideFollowRequest extends BaseSender {
    @Override
    public String getApiPath() {
        if (Wormhole.check(763837702)) {Wormhole.hook("90d7e82955a10d79de44dad563f3b4d5");};
        return AppConfig.SERVER_URL + "getcustomizedshoppingguidefollow";
    }

    public CustomizedShoppingGuideFollowRequest setType(String type) {
        if (Wormhole.check(1476517549)) {Wormhole.hook("a642ac23cf8750ef92e5eece3bfa0697", type);};
        // If there is no executor, the parameter is dropped silently but the setter still returns
        // this, so a chain never breaks. Every setter in this class uses the same guard.
        if (executor != null) {
            executor.addParam("type", type);
        }
        return this;
    }

    public CustomizedShoppingGuideFollowRequest setStatus(String status) {
        if (Wormhole.check(1090530199)) {Wormhole.hook("22652caf62547d9c80e55327f0656046", status);};
        if (executor != null) {
            executor.addParam("status", status);
        }
        return this;
    }

    public CustomizedShoppingGuideFollowRequest setSfId(String sfId) {
        if (Wormhole.check(878185753)) {Wormhole.hook("380e12484a7d2ab86823584e9d583f47", sfId);};
        if (executor != null) {
            executor.addParam("sfId", sfId);
        }
        return this;
    }
}
