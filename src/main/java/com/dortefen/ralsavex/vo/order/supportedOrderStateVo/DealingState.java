/*
 * Display data for the stage registered as dealing, with a fixed picture and the r3 color.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppInfoUtils;

public class DealingState extends BaseOrderState{

	@Override
	public SpannableString getCurrStateText() {
		// This stage has no status text; callers get null whatever data was stored.
		return null;
	}

	@Override
	public Drawable getCurrStatePic() {
		return AppInfoUtils.getDrawable(R.drawable.asy);
	}
	
	@Override
	public int getAvailableColor() {
		return AppInfoUtils.getColor(R.color.r3);
	}
	
}
