package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.message.UnreadCountEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.ralsavex.module.im.common.utils.ImStatLogger;

/**
 * Keeps the message sessions' unread total that the pages with a message badge show. refresh
 * reads the current total and posts an UnreadCountEvent when it differs from the last one posted.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    /** The total last posted; -1 until the first refresh, so the first one always posts. */
    private int lastUnreadCount = -1;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param requestQueue the caller's queue; the total is read locally, so it may be null
     */
    public void refresh(RequestQueue requestQueue) {
        int count = ImStatLogger.getUnreadCount();
        synchronized (this) {
            if (count == lastUnreadCount) {
                return;
            }
            lastUnreadCount = count;
        }
        EventDispatcher.post(new UnreadCountEvent(count));
    }
}
