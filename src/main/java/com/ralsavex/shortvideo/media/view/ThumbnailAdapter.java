/*
 * Supplies a RecyclerView with a strip of bitmap thumbnails framed by one blank padding item at
 * each end. Adapter position p maps to data index p - 1, so the item count is the data size plus
 * two and the first and last positions are always padding. Item width, padding width and height
 * are read only when a holder is created, so the setters must run before views are created to take
 * effect.
 */
package com.ralsavex.shortvideo.media.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavex.shortvideo.ShortVideoResources;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter {
	private final Context mContext;
	private ArrayList<Bitmap> data = new ArrayList<>();
	private int itemWidth = 20;
	private int itemHeight = 0;
	private int paddingWidth = 0;
	private int paddingType = 1;
	private int thumbnailType = 2;

	public ThumbnailAdapter(Context mContext) {
		this.mContext = mContext;
		// Padding and thumbnail items both use this height.
		itemHeight = this.mContext.getResources().getDimensionPixelOffset(ShortVideoResources.DimenRes.video_cutter_slider_height);
	}

	public void setPaddingWidth(int paddingWidth) {
		this.paddingWidth = paddingWidth;
	}

	public void setItemWidth(int itemWidth) {
		this.itemWidth = itemWidth;
	}

	// width of the thumbnails only, without the leading and trailing padding items
	public int getContentWidth() {
		// With 5 bitmaps and itemWidth 20 there are 7 items, and 7 minus 2 gives 100; with no
		// bitmaps the result is 0.
		return itemWidth * (getItemCount() - 2);
	}

	@Override public int getItemViewType(int position) {
		if (position == 0 || position == getItemCount() - 1) {
			return paddingType;
		} else {
			return thumbnailType;
		}
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder vh;
		if (viewType == thumbnailType) {
			ImageView imageView = new ImageView(parent.getContext());
			// Each thumbnail uses the width set by setItemWidth and is center-cropped to fill it.
			imageView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			vh = new ThumbnailViewHolder(imageView);
		} else {
			View view = new View(parent.getContext());
			// Padding items take the padding width, so the first and last thumbnails can be
			// scrolled away from the edges.
			view.setLayoutParams(new ViewGroup.LayoutParams(paddingWidth, itemHeight));
			vh = new PaddingViewHolder(view);
		}
		return vh;
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ThumbnailViewHolder) {
			((ThumbnailViewHolder) holder).imageView.setImageBitmap(data.get(position - 1));
		} else if (holder instanceof PaddingViewHolder) {
		}
	}

	@Override public int getItemCount() {
		return data.size() + 2;
	}

	public void addBitmap(int position, Bitmap bitmap) {
		// The bitmap is always appended to the end of the data, and position only drives the
		// insert notification, which is shifted by one past the leading padding item.
		data.add(bitmap);
		notifyItemInserted(position + 1);
	}

	public void clear() {
		data.clear();
		// Only the thumbnails are cleared, so the two padding items remain.
		notifyDataSetChanged();
	}

	public class PaddingViewHolder extends RecyclerView.ViewHolder {
		public PaddingViewHolder(View itemView) {
			super(itemView);
		}
	}

	public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
		private final ImageView imageView;

		public ThumbnailViewHolder(View itemView) {
			super(itemView);
			this.imageView = (ImageView) itemView;
		}
	}
}
