/*
 * Event holding a configVersion string. Unlike the nowVersion events, it starts as null rather
 * than empty.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GetWormholeConfigEvent extends BaseEvent {

    private String configVersion;

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }


}
