/*
 * Base ViewPager adapter that keeps removed page views and hands them back to subclasses when
 * pages are instantiated again. A subclass implements createItemView and may override
 * getViewTypeCount and getItemViewType. instantiateItem asks ViewRecycler for a parked view of the
 * page's type, and destroyItem parks the removed view under its position and type. Each page's key
 * object is its view.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final ViewRecycler recycler;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    RecyclingPagerAdapter(ViewRecycler mRecycler) {
        this.recycler = mRecycler;
        // This runs during construction, so a subclass override of getViewTypeCount must not
        // depend on the subclass's own fields, which are not yet set.
        mRecycler.setViewTypeCount(this.getViewTypeCount());
    }

    public void notifyDataSetChanged() {
        // The parked views are dropped before the pager refreshes, so views laid out for the old
        // data are not handed out again.
        recycler.clearScrap();
        super.notifyDataSetChanged();
    }

    public final Object instantiateItem(ViewGroup container, int position) {
        int viewType = this.getItemViewType(position);
        View view = null;
        // A view type of -1 opts a page out of recycling: createItemView then always receives a
        // null convertView.
        if(viewType != -1) {
            view = this.recycler.getScrapView(position, viewType);
        }

        view = this.createItemView(position, view, container);
        container.addView(view);
        return view;
    }

    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View)object;
        container.removeView(view);
        int viewType = this.getItemViewType(position);
        if(viewType != -1) {
            this.recycler.addScrapView(view, position, viewType);
        }

    }

    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract View createItemView(int position, View convertView, ViewGroup parent);
}
