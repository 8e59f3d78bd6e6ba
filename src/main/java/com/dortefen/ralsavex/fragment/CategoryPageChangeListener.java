/*
 * Keeps the category pager's indicator in step with the pager. Each scroll-state change redraws
 * the indicator from the fragment's page-list size and the pager's current item, then logs an
 * analytics event.
 */
package com.dortefen.ralsavex.fragment;

import android.support.v4.view.ViewPager;

import com.dortefen.ralsavex.components.view.PageCircleView;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.AutoScrollViewPager;

class CategoryPageChangeListener implements ViewPager.OnPageChangeListener {

    final WantBuyFragment fragment;
    final AutoScrollViewPager pager;
    final PageCircleView indicator;
    //Category viewPager滚动监听
    CategoryPageChangeListener(WantBuyFragment fragment, AutoScrollViewPager pager, PageCircleView indicator) {
        this.fragment = fragment ;
        this.pager = pager;
        this.indicator = indicator;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        int currentItem = pager.getCurrentItem();
        // The count is read from totalTypePages on every call. With three pages, sitting on item
        // 1, the indicator gets (3, 1).
        indicator.setData(fragment.totalTypePages.size(), currentItem);
        // A single swipe passes through several scroll states, so this event can be logged more
        // than once per swipe.
        LegoUtils.trackEvent("PAGECATE", "CATESCROLLBIGCATE");
    }
}
