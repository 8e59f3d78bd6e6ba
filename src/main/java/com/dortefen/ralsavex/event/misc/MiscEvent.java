package com.dortefen.ralsavex.event.misc;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * A general-purpose request whose count tells the receiver the outcome: 1 success (getData()
 * holds the reply), 2 a server failure, 3 a network error; 0 until answered.
 */
public class MiscEvent extends BaseEvent {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
