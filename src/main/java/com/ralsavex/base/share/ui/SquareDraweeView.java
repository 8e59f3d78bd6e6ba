/*
 * Measures a ZZSimpleDraweeView as a square whose side follows its width.
 */
package com.ralsavex.base.share.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 此类只是一个方形的 ZZSimpleDraweeView
 *
 */
public class SquareDraweeView extends ZZSimpleDraweeView {
	public static ChangeQuickRedirect changeQuickRedirect;

	@SuppressWarnings("unused")
	public SquareDraweeView(Context context) {
		super(context);
	}

	@SuppressWarnings("unused")
	public SquareDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressWarnings("unused")
	public SquareDraweeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 38817, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The width spec is passed for both dimensions, so the height matches the width: a cell
		// 257 px wide is measured 257 px tall, matching the square resize used by the album
		// adapter.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
