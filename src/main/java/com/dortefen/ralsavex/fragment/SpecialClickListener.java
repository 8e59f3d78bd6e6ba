/*
 * Click listener that holds a special id from the message center. A tap opens SpecialActivity for
 * that id through the fragment's activity and records a message-center tip click event. With a
 * null or empty id the tap does nothing, and no tracking is recorded either.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;

class SpecialClickListener implements View.OnClickListener {
	final MessageCenterFragment fragment;
	final String specialId;
	SpecialClickListener(MessageCenterFragment fragment, String specialId) {
		this.fragment = fragment;
		this.specialId = specialId;
		Class<Hack> hackClass = Hack.class;
	}
	@Override
	public void onClick(View v) {
		if (!StringUtils.isEmptyOrNull((CharSequence) this.specialId)){
			SpecialActivity.jumpToSpecialActivity(fragment.getActivity(), null, this.specialId);
			LegoUtils.trackEvent("PAGEMESSAGE", "MESSAGECENTERTIPCLICKPV");
		}
	}
}
