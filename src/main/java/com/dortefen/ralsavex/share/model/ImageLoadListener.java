/*
 * Receives image-loader callbacks for one share and drives the dispatcher's current card. Each
 * loaded bitmap is drawn onto the card, and when loading ends the card is either saved to the
 * output path or recycled. The follow-up, a failure notice or a callback task carrying the save
 * result, is posted to the main looper. The dispatcher's card field is set to null in both cases.
 */
package com.dortefen.ralsavex.share.model;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.utils.DebugLog;

class ImageLoadListener implements ImageLoadListener2 {
	final ShareDispatcher dispatcher;
	final SharePlatform platform;
	final ShareInfo shareData;
	final ShareListener callback;
	
	/**
	 * Output file path: onLoadingComplete saves the card here and, on success, gives it to the
	 * share data as the local image.
	 */
	final String shareText;

	ImageLoadListener(ShareDispatcher dispatcher, SharePlatform platform, ShareInfo shareData,
			ShareListener callback, String shareText) {

		this.dispatcher = dispatcher;
		this.platform = platform;
		this.shareData = shareData;
		this.callback = callback;
		this.shareText = shareText;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onLoadingStarted() {
		DebugLog.log("onLoadingStarted");
	}

	@Override
	public void onLoadingFailed() {
		DebugLog.log("onLoadingFailed");
		// The card's bitmaps are released before the reference is dropped, since no image will be
		// saved.
		dispatcher.card.recycle();
		dispatcher.card = null;
		// Posting to the main looper runs the failure notice and fallback share on the main
		// thread, whatever thread the loader reports from.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ShareFailureToast(this));

	}

	@Override
	public void onLoadingComplete() {
		DebugLog.log("onLoadingComplete");
		boolean ret = dispatcher.card.saveImage(shareText);
		dispatcher.card = null;
		// After a successful save, the remote image and thumbnail URLs are cleared so the share
		// uses the local file.
		if (ret) {
			shareData.shareContent.setImageUrl(null);
			shareData.shareContent.setThumbUrl(null);
			shareData.setLocalImagePath(shareText);
		}
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ShareCallbackTask(this, ret));

	}

	@Override
	public void onLoading(String url, int index, Bitmap bitmap) {
		DebugLog.log("onLoading " + url);
		// Index 0 is the first URL and goes to drawQrCode; later indexes go to drawPointImage
		// shifted down by one, so URL 2 fills point image 1.
		if (index == 0) {
			dispatcher.card.drawQrCode(bitmap);
		} else {
			dispatcher.card.drawPointImage(bitmap, index - 1);
		}
	}

}
