/*
 * Display data for the stage registered as hasReceive: server text when present, else the ag6
 * string, colored via createColoredText, plus a fixed picture and the zi color.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.AppInfoUtils;

public class HasReceiveState extends BaseOrderState {
	
	@Override
	public SpannableString getCurrStateText() {
		String text;
		// A missing data object and an empty server text both fall back to the built-in string.
		if(mOrderStateDataVo != null && !StringUtil.isNullOrEmpty(mOrderStateDataVo.getProcessStateText())){
			text = mOrderStateDataVo.getProcessStateText();
		} else {
			text = AppInfoUtils.getString(R.string.ag6);
		}
		return createColoredText(text);
	}

	@Override
	public Drawable getCurrStatePic() {
		return AppInfoUtils.getDrawable(R.drawable.at1);
	}
	
	@Override
	public int getAvailableColor() {
		return AppInfoUtils.getColor(R.color.zi);
	}
	
}
