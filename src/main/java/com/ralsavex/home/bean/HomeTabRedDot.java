/*
 * Holds a tab key and an unread flag; hasDot is true only when unread is exactly "1", so null or
 * any other value means no dot.
 */
package com.ralsavex.home.bean;

public class HomeTabRedDot {

    public String tabKey;

    public String unread;

    public boolean hasDot() {
        return "1".equals(unread);
    }
}
