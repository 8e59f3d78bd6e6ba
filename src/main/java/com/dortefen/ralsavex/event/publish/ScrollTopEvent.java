package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the publish page to scroll its form back to the top (scrollTop true), e.g. to show a
 * field that failed the check.
 */
public class ScrollTopEvent extends BaseEvent {

    private boolean scrollTop;

    public ScrollTopEvent() {
    }

    public ScrollTopEvent(boolean scrollTop) {
        this.scrollTop = scrollTop;
    }

    public boolean isScrollTop() {
        return scrollTop;
    }

    public void setScrollTop(boolean scrollTop) {
        this.scrollTop = scrollTop;
    }
}
