/*
 * Supplies the common navigator with one colour-transitioning title per tab item and one
 * drawable-backed indicator, so the tab strip works as a ViewPager indicator. Callers construct it
 * with the pager, optionally set a typeface, then pass the tab list through setData. The count and
 * each item are read through the registry's collection utilities every time the navigator asks.
 * Padding, colours and the indicator drawable come from app resources through the registry, and
 * clicking a title moves the pager to that title's page.
 */
package com.ralsavex.check.base.view.magicindicator.check;

import android.content.Context;
import android.graphics.Typeface;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.ralsavex.check.base.R;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs.PagerIndicator;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs.PagerTitleView;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.ralsavex.check.base.view.tab.TabItem;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * 适配Tab作为ViewPager的指示器的情况
 */
public class ViewPagerTabAdapter<T extends TabItem> extends CommonNavigatorAdapter {
	private ViewPager viewPager;
	private List<T> tabItems;
	/**
	 * Applied in dip units to every title built in getTitleView.
	 */
	private int mTextSize = 14;
	private Typeface typeface = Typeface.DEFAULT;

	public ViewPagerTabAdapter(ViewPager viewPager){
		this.viewPager = viewPager;
	}

    /**
     * Only titles created after this call use the new typeface, since getTitleView reads it when
     * each view is built.
     */
    public void setTypeface(Typeface typeface){this.typeface = typeface;}

	/**
	 * Keeps the list reference itself, and getCount and getItem read from it on each call.
	 */
	public void setData(List<T> tabItems){
		this.tabItems = tabItems;
	}

    @Override
    public int getCount() {
        return ServiceRegistry.getCollectionUtils().getSize(tabItems);
    }

    public T getItem(int index){
        return ServiceRegistry.getCollectionUtils().getItem(tabItems, index);
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int index) {
        final T info = getItem(index);

        SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(
                context);
        // When getItem yields null, a blank title with no text, styling or click handling is still
        // returned for that position.
        if (info != null) {
            int padding = (int) ServiceRegistry.getAppInfo().getDimension(R.dimen.check_base_horizontal_margin);
            colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
            colorTransitionPagerTitleView.setText(info.getTabName());
            colorTransitionPagerTitleView.setTypeface(typeface);
            colorTransitionPagerTitleView.setNormalColor(ServiceRegistry.getAppInfo().getColor(R.color.check_base_gray_color));
            colorTransitionPagerTitleView.setSelectedColor(ServiceRegistry.getAppInfo().getColor(R.color.check_base_main_color));
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is captured as final, so each title switches the pager to its own
                    // page.
                    viewPager.setCurrentItem(index);
                }
            });
        }
        return colorTransitionPagerTitleView;
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        // A fresh indicator is created on each call, each one given the hover drawable.
        final DefaultTabIndicator indicator = new DefaultTabIndicator(context);
        indicator.setIndicatorDrawable(ServiceRegistry.getAppInfo().getDrawable(R.drawable.check_base_bg_anchor_hover));
        return indicator;
    }
}
