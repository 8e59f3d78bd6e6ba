/*
 * Requests live configuration from the toolLogicUrl liveConfig endpoint; it adds no parameters of
 * its own.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 获取直播配置
 *
 */
public class LiveConfigRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.toolLogicUrl + "liveConfig";
    }
}
