/*
 * Clickable span for a risk-tip keyword: a tap opens SpecialActivity with the tip's url and logs a
 * click event carrying the full tip text.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.hackdex.Hack;

class RiskTipClickableSpan extends ClickableSpan {
	final String url;
	final String tipText;
	final ChatTopRiskTipView owner;

	RiskTipClickableSpan(ChatTopRiskTipView view, String jumpUrl, String tip) {
		owner = view;
		url = jumpUrl;
		tipText = tip;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View widget) {
		SpecialActivity.jumpToSpecialActivity(owner.tipsContainer.getContext(), null, url);
		LegoUtils.trackEventWithParam("PAGECHAT", "CHATRISKTIPITEMCLICKPV", "v0", tipText);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// Sets only the link color, leaving out the default ClickableSpan underline.
		ds.setColor(AppUtils.getColor2(R.color.lo));
	}
}
