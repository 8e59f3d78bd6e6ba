/*
 * Shows a list of ready-made views as pager pages, one view per position. Each page object is the
 * view itself, which is why isViewFromObject compares by identity. instantiateItem attaches the
 * view to the pager and destroyItem detaches it, while the list keeps the view for reuse.
 */
package com.dortefen.ralsavex.adapter.goods;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.util.ArrayList;

public class GoodsDetailRecommendQuanziAdapter extends PagerAdapter{
	private ArrayList<View> pageViews;
	
	/**
	 * With this constructor pageViews stays null and getCount reports zero pages.
	 */
	public GoodsDetailRecommendQuanziAdapter() {
	}
	
	public GoodsDetailRecommendQuanziAdapter(ArrayList<View> pageViews) {
		this.pageViews = pageViews;
	}
	
	@Override
	public int getCount() {
		return pageViews == null ? 0 : pageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		if (WormholeHelper.isEnabled(-1942913163)) WormholeHelper.trace("7bd9f83849f41a0b7f35185f6855b28f");
		return view == obj;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (WormholeHelper.isEnabled(-722310586)) WormholeHelper.trace("a4b7dd5ca1849a703632d6d3dbd73c98");
		// Only removes the view from the container; it stays in pageViews and is re-added when the
		// page comes back.
		container.removeView((View)object);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (WormholeHelper.isEnabled(-1941125731)) WormholeHelper.trace("f51a4880f37cabc1657c72bd31d6a9f0");
		// detach the page from a previous parent before adding it again
		if (pageViews.get(position).getParent() != null)
		((ViewGroup) pageViews.get(position).getParent()).removeView(pageViews.get(position));
		// addView throws IllegalStateException for a view that still has a parent, which is why
		// the view is detached first.
		container.addView(pageViews.get(position));
		return pageViews.get(position);
	}
}
