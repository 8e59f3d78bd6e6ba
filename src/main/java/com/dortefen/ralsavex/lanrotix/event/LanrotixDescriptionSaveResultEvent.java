/*
 * Result event with a success flag and an update tag. Each sits behind the Wormhole.check and
 * Wormhole.hook guard used by every accessor here.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixDescriptionSaveResultEvent extends BaseEvent {

    /**
     * Defaults are false and 0, so an event posted without setters reports isSuccess() false and
     * getUpdateTag() 0.
     */
    private boolean isSuccess;
    private int updateTag;

    public int getUpdateTag() {
        if (Wormhole.check(68008799)) {
            Wormhole.hook("fe7db013b787f974ceb1e669bc24bd0e");
        }
        return updateTag;
    }

    public boolean isSuccess() {
        if (Wormhole.check(-1762678119)) {
            Wormhole.hook("9dca73d3b8d6877e40efbe9fcd341cb1");
        }
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        if (Wormhole.check(-1024963098)) {
            Wormhole.hook("6d1ab19c5fad1e5b664d97b08a27cef4");
        }
        isSuccess = success;
    }

    public void setUpdateTag(int updateTag) {
        if (Wormhole.check(1015763999)) {
            Wormhole.hook("e1651823e5423da57f4e6f4c1e0dfd0d");
        }
        this.updateTag = updateTag;
    }
}
