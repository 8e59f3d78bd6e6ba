/*
 * Holds a badge's anchor and its offset from that anchor, both read through getters.
 */
package com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.titles.badge;

public class BadgePosition {
    // 锚点
    private BadgeAnchor anchor;
    // 锚点偏移
    private int mOffset;

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return mOffset;
    }
}
