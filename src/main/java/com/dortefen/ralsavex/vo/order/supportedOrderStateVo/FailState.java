/*
 * Display data for the stage registered as fail, with a fixed picture and the r3 color.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppInfoUtils;

public class FailState extends BaseOrderState{


	@Override
	public SpannableString getCurrStateText() {
		// This stage has no status text; callers get null whatever data was stored.
		return null;
	}

	@Override
	public Drawable getCurrStatePic() {
		return AppInfoUtils.getDrawable(R.drawable.asx);
	}

	@Override
	public int getAvailableColor() {
		return AppInfoUtils.getColor(R.color.r3);
	}
}
