package com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.model;

/**
 * Where one tab title sits in the tab bar, in px relative to the bar.
 */
public class PositionData {

    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
