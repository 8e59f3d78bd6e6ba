/*
 * Click handler that previews the profile portrait, passing an empty string when there is no user
 * transcript or its portrait is null or empty.
 */
package com.dortefen.ralsavex.activity;

import android.text.TextUtils;
import android.view.View;

class PortraitClickListener implements View.OnClickListener {
	final DetailProfileActivity activity;
	PortraitClickListener(DetailProfileActivity target) {
		activity = target;
	}
	@Override
	public void onClick(View v) {
		final String path = activity.mUserTranscript == null ? "" : activity.mUserTranscript.getPortrait();
		String url = TextUtils.isEmpty(path) ?"":path;
		activity.previewAvatar(url);
	}
}
