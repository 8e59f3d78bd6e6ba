/*
 * Entry point for a share. For shareType 0 (product), 1 (greeting text) or 2 with composeImage
 * set, it checks the share data, creates the matching renderer in the card field, and starts an
 * ImageLoader. The loader's ImageLoadListener draws the downloaded images onto the card and saves
 * it to external storage. Type 2 without composeImage skips image building and goes straight to
 * the platform's share handler. Failed checks, and other shareType values, go through showFailure,
 * which shows a failure notice and still runs the plain share.
 */
package com.dortefen.ralsavex.share.model;

import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareHandlerFactory;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import app.media2.QrCodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ShareDispatcher {

	/**
	 * Renderer for the share in progress; ImageLoadListener draws on it, saves or recycles it, and
	 * sets it back to null.
	 */
	ShareImageRenderer card;

	public ShareDispatcher() {
		Class<Hack> hackClass = Hack.class;
	}
	
	/**
	 * Returns a fresh dispatcher on each call, so separate shares do not share one card field.
	 */
	public static ShareDispatcher getInstance() {
		return new ShareDispatcher();
	}
	
	public void share(int shareType, final SharePlatform platform,
			final ShareInfo shareData, final ShareListener callback) {

        shareData.setPlatform(platform);
		if (shareType != 2 || shareData.composeImage) {
			
			// The composed image is written to the external storage root, so mounted storage is
			// required.
			boolean extStorageReady = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
			if (!extStorageReady) {
				showFailure(platform, shareData, callback);
				return;
			}
			final String shareText = Environment.getExternalStorageDirectory() + File.separator + "ralsavex_share.png";
			if (shareType == 0 && (shareData.melteVioInfo == null || !shareData.melteVioInfo.isValid())) {
				showFailure(platform, shareData, callback);
				return;
			}
			if (shareType == 1 && (shareData.userCardInfo == null || !shareData.userCardInfo.isValid())) {
				showFailure(platform, shareData, callback);
				return;
			}
			if (shareType == 2 && (shareData.qrPosterInfo == null || !shareData.qrPosterInfo.isValid())) {
				showFailure(platform, shareData, callback);
				return;
			}
			
			List<String> pics = null;
			int count = 0;
			if (shareType == 0) {
				pics = shareData.melteVioInfo.imageUrls;
				if (pics == null || pics.isEmpty()) {
					showFailure(platform, shareData, callback);
					return;
				}
				count = pics.size();
			} else if (shareType == 1) {
				pics = shareData.userCardInfo.imageUrls;
				if (pics == null || pics.isEmpty()) {
					showFailure(platform, shareData, callback);
					return;
				}
				count = pics.size();
			} else if (shareType == 2) {
				pics = new ArrayList<String>(1);
				if (TextUtils.isEmpty(shareData.qrPosterInfo.imageUrl)) {
					showFailure(platform, shareData, callback);
					return;
				}
				pics.add(shareData.qrPosterInfo.imageUrl);
				count = 1;
			} else {
				showFailure(platform, shareData, callback);
				return;
			}
			
			// 最多5张图
			count = count > 5 ? 5 : count;

			if (shareType == 0) {
			    //商品分享图
				String mPrice = shareData.melteVioInfo.oldPrice;
				// The strings "null" and "0" count as no original price, so the card draws no
				// struck-through price.
				mPrice = ("null".equalsIgnoreCase(mPrice) || "0".equals(mPrice)) ? null : mPrice;
				DebugLog.log(shareData.melteVioInfo.toString());
				// The style is count - 1, so 3 images give style 2; a single image gives style 0,
				// which PriceShareCard lays out at its default 757 px width.
				card = new PriceShareCard(AppUtils.appContext, count - 1, shareData.melteVioInfo.title, 
						shareData.melteVioInfo.content, shareData.melteVioInfo.price, mPrice);
				// imageSize is read after construction because the card's constructor sets it to
				// 240.
				card.drawCodeWithLogo(QrCodeUtils.createQrCode(PriceShareCard.imageSize, PriceShareCard.imageSize, shareData.melteVioInfo.qrUrl));
			} else if (shareType == 1) {
				// 文字分享图
				DebugLog.log(shareData.userCardInfo.toString());
				count--;
				// After the decrement, 1 or 2 images both give style 1, and 3 to 5 images give
				// styles 2 to 4.
				card = new GreetingShareCard(AppUtils.appContext, count <= 0 ? 1 : count, shareData.userCardInfo.userName,
						                    shareData.userCardInfo.province, shareData.userCardInfo.nickname);
				card.drawCodeWithLogo(QrCodeUtils.createQrCode(GreetingShareCard.imageSize, GreetingShareCard.imageSize, shareData.userCardInfo.qrUrl));
			} else if (shareType == 2) {

				if (TextUtils.isEmpty(shareData.qrPosterInfo.qrContent)) {
					showFailure(platform, shareData, callback);
					return;
				}
				
				// Custom layout: an unparseable color falls back to black, and an unparseable size
				// or position falls back to the default 240 px QR code at the bottom right.
				if (shareData.qrPosterInfo.hasQrLayout()) {
					int color = Color.BLACK;
					try {
						color = Color.parseColor(shareData.qrPosterInfo.qrColor);
					} catch (Exception e) {
					}
					int w, x, y;
					try {
						w = Integer.parseInt(shareData.qrPosterInfo.qrSize);
						x = Integer.parseInt(shareData.qrPosterInfo.qrX);
						y = Integer.parseInt(shareData.qrPosterInfo.qrY);
						card = new QrShare(shareData.qrPosterInfo.qrContent, 
								false, w, w, x, y, color, Color.TRANSPARENT);
					} catch (Exception e) {
						card = new QrShare(shareData.qrPosterInfo.qrContent, false);
					}
					
				} else {
					card = new QrShare(shareData.qrPosterInfo.qrContent, false);
				}
				
			}

			// Downloads the URLs; ImageLoadListener receives each bitmap with its index and
			// finishes the share when loading ends.
			ImageLoader imgLoad = ImageLoader.createWithNetworkTimeout();
			imgLoad.setListener(new ImageLoadListener(this, platform, shareData, callback, shareText));
			imgLoad.loadImages(pics);
			
		} else {

			ShareHandlerFactory.getHandler(platform).share(shareData, callback);
		}
	}

	/**
	 * Shows a failure notice, then still shares through the platform handler with the content
	 * shareData already holds, without a composed image.
	 */
	private void showFailure(SharePlatform platform, ShareInfo share, ShareListener callback) {
		Crouton.makeText(AppUtils.getString3(R.string.a1m), Style.FAIL).show();
		ShareHandlerFactory.getHandler(platform).share(share, callback);
	}
	
}
