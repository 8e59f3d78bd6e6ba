package com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs;

/**
 * The mark of a tab bar that follows the pager (for example a line under the selected title). It
 * is a View; the bar lays it over the titles and hands it the pager's events.
 */
public interface PagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
