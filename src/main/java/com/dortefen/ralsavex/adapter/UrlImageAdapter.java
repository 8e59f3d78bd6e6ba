/*
 * Shows one image for each URL string in the list passed to ListBaseAdapter. getView inflates a
 * row only when none is recycled and stores the holder in the row's tag. It then loads the trimmed
 * URL into the row's image view.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

public class UrlImageAdapter extends ListBaseAdapter<String> {
	public UrlImageAdapter(Context context, List<String> list) {
		super(context, list);
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UrlImageViewHolder holder;

		if (convertView == null) {
			holder = new UrlImageViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.bb, parent, false);

			holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.kx);

			convertView.setTag(holder);
		} else {
			holder = (UrlImageViewHolder) convertView.getTag();
		}

		// Trimming keeps leading or trailing whitespace in the stored string out of the parsed
		// URI.
		holder.imageView.setImageURI(Uri.parse(items.get(position).trim()));

		return convertView;
	}
}
