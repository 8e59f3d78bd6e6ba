/*
 * Manages two text tabs, hot (tag "1") and newest (tag "2"), so that exactly one is styled as
 * selected: bold 18 dp in the first text color with a bottom indicator, while the other is normal
 * 15 dp in the second color. bind must run first, because it loads the colors and indicator and
 * selects hot. Selection can then change through a tab click, selectHot/selectNewest, or a bound
 * ViewPager. The listener is told only about clicks, or when needNotify is true.
 */
package com.ralsavex.shortvideo.topic;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.res2.ColorRes2;
import app.res2.DrawableIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;

public class TabViewWrapper {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

	public View rootView;

	public TextView hotTab;

	public TextView newTab;

	/**
	 * Null until bind runs; afterwards it always refers to hotTab or newTab.
	 */
	public TextView selectedTab;

	public TabClickListener tabClickListener;

	public Drawable indicatorDrawable;

	public int colorFirst;

	public int colorSecond;

	public interface TabClickListener {
		void hotButtonClick(View v);

		void newestButtonClick(View v);
	}

	/**
	 * Returns "" before bind, otherwise "1" or "2" from the tab's tag.
	 */
	public String getSelectedTag() {
		return (selectedTab != null && selectedTab.getTag() instanceof String) ? (String) selectedTab.getTag() : "";
	}

	public void bind(View rootView) {
		final Context context = rootView.getContext();
		// Colors and the indicator are loaded before the first updateSelection call, which styles
		// a tab with them.
		colorFirst = ContextCompat.getColor(context, ColorRes2.colorTextFirst);
		colorSecond = ContextCompat.getColor(context, ColorRes2.colorTextSecond);
		indicatorDrawable = ContextCompat.getDrawable(context, DrawableIds.short_video_tab_bottom);
		// setCompoundDrawables uses the drawable's own bounds, so they are fixed here at 15 by 3
		// dp.
		indicatorDrawable.setBounds(0, 0,
				UtilRegistry.getMathUtil().dp2px(15.0F),
				UtilRegistry.getMathUtil().dp2px(3.0F));

		this.rootView = rootView;
		hotTab = rootView.findViewById(ResourceIds.short_video_topic_item_tab_hot);
		hotTab.setTag("1");

		newTab = rootView.findViewById(ResourceIds.short_video_topic_item_tab_new);
		newTab.setTag("2");

		hotTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				updateSelection((TextView) v, 0, true);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		newTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				updateSelection((TextView) v, 1, true);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		// The initial selection is made without notifying, so binding never fires hotButtonClick.
		updateSelection(hotTab, 0, false);
	}

	public void selectHot(boolean needNotify) {
		updateSelection(hotTab, 0, needNotify);
	}

	public void selectNewest(boolean needNotify) {
		updateSelection(newTab, 1, needNotify);
	}

	/**
	 * which 0 notifies the hot callback; any other value notifies the newest callback.
	 */
	public final void updateSelection(TextView view, int which, boolean notify) {
		// Choosing the tab that is already selected changes nothing and sends no callback.
		if (selectedTab == view) {
			return;
		}

		if (selectedTab != null) {
			unSelectTab(selectedTab);
		}
		selectedTab = view;
		selectTab(view);
		if (notify && tabClickListener != null) {
			if (which == 0) {
				tabClickListener.hotButtonClick(view);
			} else {
				tabClickListener.newestButtonClick(view);
			}
		}
	}

	private void selectTab(TextView tab) {
		tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		tab.setTextColor(colorFirst);
		tab.setCompoundDrawables(null, null, null, indicatorDrawable);
	}

	private void unSelectTab(TextView tab) {
		tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		tab.setTextColor(colorSecond);
		tab.setCompoundDrawables(null, null, null, null);
	}

	public void bindViewPager(ViewPager viewPager) {
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Only positions 0 and 1 map to tabs, and both switch without notifying, so paging
				// never fires the click callbacks.
				if (position == 0) {
					selectHot(false);
				} else if (position == 1) {
					selectNewest(false);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}


}
