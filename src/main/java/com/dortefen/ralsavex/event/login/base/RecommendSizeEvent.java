package com.dortefen.ralsavex.event.login.base;

/**
 * Posted when the user leaves the sign-in page through skip or its menu. size 2 (a sign-in of
 * type 2) makes the main page restart MainActivity; any other size keeps the current tab.
 */
public class RecommendSizeEvent extends RecommendEventBase {

    /** 0 until set. */
    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
