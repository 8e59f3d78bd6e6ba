package com.ralsavex.check.base.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener that does nothing; a page overrides only the calls it needs.
 */
public class DefaultOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
