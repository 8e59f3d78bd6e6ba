package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * Requests the home popup for the entry named by magicFrom. The handler sets count to 1 with the
 * PopupVo as data, or to 2 or 3 with an error message.
 */
public class MagicEvent extends BaseEvent {

    public String magicFrom;

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
