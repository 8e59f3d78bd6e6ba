package com.ralsavex.searchresult.manager;

import android.view.View;

import com.dortefen.ralsavex.event.message.UnreadCountEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.ralsavex.module.im.common.utils.ImStatLogger;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Shows the unread message count on the search result page's message icon: the count known at
 * bind time, then each change of the message centre's total; "99+" above 99, hidden at 0.
 */
public class RedDotManager {

    private ZZRedDotView redDotView;

    public void bind(ZZImageView messageIcon, ZZRedDotView redDotView) {
        this.redDotView = redDotView;
        EventDispatcher.register(this);
        show(ImStatLogger.getUnreadCount());
    }

    public void onEventMainThread(UnreadCountEvent event) {
        show(event.getTotalCount());
    }

    private void show(int count) {
        if (redDotView == null) {
            return;
        }
        if (count <= 0) {
            redDotView.setVisibility(View.INVISIBLE);
            return;
        }
        redDotView.setText(count > 99 ? "99+" : Integer.toString(count));
        redDotView.setVisibility(View.VISIBLE);
    }

    public void destroy() {
        EventDispatcher.unregister(this);
        redDotView = null;
    }
}
