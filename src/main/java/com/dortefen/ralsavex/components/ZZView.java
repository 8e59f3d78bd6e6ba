/*
 * A plain View subclass that adds nothing beyond the platform's three constructors, each passed
 * straight to the base class.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZZView extends View {

	public ZZView(Context context) {
		super(context);
	}

	public ZZView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
