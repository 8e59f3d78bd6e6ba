/*
 * Lists category entries with an image, a name and a description per row, recycling rows through a
 * holder stored in the tag.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;

import java.util.List;

public class WantBuyTypeAdapter extends ListBaseAdapter<WantBuyTypeVo> {
	public WantBuyTypeAdapter(Context context, List<WantBuyTypeVo> list) {
		super(context, list);
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		WantBuyTypeVo item;
		WantBuyTypeViewHolder holder;
		String logo;

		item = items.get(position);
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.c2, parent, false);
			holder = new WantBuyTypeViewHolder(this, view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (WantBuyTypeViewHolder) view.getTag();
		}

		logo = item.getCateLogo();
		// The logo is used only when it is non-null and non-empty; otherwise the image comes from
		// getCateUrl, e.g. a logo of "" falls back to the URL.
		if (logo != null && (!logo.isEmpty())) {
			holder.logoView.setImageURI(Uri.parse(logo));
		} else {
			holder.logoView.setImageURI(Uri.parse(item.getCateUrl()));
		}

		holder.nameView.setText(item.getCateName());
		holder.descView.setText(item.getCateDesc());

		return view;
	}
}
