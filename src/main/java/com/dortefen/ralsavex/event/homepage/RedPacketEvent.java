package com.dortefen.ralsavex.event.homepage;

import com.dortefen.ralsavex.framework.event.EventBus;

/**
 * Posted on the bus when a user's home page offered the share red packet, so the pages that show
 * red packets can refresh.
 */
public class RedPacketEvent {

    /** Posts a new RedPacketEvent on the app's event bus. */
    public static void post() {
        EventBus.post(new RedPacketEvent());
    }
}
