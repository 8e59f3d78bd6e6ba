/*
 * ToggleButton subclass that adds no behavior: each of its three constructors forwards its
 * arguments unchanged to ToggleButton, so it works from code or from layout XML.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class ZZToggleButton extends ToggleButton {

	public ZZToggleButton(Context context) {
		super(context);
	}

	public ZZToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
