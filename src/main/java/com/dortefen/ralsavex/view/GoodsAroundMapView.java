/*
 * Map view that records whether a touch-down has reached it: each ACTION_DOWN sets
 * isUserActionDown before normal dispatch, and the flag stays set until a caller clears it through
 * setUserActionDown(false).
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.tencentmap.mapsdk.maps.MapView;

public class GoodsAroundMapView extends MapView {
	public GoodsAroundMapView(Context context) {
		super(context);
	}


	public GoodsAroundMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean isUserActionDown;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only the down action sets the flag; moves and ups leave it unchanged.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			isUserActionDown = true;
		}
		return super.dispatchTouchEvent(event);
	}

	public boolean isUserActionDown() {
		return isUserActionDown;
	}

	public void setUserActionDown(boolean userActionDown) {
		isUserActionDown = userActionDown;
	}
}
