/*
 * Fills one page's grid with sub-category cells, each an image and a name, from a list of
 * SubCateVo. The adapter itself listens for clicks on both views of every cell. getView tags those
 * views with the cell's position, and onClick combines the page's group index with that tag into a
 * flat index for the outer adapter's listener. groupIndex defaults to 0, so setGroupIndex must run
 * before clicks arrive.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.List;

class SubCateAdapter extends BaseAdapter implements View.OnClickListener {
	public Object getItem(int position) {
		return getSubCate(position);
	}
	
	private Context context;
	private LayoutInflater inflater;
	private List<WantBuyTemplateVo.SubCateVo> items;
	/**
	 * Set by SubCateGridAdapter to the page's real group index.
	 */
	private int groupIndex;	// 来自哪个group在返回的时候会用到
	final SubCateGridAdapter outer;

	public SubCateAdapter(SubCateGridAdapter outer, List items, Context context, LayoutInflater inflater) {
		super();

		this.outer = outer;
		this.items = items;
		this.context = context;
		this.inflater = inflater;
	}

	public void setGroupIndex(int groupIndex) {
		this.groupIndex = groupIndex;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public WantBuyTemplateVo.SubCateVo getSubCate(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		SubCateViewHolder holder;
		if (convertView == null) {
			holder = new SubCateViewHolder();
			convertView = inflater.inflate(R.layout.c8, container, false);
			holder.image = (SimpleDraweeView) convertView.findViewById(R.id.op);
			holder.text = (TextView) convertView.findViewById(R.id.oo);
			convertView.setTag(holder);
			// Listeners are attached once per inflated cell; since this adapter is the listener,
			// only the tags need updating when a cell is reused.
			holder.text.setOnClickListener(this);
			holder.image.setOnClickListener(this);
		} else {
			holder = (SubCateViewHolder) convertView.getTag();
		}

		WantBuyTemplateVo.SubCateVo subCate = getSubCate(position);
		
		// An empty name or URL clears the view, so a recycled cell shows nothing stale.
		if (!StringUtils.isEmpty(subCate.getSubCateName())) {
			holder.text.setText(subCate.getSubCateName());
		} else {
			holder.text.setText("");
		}

		if (!StringUtils.isEmpty(subCate.getSubCateUrl())) {
			Uri uri = Uri.parse(subCate.getSubCateUrl());
			holder.image.setImageURI(uri);
		} else {
			holder.image.setImageURI((Uri) null);
		}
		// Tags are refreshed on every bind so a recycled cell reports its new position.
		holder.text.setTag(position);
		holder.image.setTag(position);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Flat index = group index × 3 + cell position read back from the tag; for example, group
		// 2 and cell 1 give 2 × 3 + 1 = 7.
		int realPosition = outer.getRealPosition(groupIndex) * 3 + Integer.valueOf(v.getTag().toString());
		Logger.log("asdf", "点击大类position："+ realPosition);
		// The middle argument is always 0 here.
		outer.listener.onItemClick(v, 0 , realPosition);
	}
}
