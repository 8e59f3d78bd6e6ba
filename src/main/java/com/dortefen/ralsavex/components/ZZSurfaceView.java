/*
 * SurfaceView subclass with no added behavior whose constructors chain down to the three-argument
 * one, so setup placed there runs for every construction path.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class ZZSurfaceView extends SurfaceView {
	
	public ZZSurfaceView(Context context) {
		// Null attrs means no XML attributes are applied, and the defStyle of 0 passed next
		// selects no default style attribute.
		this(context, null);
	}

	public ZZSurfaceView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ZZSurfaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
