package com.ralsavex.publish.pangu.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.vo.PanguPublishSkyLightVo;

/**
 * The banner (sky light) at the top of the publish guide page.
 */
public class SkyLightRequest extends TypedSender<PanguPublishSkyLightVo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getpublishskylight";
    }
}
