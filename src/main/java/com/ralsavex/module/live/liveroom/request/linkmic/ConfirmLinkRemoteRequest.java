/*
 * Request for the host to confirm a viewer's link-mic request at the video base URL plus
 * confirmLinkRemoteFromAudience, carrying linkremoteid and, if asked, the device screen size.
 */
package com.ralsavex.module.live.liveroom.request.linkmic;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.request.BaseLiveRequest;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 确认观众的联麦请求
 */
public class ConfirmLinkRemoteRequest extends BaseLiveRequest {

    @Override
    public String getApiPath() {
        return LiveConfig2.videoUrl + "confirmLinkRemoteFromAudience";
    }

    public ConfirmLinkRemoteRequest setLinkRemoteId(String linkRemoteId) {
        if (executor != null) {
            executor.addParam("linkremoteid", linkRemoteId);
        }
        return this;
    }

    public ConfirmLinkRemoteRequest addScreenSize() {
        if (executor != null) {
            // Index 0 is sent as screenWidth and index 1 as screenHeight, each as a decimal
            // string; a chain without addScreenSize sends no size.
            int[] screenSize = ServiceRegistry.getDeviceInfo().getScreenSize();
            executor.addParam("screenWidth", String.valueOf(screenSize[0]));
            executor.addParam("screenHeight", String.valueOf(screenSize[1]));
        }
        return this;
    }


}
