/*
 * Adapter over a fixed set of six share channels built in the constructor. Each channel pairs the
 * icon resource and the display name at the same index. The item id is the position, and getView
 * reuses a recycled row by reading its holder back from the tag.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.ArrayList;

public class ShareChannelAdapter extends BaseAdapter {
	private ArrayList<ShareChannel> channels;
	/**
	 * Must stay the same length as channelNames, because the constructor loops over this array's
	 * length and indexes channelNames with the same i.
	 */
	private int[] iconResIds = new int[]{R.drawable.or, R.drawable.ox, R.drawable.oo, R.drawable.ou, R.drawable.ow, R.drawable.og};
	private String[] channelNames = new String[]{"朋友圈", "微信", "空间", "QQ", "微博", "二维码"};

	public ShareChannelAdapter() {
		channels = new ArrayList<ShareChannel>();
		for (int i = 0; i < iconResIds.length; i++) {
			ShareChannel channel = new ShareChannel();
			channel.setIconRes(iconResIds[i]);
			channel.setName(channelNames[i]);
			channels.add(channel);
		}
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public Object getItem(int position) {
		return channels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ShareChannelViewHolder holder;
		if (view == null) {
			// Inflated with the context from AppUtils.getContext(), not the parent's context.
			view = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.ia, parent, false);
			holder = new ShareChannelViewHolder();
			holder.iconView = (ZZImageView) view.findViewById(R.id.afd);
			holder.nameView = (ZZTextView) view.findViewById(R.id.hm);
		} else {
			holder = (ShareChannelViewHolder) view.getTag();
		}

		holder.iconView.setImageResource(channels.get(position).getIconRes());
		holder.nameView.setText(channels.get(position).getName());
		// The tag is set on every call, reused rows included, so the holder stays attached to the
		// row.
		view.setTag(holder);
		return view;
	}
}
