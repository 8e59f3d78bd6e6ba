/*
 * Shows each category as a row holding only its name, reusing a recycled row and the holder stored
 * in its tag when the list view passes one.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

public class CateAdapter2 extends ListBaseAdapter<CateInfo> {
	public CateAdapter2(Context context, List<CateInfo> list) {
		super(context, list);
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		CateInfo item;
		CateViewHolder2 holder;

		// The item is read before the recycling branch, so the position must lie within the list
		// given to the constructor.
		item = items.get(position);
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.c3, parent, false);
			holder = new CateViewHolder2(this, view);
			// Storing the holder as the tag lets a later call with this row as convertView skip
			// the view lookup.
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (CateViewHolder2) view.getTag();
		}

		holder.nameView.setText(item.getCateName());

		return view;
	}
}
