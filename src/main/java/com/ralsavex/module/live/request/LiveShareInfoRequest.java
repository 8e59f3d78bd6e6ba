package com.ralsavex.module.live.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.model.ShareInfoVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * Fetches the live share info. It adds no parameters of its own.
 */
public class LiveShareInfoRequest extends TypedSender<ShareInfoVo> {
    @Override
    public String getApiPath() {
        return LiveConfig2.serverUrl+"getliveshareinfo";
    }
}
