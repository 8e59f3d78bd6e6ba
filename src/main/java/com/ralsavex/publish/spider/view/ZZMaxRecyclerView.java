/*
 * A RecyclerView that measures its height large enough to hold all of its items, so it lays out
 * every row and has nothing left to scroll.
 */
package com.ralsavex.publish.spider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 不支持 Scroll 的 RecyclerView
 *
 */
public class ZZMaxRecyclerView extends RecyclerView {
	public static ChangeQuickRedirect changeQuickRedirect;

	public ZZMaxRecyclerView(Context context) {
		super(context);
	}

	public ZZMaxRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		if (PatchProxy.proxy(new Object[]{new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 82897, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// 536870911 equals Integer.MAX_VALUE >> 2, and Integer.MIN_VALUE has the bit pattern of
		// MeasureSpec.AT_MOST. The list may therefore grow to the full height of its content. The
		// width spec is passed through unchanged.
		super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
	}
}
