package com.dortefen.ralsavex.components.carousel;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter that hands a page view removed in destroyItem back to getView as convertView for
 * the next page of the same view type. notifyDataSetChanged drops the kept views, so every page is
 * rebuilt from the new data.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

	/** A view type that is never recycled: getView always gets a null convertView for it. */
	public static final int IGNORE_ITEM_VIEW_TYPE = -1;

	private final SparseArray<List<View>> scrap = new SparseArray<>();

	public abstract View getView(int position, View convertView, ViewGroup container);

	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public void notifyDataSetChanged() {
		scrap.clear();
		super.notifyDataSetChanged();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int viewType = getItemViewType(position);
		View convertView = null;
		if (viewType != IGNORE_ITEM_VIEW_TYPE) {
			List<View> views = scrap.get(viewType);
			if (views != null && !views.isEmpty()) {
				convertView = views.remove(views.size() - 1);
			}
		}
		View view = getView(position, convertView, container);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		int viewType = getItemViewType(position);
		if (viewType != IGNORE_ITEM_VIEW_TYPE) {
			List<View> views = scrap.get(viewType);
			if (views == null) {
				views = new ArrayList<>();
				scrap.put(viewType, views);
			}
			views.add(view);
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
