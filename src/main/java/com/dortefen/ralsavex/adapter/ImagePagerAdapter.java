/*
 * Supplies one ImageView per page for a recycling pager, taken from a list of image resource ids.
 * Recycled views carry an ImageViewHolder as their tag. In infinite-loop mode the count becomes
 * Integer.MAX_VALUE and each position wraps onto the list by modulo. The size used for wrapping is
 * captured once in the constructor.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.components.carousel.RecyclingPagerAdapter;

import java.util.List;

/**
 * 功能描述：ViewPager的适配器
 */
public class ImagePagerAdapter extends RecyclingPagerAdapter {
	public static ChangeQuickRedirect changeQuickRedirect;
	private Context context;

	private List<Integer> imageIdList;
	/**
	 * Cached at construction and used only by getPosition for wrapping; getCount reads the list
	 * size again instead.
	 */
	private int size;
	private boolean isInfiniteLoop;

	public ImagePagerAdapter(Context context, List<Integer> imageIdList) {
		this.context = context;
		this.imageIdList = imageIdList;
		this.size = ListUtils.getSize(imageIdList);
		isInfiniteLoop = false;
	}

	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2055, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Infinite loop
		return isInfiniteLoop ? Integer.MAX_VALUE : ListUtils.getSize(imageIdList);
	}

	/**
	 * Maps an adapter position to an index in the image list.
	 */
	private int getPosition(int position) {
		// In loop mode with 3 images, position 7 gives 7 % 3 = 1, the second image; otherwise the
		// position is used unchanged.
		return isInfiniteLoop ? position % size : position;
	}

	@Override
	public View getView(int position, View view, ViewGroup container) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), view, container}, this, changeQuickRedirect, false, 2056, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		ImageViewHolder holder;
		if (view == null) {
			holder = new ImageViewHolder();
			// The ImageView is the page view itself, so the holder and the view it is tagged on
			// are the same object.
			holder.imageView = new ImageView(context);
			view = holder.imageView;
			view.setTag(holder);
		} else {
			holder = (ImageViewHolder) view.getTag();
		}

		holder.imageView.setImageResource(imageIdList.get(getPosition(position)));
		return view;
	}

	public static class ImageViewHolder {
		public ImageView imageView;
	}

	public boolean isInfiniteLoop() {
		return isInfiniteLoop;
	}

	/**
	 * Returns this so it can be chained onto the constructor.
	 */
	public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
		this.isInfiniteLoop = isInfiniteLoop;
		return this;
	}
}
