package com.dortefen.ralsavex.share.model;

import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;

/**
 * 分享过程回调。
 * 
 */
public abstract class ShareCallBack {

	/**
	 * 分享开始前调用。
	 */
	public abstract void onPreShare(ShareInfoProxy shareinfo);
	
	/**
	 * 分享内容被真正分享了，回传。
	 */
	public abstract void onPostShare(ShareInfoProxy shareinfo);

	/**
	 * 分享完成时调用。
	 */
	public abstract void onComplete(ShareInfoProxy shareinfo);

	/**
	 * 分享取消时调用。
	 */
	public abstract void onCancel(ShareInfoProxy shareinfo);

	/**
	 * 错误回调事件。
	 */
	public abstract void onError(ShareInfoProxy shareinfo, String message);

	/**
	 * 分享被取消前调用。
	 */
	public abstract void beforeShareCancel(ShareInfoProxy shareinfo);

}
