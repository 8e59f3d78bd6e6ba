/*
 * RecyclerView holder for one thumbnail cell: it finds the image view once at construction and
 * exposes it through getImageView for ThumbnailAdapter.bindHolder.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

class ThumbnailViewHolder extends RecyclerView.ViewHolder {
	final ThumbnailAdapter adapter;
	private SimpleDraweeView imageView;

	public ThumbnailViewHolder(ThumbnailAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;

		imageView = (SimpleDraweeView) view.findViewById(R.id.ajq);
		Class<Hack> hackClass = Hack.class;
	}

	public SimpleDraweeView getImageView() {
		return imageView;
	}
}
