/*
 * Shows message entries, each row with an image, title, content, formatted time and an unread dot.
 * getView inflates a row or recycles one, keeping its holder in the tag, and then bindViewHolder
 * fills it from getItem. The items come from setItems in BaseListAdapter2.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import app.util.DateUtils2;
import com.dortefen.ralsavex.vo.SystemInformationListItemVo;

public class SystemInformationAdapter extends BaseListAdapter2<SystemInformationListItemVo> {
	public SystemInformationAdapter(Context context) {
		super(context);
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		SystemInformationViewHolder holder;

		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c1, parent, false);
			holder = new SystemInformationViewHolder(this, view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (SystemInformationViewHolder) view.getTag();
		}

		bindViewHolder(holder, position);

		return view;
	}

	public void bindViewHolder(SystemInformationViewHolder holder, int position) {
		SystemInformationListItemVo item;

		// getItem returns null for an out-of-range position, and the row then keeps whatever it
		// showed before.
		item = (SystemInformationListItemVo) getItem(position);
		if (item != null) {
			ImageUtils.setImageUrl(holder.avatarView, item.getMessageImageUrl());
			holder.titleView.setText(item.getMessageTitle());
			holder.contentView.setText(item.getMessageContent());
			holder.timeView.setText(DateUtils2.formatTime(item.getMessageTime()));
			// INVISIBLE rather than GONE keeps the dot's space, so read and unread rows keep the
			// same layout.
			holder.unreadDot.setVisibility(item.isUnread() ? View.VISIBLE : View.INVISIBLE);
		}
	}
}
