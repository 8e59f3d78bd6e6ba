/*
 * A ScrollView that refuses children's requests to scroll a rectangle into view.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;

public class PublishScrollView extends ScrollView {
	public static ChangeQuickRedirect changeQuickRedirect;


	public PublishScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PublishScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PublishScrollView(Context context) {
		super(context);
	}


	/**
	 * Returning false without calling super stops the view from auto-scrolling when, for example,
	 * a child gains focus.
	 */
	@Override
	public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
		return false;
	}
}
