/*
 * Requests a share indirectly by posting a ShareEvent through EventDispatcher instead of calling a
 * handler.
 */
package com.ralsavex.check.base.callback;

import com.ralsavex.check.base.event.ShareEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;

public class ShareLauncher {

    /**
     * 通知分享
     *
     * @param from 触发源
     */
    public static void postShare(String from) {
        // Each call posts a new event carrying only the from tag.
        final ShareEvent event = new ShareEvent();
        event.setFrom(from);
        EventDispatcher.post(event);
    }
}
