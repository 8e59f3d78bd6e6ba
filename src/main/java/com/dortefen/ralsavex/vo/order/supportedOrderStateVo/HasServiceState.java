/*
 * Display data for the stage registered as hasService, with a fixed picture and the zi color;
 * unlike most text stages it has no built-in fallback string.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.AppInfoUtils;

public class HasServiceState extends BaseOrderState {

	@Override
	public SpannableString getCurrStateText() {
		// Starts empty, so without server text createColoredText receives an empty string and the
		// method returns null.
		String text = "";
		if(mOrderStateDataVo != null && !StringUtil.isNullOrEmpty(mOrderStateDataVo.getProcessStateText())){
			text = mOrderStateDataVo.getProcessStateText();
		}
		return createColoredText(text);
	}

	@Override
	public Drawable getCurrStatePic() {
		return AppInfoUtils.getDrawable(R.drawable.at9);
	}
	
	@Override
	public int getAvailableColor() {
		return AppInfoUtils.getColor(R.color.zi);
	}
	
}
