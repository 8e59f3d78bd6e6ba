/*
 * Holds a single tab position, stored and returned through a setter and a getter that both run the
 * Wormhole check step first.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixListChangeTabEvent extends BaseEvent {
    /**
     * Starts at 0, so a listener gets 0 if setPosition was never called.
     */
    private int position = 0;

    public int getPosition() {
        if (Wormhole.check(-1158010424)) {
            Wormhole.hook("42d8941616530dc4ae99e6776790ca69");
        }
        return position;
    }

    public void setPosition(int position) {
        if (Wormhole.check(-1404581132)) {
            Wormhole.hook("ba7fcc8d7dc32de3208368165013ac20");
        }
        this.position = position;
    }
}
