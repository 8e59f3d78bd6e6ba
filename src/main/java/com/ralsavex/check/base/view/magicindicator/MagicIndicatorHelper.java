package com.ralsavex.check.base.view.magicindicator;

import androidx.viewpager.widget.ViewPager;

import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Ties a tab bar to a pager.
 */
public final class MagicIndicatorHelper {

    private MagicIndicatorHelper() {
    }

    /**
     * Builds the bar's titles from adapter, has the bar follow the pager's scrolling and selects
     * the pager's current page.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager, CommonNavigatorAdapter adapter) {
        magicIndicator.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
