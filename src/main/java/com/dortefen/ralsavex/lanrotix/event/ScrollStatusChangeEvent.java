/*
 * Event that carries one int status value, set and read through its accessors.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class ScrollStatusChangeEvent extends BaseEvent {

    /**
     * No constants name the allowed values here; it reads 0 until setStatus runs.
     */
    private int status;

    public int getStatus() {
        if (Wormhole.check(-1367810752)){Wormhole.hook("0c14b0760191f115b1c6687321f0845e");};
        return status;
    }

    public void setStatus(int status) {
        if (Wormhole.check(-1278981883)){Wormhole.hook("b9d9cf701f1c971b6002ffeb53e413fe");};
        this.status = status;
    }
}
