/*
 * A ScrollView subclass with the platform's three constructors that overrides only
 * onScrollChanged, running a Wormhole check before handing the scroll change to the base class
 * unchanged.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class ZZScrollView extends ScrollView {

	public ZZScrollView(Context context) {
		super(context);
	}

	public ZZScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (Wormhole.check(183170762)) {
			Wormhole.hook("5e8e1d0aa80265cfd66bea88aeaaa573");
		}
		// The base call keeps normal scroll handling and listeners working.
		super.onScrollChanged(l, t, oldl, oldt);
	}

}
