/*
 * HorizontalScrollView subclass with no added behavior: each of its three constructors forwards
 * its arguments unchanged to the matching HorizontalScrollView constructor, so it can be built
 * from code or from layout XML.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ZZHorizontalScrollView extends HorizontalScrollView {
	
	public ZZHorizontalScrollView(Context context) {
		super(context);
	}

	public ZZHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
