/*
 * Typed request for a LiveShareInfo from the getliveshareinfo path on the configured server URL;
 * it adds no parameters itself.
 */
package com.ralsavex.module.live.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.vo.LiveShareInfo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class LiveShareInfoRequest extends TypedSender<LiveShareInfo> {
    @Override
    public String getApiPath() {
        return LiveConfig2.serverUrl+"getliveshareinfo";
    }
}
