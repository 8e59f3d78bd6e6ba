/*
 * Event carrying one boolean status flag, read with isStatus and written with setStatus.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 *
 * 改变红包状态事件
 *
 */
public class ChangeRedPackageEvent extends BaseEvent {

    public boolean isStatus() {
        if (Wormhole.check(-644463912)) {
            Wormhole.hook("aa5736f5506ea98022ad72a35db580aa");
        }
        return status;
    }

    public void setStatus(boolean status) {
        if (Wormhole.check(493273605)) {
            Wormhole.hook("8a75a7f2e31c39a0bd2a55f850acec8a");
        }
        this.status = status;
    }

    /**
     * Defaults to false until setStatus is called.
     */
    private boolean status;


}
