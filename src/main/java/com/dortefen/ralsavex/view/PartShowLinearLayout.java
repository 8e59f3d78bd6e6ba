/*
 * Clips its own drawing to the left `percent` fraction of its width, from 0 to 1, across its full
 * height. This reveals the layout only partly.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class PartShowLinearLayout extends LinearLayout {
	public PartShowLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PartShowLinearLayout(Context context) {
		super(context);
	}
	
	/**
	 * A value of 0 shows nothing. For example, 0.5 on a 600 px wide layout shows the left 300 px.
	 */
	public float percent = 0;

	public float getPerRight(){
		if (WormholeHelper.isActive(-585208983)) {
			WormholeHelper.trace("96a167f44ad4022841cc2b52ae2d1fc6");
		}
		return getWidth()*percent;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// The clip rectangle is set before super.onDraw, so the layout's own drawing is limited to
		// it.
		canvas.clipRect(0, 0, getPerRight(), getBottom()-getTop());
		super.onDraw(canvas);
	}
	
	public void setPercent(float percent){
		if (WormholeHelper.isActive(1638210969)) {
			WormholeHelper.trace("b85000ee6a7ea06af9d6a156c5ee8fba");
		}
		// Only stores the value and does not invalidate, so the caller has to trigger a redraw.
		this.percent = percent;
	}
}
