/*
 * Shows thumbnails for at most three local file paths, plus one extra entry taken from a fixed
 * resource URI when more than three paths are given.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
	private List<String> urls;

	public ThumbnailAdapter(List<String> urls) {
		this.urls = urls;

		// 只显示前3张缩略图，超过3张时末尾追加一张本地资源图
		if(this.urls.size() > 3) {
			// The copy leaves the caller's list untouched; e.g. five paths become four entries:
			// paths 0 to 2 and the resource URI. With three or fewer paths, the caller's list is
			// used as is.
			this.urls = new ArrayList<String>(this.urls.subList(0, 3));
			this.urls.add("res://com.dortefen.ralsavex/2130837880");
		}
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public ThumbnailViewHolder createHolder(ViewGroup parent, int viewType) {
		View view;

		view = LayoutInflater.from(parent.getContext()).inflate(R.layout.k3, parent, false);
		return new ThumbnailViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
		bindHolder(holder, position);
	}

	public void bindHolder(ThumbnailViewHolder holder, int position) {
		if(position < 3) {
			holder.getImageView().setImageURI(Uri.parse("file://" + urls.get(position)));
		} else {
			holder.getImageView().setImageURI(Uri.parse(urls.get(position)));
		}
	}

	@Override
	public int getItemCount() {
		return urls.size();
	}
}
