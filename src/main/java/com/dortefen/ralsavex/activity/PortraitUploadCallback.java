/*
 * Handles the result of a portrait upload for DetailProfileActivity; only onItemCompleted, which
 * logs, and onAllCompleted do any work. On success it puts the picture server URL in front of the
 * first returned path, stores the result on the user transcript and sends it as "portrait" through
 * updateEventRequest. On failure it puts the previous image back from originalUrl.
 */
package com.dortefen.ralsavex.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUploadCallback;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.HashMap;
import java.util.Map;

class PortraitUploadCallback implements ImageUploadCallback {
	final DetailProfileActivity activity;
	/**
	 * The portrait URL shown before the upload, used to restore the old image when the upload
	 * gives nothing usable.
	 */
	final String originalUrl;
	PortraitUploadCallback(DetailProfileActivity target, String url) {
		activity = target;
		originalUrl = url;
	}

	@Override
	public void onStart2() {

	}

	@Override
	public void onProgressUpdate(float progress, int byteCount) {

	}

	@Override
	public void onItemCompleted(int index) {
		DebugLog.log("ImageUploadUtil:" + index);
	}

	@Override
	public void onItemStarted(int index) {

	}

	@Override
	public void onItemProgress(int index, float progress) {

	}

	@Override
	public void onAllCompleted(String[] urls) {
		if(urls == null || urls.length <= 0|| TextUtils.isEmpty(urls[0])) {
			if(!TextUtils.isEmpty(originalUrl)) {
				activity.mUserPortrait.setImageURI(Uri.parse(ImageUtils.formatImageUrl(originalUrl)));
			}
			Crouton.makeText("头像修改失败", Style.FAIL).show();
		} else {
			// Only urls[0] is used; any further returned paths are ignored.
			String fullPath = FileUtil.getPicServerURL() + urls[0];
			// A missing transcript also restores the old image, but unlike an empty upload result
			// it shows no failure message.
			if(TextUtils.isEmpty(fullPath) || activity.mUserTranscript == null) {
				if(!TextUtils.isEmpty(originalUrl)) {
					activity.mUserPortrait.setImageURI(Uri.parse(ImageUtils.formatImageUrl(originalUrl)));
				}
			} else {
				Map<String, String> params = new HashMap<>();
				activity.mUserTranscript.setPortrait(fullPath);
				params.put("portrait", fullPath);
				activity.updateEventRequest(params, DetailProfileActivity.USER_PORTRAIT);
			}
			DebugLog.log("ImageUploadUtil:" + fullPath);
		}
	}

	@Override
	public void onFinished() {

	}
}
