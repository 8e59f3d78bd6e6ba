/*
 * Request to getactivepacket under AppConfig.transferXUrl, typed with ActiveWindowVo. setToUid
 * adds the toUid parameter and returns this for chaining.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.ActiveWindowVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class ActivePacketReq extends TypedSender<ActiveWindowVo> {

    public ActivePacketReq setToUid(String toUid) {
        if (Wormhole.isEnabled(226373949)) {
            Wormhole.dispatch("e0c6afed5587597cea776598729e229d", toUid);
        }
        // With no executor, the value is dropped silently and the request goes out without it.
        if (executor != null) {
            executor.addParam("toUid", toUid);
        }
        return this;
    }

    @Override
    public String getApiPath() {
        if (Wormhole.isEnabled(717035931)) {
            Wormhole.dispatch("e17adc29a98f10c72edca6558b4b803b");
        }
        return AppConfig.transferXUrl + "getactivepacket";
    }
}
