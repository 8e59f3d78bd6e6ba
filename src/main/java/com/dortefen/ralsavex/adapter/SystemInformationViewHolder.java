/*
 * Looks up and keeps the five views of one message row (image, title, content, time and unread
 * dot), so SystemInformationAdapter.bindViewHolder can fill them without searching the row again.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

public class SystemInformationViewHolder {
	final SystemInformationAdapter adapter;
	public SimpleDraweeView avatarView;
	public ZZTextView titleView;
	public ZZTextView contentView;
	public ZZTextView timeView;
	public View unreadDot;

	public SystemInformationViewHolder(SystemInformationAdapter adapter, View view) {
		this.adapter = adapter;
		avatarView = (SimpleDraweeView) view.findViewById(R.id.nw);
		titleView = (ZZTextView) view.findViewById(R.id.ny);
		contentView = (ZZTextView) view.findViewById(R.id.ip);
		timeView = (ZZTextView) view.findViewById(R.id.ij);
		unreadDot = view.findViewById(R.id.mt);
		Class<Hack> hackClass = Hack.class;
	}
}
