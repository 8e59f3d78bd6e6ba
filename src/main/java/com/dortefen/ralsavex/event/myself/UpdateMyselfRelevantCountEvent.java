/*
 * Payload-free signal that displayed counts changed; post creates a new instance and sends it
 * through EventProxy.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;

/**
 * 此事件用于通知相关数量有变动，需要更新界面上的显示
 */

public class UpdateMyselfRelevantCountEvent extends BaseEvent {

    public static void post() {
        EventProxy.post(new UpdateMyselfRelevantCountEvent());
    }
}
