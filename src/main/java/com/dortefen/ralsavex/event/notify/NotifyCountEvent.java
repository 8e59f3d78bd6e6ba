package com.dortefen.ralsavex.event.notify;

/**
 * Posted on the bus with the number of unread notifications shown on the mine tab.
 */
public class NotifyCountEvent {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
