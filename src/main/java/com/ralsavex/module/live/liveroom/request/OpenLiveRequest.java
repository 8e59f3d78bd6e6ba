/*
 * Request that opens a live broadcast, sending the role and the device screen dimensions to the
 * toolLogicUrl openLive endpoint.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 开启直播
 *
 */
public class OpenLiveRequest extends BaseLiveRequest {

    /**
     * 同{@link #setRoleValue(String)}
     */
    @Override
    public BaseLiveRequest setRole(String role) {
        // Delegates to setRoleValue, so the same null-skipping applies while the returned object
        // is this OpenLiveRequest.
        return setRoleValue(role);
    }

    @Override
    public String getApiPath() {
        return LiveConfig2.toolLogicUrl + "openLive";
    }

    public OpenLiveRequest setRoleValue(String role) {
        if (executor != null && role != null) {
            executor.putParam("role", role);
        }
        return this;
    }

    public OpenLiveRequest setScreenSize() {
        if (executor != null) {
            // The first array element is sent as screenWidth and the second as screenHeight.
            int[] size = ServiceRegistry.getDeviceInfo().getScreenSize();
            executor.putParam("screenWidth", String.valueOf(size[0]));
            executor.putParam("screenHeight", String.valueOf(size[1]));
        }
        return this;
    }
}
