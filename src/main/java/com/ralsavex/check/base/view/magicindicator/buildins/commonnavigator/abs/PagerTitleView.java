package com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs;

/**
 * A title of a tab bar: told when its tab becomes the selected one and when it stops being it,
 * and while the pager scrolls between tabs, the tab being scrolled to is entered by enterPercent
 * (0 to 1) and the one being left is left by leavePercent.
 */
public interface PagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent);

    void onLeave(int index, int totalCount, float leavePercent);
}
