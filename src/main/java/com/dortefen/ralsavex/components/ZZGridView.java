/*
 * GridView subclass that adds no behavior: its three constructors pass their arguments straight to
 * GridView, so it can be created in code or inflated from layout XML.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ZZGridView extends GridView {
	
	public ZZGridView(Context context) {
		super(context);
	}

	public ZZGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
