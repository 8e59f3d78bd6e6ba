/*
 * Pages a list of sub-category groups through RecyclingPagerAdapter, with one grid per page.
 * getView maps the pager position to a group index and hands that group to a new SubCateAdapter
 * that knows the index, so cell clicks reach the shared IMpwItemListener. With infinite on, the
 * count becomes Integer.MAX_VALUE and positions wrap by groupCount, which setGroups keeps in step
 * with the list.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZGridView;
import com.dortefen.ralsavex.components.carousel.RecyclingPagerAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.List;

public class SubCateGridAdapter extends RecyclingPagerAdapter {
	private Context context;
	private LayoutInflater inflater;
	// 数据源
	private List<List<WantBuyTemplateVo.SubCateVo>> groups;
	/**
	 * Counted in the constructor and again in setGroups; getRealPosition divides by it.
	 */
	private int groupCount;
	// 实现点击监听
	IMpwItemListener listener;
	/*
	 * 是否循环
	 */
	private boolean infinite;

	public SubCateGridAdapter(Context context, List<List<WantBuyTemplateVo.SubCateVo>> groups) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.groups = groups;
		this.groupCount = ListUtils.size(this.groups);
		infinite = false;
	}

	public void setListener(IMpwItemListener listener) {
		this.listener = listener;
	}

	public void setGroups(List<List<WantBuyTemplateVo.SubCateVo>> groups) {
		this.groups = groups;
		this.groupCount = ListUtils.size(this.groups);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// In infinite mode the huge count lets the pager keep scrolling, and getRealPosition folds
		// each position back onto a group.
		return infinite ? Integer.MAX_VALUE : ListUtils.size(groups);
	}

	final int getRealPosition(int position) {
		// With 4 groups, position 10 maps to 10 % 4 = 2; when infinite is off the position is used
		// unchanged.
		return infinite ? position % groupCount : position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup container) {

		GridViewHolder holder;

		if (convertView == null) {
			holder = new GridViewHolder();
			convertView = inflater.inflate(R.layout.c7, container, false);
			holder.gridView = (ZZGridView) convertView.findViewById(R.id.on);
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder) convertView.getTag();
		}

		int realPosition = getRealPosition(position);
		List<WantBuyTemplateVo.SubCateVo> items = groups.get(realPosition);

		// A new inner adapter on each bind replaces the one left on a recycled grid, so the grid
		// never shows another group's cells.
		SubCateAdapter adpater = new SubCateAdapter(this, items, context, inflater);
		adpater.setGroupIndex(realPosition);
		holder.gridView.setAdapter(adpater);
		holder.gridView.setOnItemClickListener(new GridItemClickListener(this));
		return convertView;
	}

	/**
	 * Returns this so the call can be chained after construction.
	 */
	public SubCateGridAdapter setInfinite(boolean infinite) {
		this.infinite = infinite;
		return this;
	}
}
