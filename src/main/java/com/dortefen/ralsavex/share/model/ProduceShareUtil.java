/*
 * Turns a share request into a poster image when the proxy asks for one. chooseShare validates the
 * share bean for the share type, reserves a timestamped PNG path, and picks and builds a
 * ShareBitmapCreator subclass. loadPicAndShare then groups image URLs by kind and subscribes them
 * to ShareProductionImage. Its listener passes each loaded bitmap to the creator by kind. On
 * completion it saves the poster, points the share info at the file, registers the file with the
 * media scanner and shares on the main thread. Failures before loading fall back to shareFail,
 * which shares without a poster. mShareBitmapCreator is per-instance state, and getDefault returns
 * a new instance on each call.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.goodsdetail.GetMiniAppUrlEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.QrCodeUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UriUtil;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.goodsdetail.MiniAppCodeVo;
import com.dortefen.ralsavex.vo.goodsdetail.ShareParamVo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ProduceShareUtil {

	/**
	 * The three kind codes are used both as SparseArray keys in loadPicAndShare and as the
	 * showType the listener switches on.
	 */
	public static final int USER_ICON = 1;
	public static final int GOODS_IMG = 2;
	public static final int XCX_CODE = 3;

	private ShareBitmapCreator mShareBitmapCreator;

	/**
	 * Broadcasts a media scan so the saved poster can appear in the gallery. Exceptions are
	 * reported rather than thrown.
	 */
	private void galleryAddPic(String path) {
		try {
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(path);
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			AppUtils.context.sendBroadcast(mediaScanIntent);
		} catch (Exception e) {
			AndroidUtil.postCatchException ("share",e.toString ());
		}
	}

	public static ProduceShareUtil getDefault(){
		return new ProduceShareUtil();
	}

	/**
	 * 加载图片并分享
	 */
	private void loadPicAndShare(final ShareInfoProxy mShareProxy, final List<String> imageUrls, final ShareCallBack shareCallBack, final String filePath) {
		final ShareProductionImage shareImage = ShareProductionImage.getDefault();
		shareImage.setImageLoadingListener(new ShareProductionImage.ImageLoadingListener() {

			@Override
			public void onLoading(String imageUrl, int showType, int position, Bitmap result) {
				XLog.i("onLoading "+imageUrl);
				switch (showType) {
					case ProduceShareUtil.USER_ICON:
						mShareBitmapCreator.setUserIcon(result);
						break;
					case ProduceShareUtil.GOODS_IMG:
						mShareBitmapCreator.setGoodsBitmap(result, position);
						break;
					case ProduceShareUtil.XCX_CODE:
						mShareBitmapCreator.setQRCode(result);
						break;
				}
			}

			@Override
			public void onLoadingStarted() {
				XLog.i("onLoadingStarted");
			}

			@Override
			public void onLoadingFailed() {
				XLog.i("onLoadingFailed");
				// The creator is discarded before the fallback share. The toast and the share are
				// posted to the main looper.
				mShareBitmapCreator.doFailed();
				mShareBitmapCreator = null;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						Crouton.makeText(AppUtils.getString(R.string.zz_share_poster_fail), Style.FAIL).show();
						ZZShare.share(mShareProxy, shareCallBack);
					}
				});
			}

			@Override
			public void onLoadingComplete() {
				XLog.i("onLoadingComplete");
				// The save runs on the thread that delivered this callback; only the toast and the
				// share are posted to the main thread.
				final boolean saved = mShareBitmapCreator.saveBitmap(filePath);
				mShareBitmapCreator = null;
				if (saved) {
					// Clears the remote image URL and link so the share uses the local poster
					// file.
					mShareProxy.mShareInfo.setImageUrl(null);
					mShareProxy.mShareInfo.setUrl(null);
					mShareProxy.setImagePath(filePath);
					galleryAddPic(filePath);
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (!saved) {
							Crouton.makeText(AppUtils.getString(R.string.zz_share_poster_fail), Style.FAIL).show();
						}
						ZZShare.share(mShareProxy, shareCallBack);
					}
				});
			}
		});
		ShareParamVo shareParamVo = mShareProxy.getMiniAppShareParamVo();
		SparseArray<List<String>> subscriberArray = new SparseArray<>();
		// In the mini-app case the user icon comes from the share parameters rather than from
		// imageUrls, and the first URL is left out of the goods list.
		if (shareParamVo != null && shareParamVo.isWzMiniApp()) {
			// 1-用户头像，2-商品图片(可以是多个)，3-小程序码
			String userHead = shareParamVo.getMiniAppHeadPic();
			String miniAppCodeUrl = shareParamVo.getMiniQrCodePicUrl();
			if (StringUtils.isNotEmpty(userHead)) {
				List<String> picList = new ArrayList<>();
				picList.add(ImageUtils.convertHeadImage(userHead));
				subscriberArray.put(USER_ICON, picList);
			}
			if (imageUrls.size() >= 2) {
				subscriberArray.put(GOODS_IMG, imageUrls.subList(1, imageUrls.size()));
			}
			if (StringUtils.isNotEmpty(miniAppCodeUrl)) {
				List<String> picList = new ArrayList<>();
				picList.add(ImageUtils.convertImageNoWebP(miniAppCodeUrl, 0));
				subscriberArray.put(XCX_CODE, picList);
				shareImage.subscribe(subscriberArray);
			} else {
				GetMiniAppUrlEvent event = new GetMiniAppUrlEvent();
				event.setInfoId(shareParamVo.getInfoId());
				event.setCallBack(new IEventCallBack() {
					@Override
					public void eventCallBack(BaseEvent event) {

					}

					@Override
					public void eventCallBackMainThread(BaseEvent event) {
						if(event.getData() != null){
							MiniAppCodeVo data = (MiniAppCodeVo) event.getData();
							List<String> picList = new ArrayList<>();
							picList.add(ImageUtils.convertImageNoWebP(data.getMiniQrCodePicUrl(), 0));
							subscriberArray.put(XCX_CODE, picList);
							shareImage.subscribe(subscriberArray);
						}else{
							shareCallBack.onError(mShareProxy, event.getErrMsg());
						}
					}
				});
				EventProxy.postEventToModule(event);
			}

		} else {
			// The first URL fills the user-icon slot and the rest become goods. For example, three
			// URLs give icon [0] and goods [1, 2], and a single URL gives only the icon.
			if (imageUrls.size() >= 2) {
				subscriberArray.put(USER_ICON, imageUrls.subList(0, 1));
				subscriberArray.put(GOODS_IMG, imageUrls.subList(1, imageUrls.size()));
			} else {
				subscriberArray.put(USER_ICON, imageUrls);
			}
			shareImage.subscribe(subscriberArray);
		}
	}

	/**
	 * 生成海报失败时提示，并直接分享
	 */
	private void shareFail(SharePlatform mPlatform, final ShareInfoProxy mShareProxy, final ShareCallBack shareCallBack){
		Crouton.makeText(AppUtils.getString(R.string.zz_share_poster_fail), Style.FAIL).show();
		ZZShare.share(mShareProxy, shareCallBack);
	}

	/**
	 * Returns null when external storage is not mounted, the directory cannot be made, or any
	 * exception occurs. File names use yyMMddHHmmss, so they resolve to the second.
	 */
	private String touchFile() {
		String filePath = null;
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File mainFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				File targetFile = new File(mainFile, "ralsavex");
				boolean sucess = true;
				if (!targetFile.exists()) {
					sucess = targetFile.mkdirs();
				} else if (targetFile.isFile()) {
					// 同名文件需删除后再新建目录
					sucess = targetFile.delete() && targetFile.mkdirs();
				}
				if (sucess) {
					Date date = new Date();
					SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss", Locale.CHINA);
					filePath = new File(targetFile, format.format(date) + ".png").getAbsolutePath();
				}
			}
		} catch (Exception e) {
		}
		return filePath;
	}

	/**
	 * 针对分享页的url格式化
	 */
	public static String urlFormat(String url, SharePlatform sharePlatform) {
		// Adds zzfrom only when the URL has none. For example, WEIXIN adds zzfrom=WXSession, and
		// platforms not listed keep the WXTimeline default.
		if (url != null && sharePlatform != null && !url.contains("zzfrom")) {
			String from = "WXTimeline";
			switch (sharePlatform) {
				case WEIXIN_ZONE:
					from = "WXTimeline";
					break;
				case WEIXIN:
					from = "WXSession";
					break;
				case SINA_WEIBO:
					from = "Weibo";
					break;
				case Q_ZONE:
					from = "QQZone";
					break;
				case QQ:
					from = "QQ";
					break;
			}
			url = UriUtil.addUrlParams(url, "zzfrom=" + from);
		}
		return url;
	}

	/**
	 * 分享函数入口
	 * @param shareType 0-商品详情，1-个人主页，2-好友卖，3-小程序码商品
	 * @param platform
	 * @param mShareProxy
	 * @param shareCallBack
	 */
	public void chooseShare(final int shareType, SharePlatform platform, final ShareInfoProxy mShareProxy, final ShareCallBack shareCallBack) {
		// The platform is stored first, so the direct share paths below also carry it.
		mShareProxy.setSharePlatform(platform);
		if(!mShareProxy.isNeedCombine){	// 不需要生成海报直接分享
			ZZShare.share(mShareProxy, shareCallBack);
			return;
		}
		// The file path is reserved before validation. Without one there is no poster, so the
		// plain share is used.
		String filePath = touchFile();
		if (TextUtils.isEmpty(filePath)) {
			shareFail(platform, mShareProxy, shareCallBack);
			return;
		}
		Logger.d("share", filePath);
		// Types 0 and 3 need a valid goods bean, type 1 a valid user bean and type 2 a valid
		// friend-sell bean.
		if (shareType == 0 && (mShareProxy.goodsShareBean == null || !mShareProxy.goodsShareBean.isValid())) {
			shareFail(platform, mShareProxy, shareCallBack);
			return;
		}
		if (shareType == 1 && (mShareProxy.userShareBean == null || !mShareProxy.userShareBean.isValid())) {
			shareFail(platform, mShareProxy, shareCallBack);
			return;
		}
		if (shareType == 2 && (mShareProxy.friendSellShareBean == null || !mShareProxy.friendSellShareBean.isValid())) {
			shareFail(platform, mShareProxy, shareCallBack);
			return;
		}
		if (shareType == 3 && (mShareProxy.goodsShareBean == null || !mShareProxy.goodsShareBean.isValid())) {
			shareFail(platform, mShareProxy, shareCallBack);
			return;
		}

		//商品图个数
		List<String> imgs;
		int goodPicCount;
		if(shareType==0){
			imgs = mShareProxy.goodsShareBean.images;
			if (imgs == null || imgs.isEmpty()) {
				shareFail(platform, mShareProxy, shareCallBack);
				return;
			}
			goodPicCount = imgs.size();
		} else if (shareType == 1) {
			imgs = mShareProxy.userShareBean.images;
			if (imgs == null || imgs.isEmpty()) {
				shareFail(platform, mShareProxy, shareCallBack);
				return;
			}
			goodPicCount = imgs.size();
		} else if(shareType==2) {
			// Friend-sell uses only the poster background URL, which loadPicAndShare places in the
			// user-icon slot.
			goodPicCount = 1;
			imgs = new ArrayList<>(goodPicCount);
			if (TextUtils.isEmpty(mShareProxy.friendSellShareBean.posterBGUrl)) {
				shareFail(platform, mShareProxy, shareCallBack);
				return;
			}
			imgs.add(mShareProxy.friendSellShareBean.posterBGUrl);
		} else if(shareType == 3){
			imgs = mShareProxy.goodsShareBean.images;
			if (imgs == null || imgs.size() < 2) { //小程序码分享图上需要两张或更多的图
				shareFail(platform, mShareProxy, shareCallBack);
				return;
			} else {
				// 最多可取 2 张图
				if (imgs.size() > 2) {
					imgs = imgs.subList(0, 2);
				} 
			}
			goodPicCount = imgs.size();
		}else{
			shareFail(platform, mShareProxy, shareCallBack);
			return;
		}

		// Caps the count passed to the creators. They get one fewer because the first image fills
		// the icon slot, for example 5 becomes 4 goods pictures.
		if (goodPicCount > 5) {
			goodPicCount = 5;
		}
		if(shareType==0){
			String oPrice = mShareProxy.goodsShareBean.oriPrice;
			// The literal "null" (any case) and "0" both mean there is no original price to show.
			if ("null".equalsIgnoreCase(oPrice) || "0".equals(oPrice)) {
				oPrice = null;
			}
			XLog.i(mShareProxy.goodsShareBean.toString());
			mShareBitmapCreator = new GoodDetailShareBitmapCreator(AppUtils.context, goodPicCount - 1,
					mShareProxy.goodsShareBean.name, mShareProxy.goodsShareBean.title,
					mShareProxy.goodsShareBean.nowPrice, oPrice);
			// Types 0 and 1 draw the QR code locally from the formatted URL.
			mShareBitmapCreator.setQRCode(QrCodeUtil.createQrCode(GoodDetailShareBitmapCreator.qrCodeWH, GoodDetailShareBitmapCreator.qrCodeWH,
					urlFormat(mShareProxy.goodsShareBean.url, platform)));
		} else if (shareType == 1) {
			XLog.i(mShareProxy.userShareBean.toString());
			mShareBitmapCreator = new HomepageShareBitmapCreator(AppUtils.context, goodPicCount - 1 > 0 ? goodPicCount - 1 : 1,
					mShareProxy.userShareBean.name, mShareProxy.userShareBean.address,
					mShareProxy.userShareBean.days);
			// Reads qrCodeWH after construction, because the constructor's initData sets it to
			// 240. The count passed in is at least 1, so a single image gives 1 rather than 0.
			mShareBitmapCreator.setQRCode(QrCodeUtil.createQrCode(HomepageShareBitmapCreator.qrCodeWH, HomepageShareBitmapCreator.qrCodeWH,
					urlFormat(mShareProxy.userShareBean.url, platform)));
		} else if(shareType==2){
			String url = urlFormat(mShareProxy.friendSellShareBean.url, platform);
			if(TextUtils.isEmpty(url)){
				shareFail(platform, mShareProxy, shareCallBack);
				return;
			}
			if (mShareProxy.friendSellShareBean.isNewShare()) {
				// Black is used when the colour string cannot be parsed.
				int color = Color.BLACK;
				try {
					color = Color.parseColor(mShareProxy.friendSellShareBean.c);
				}catch (Exception ignored) {
				}
				try{
					// w is used for both width and height. If any of w, x or y fails to parse, the
					// default constructor is used instead.
					int w = Integer.parseInt(mShareProxy.friendSellShareBean.w);
					int x = Integer.parseInt(mShareProxy.friendSellShareBean.x);
					int y = Integer.parseInt(mShareProxy.friendSellShareBean.y);
					mShareBitmapCreator = new FriendShareBitmapCreator(url, false, w,w,x,y,color,0);
				}catch (Exception e){
					mShareBitmapCreator = new FriendShareBitmapCreator(url, false);
				}
			}else {
				mShareBitmapCreator = new FriendShareBitmapCreator(url, false);
			}
		} else if(shareType == 3){
			String oPrice = mShareProxy.goodsShareBean.oriPrice;
			if ("null".equalsIgnoreCase(oPrice) || "0".equals(oPrice)) {
				oPrice = null;
			}
			ShareParamVo shareParamVo = mShareProxy.getMiniAppShareParamVo();
			// Mini-app parameters choose GoodDetailCcxShareCreator. Otherwise
			// GoodDetailShareCreatorV2 is given the formatted URL.
			if(shareParamVo != null && shareParamVo.isWzMiniApp()){
				mShareBitmapCreator = new GoodDetailCcxShareCreator(AppUtils.context,
						shareParamVo.getMiniAppNickName(), mShareProxy.goodsShareBean.title,
						shareParamVo.getMiniAppCircleTitle(), mShareProxy.goodsShareBean.nowPrice,
						oPrice, shareParamVo.isHide());
			} else {
				mShareBitmapCreator = new GoodDetailShareCreatorV2(AppUtils.context, null,
						mShareProxy.goodsShareBean.name, mShareProxy.goodsShareBean.title,
						null, mShareProxy.goodsShareBean.nowPrice,
						oPrice, urlFormat(mShareProxy.goodsShareBean.url, platform));
			}

		}else{
			shareFail(platform, mShareProxy, shareCallBack);
			return;
		}

		// For type 3, imgs holds at most two URLs here.
		loadPicAndShare(mShareProxy, imgs, shareCallBack, filePath);
	}

}
