/*
 * A ScrollView that ignores requests from its children to scroll a given rectangle into view.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * PublishScrollView 重写requestChildRectangleOnScreen，子控件请求显示区域时不自动滚动
 */
public class PublishScrollView extends ScrollView {

	public static ChangeQuickRedirect changeQuickRedirect;

	public PublishScrollView(Context context) {
		super(context);
	}

	public PublishScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PublishScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Returns false without calling super, so the request is dropped: no scrolling happens and the
	 * caller is told the view did not scroll.
	 */
	@Override
	public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
		return false;
	}
}
