/*
 * Holds the images and texts for an animated red-packet window and its share dialog. The
 * constructor sets all of them at once, and setters can change them later. A BaseActivity can be
 * attached separately, since the constructor does not take one.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.framework.view.BaseActivity;

/**
 * 描述 动画添加红包VO
 */

public class RedPackageVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 *  开拆红包弹窗背景图
	 */
	private String windowBg;

	/**
	 *  开拆红包弹窗图片上方文案
	 */
	private String windowDescription;

	/**
	 * 开拆红包分享弹窗背景图
	 */
	private String shareBg;
	/**
	 * 分享链接
	 */
	private String sharePackUrl;

	/**
	 * 含有文字的分享红包图
	 */
	private String sharePackPic;

	/**
	 *  分享标题
	 */
	private String sharePackTitle;

	/**
	 *  分享分享内容
	 */
	private String sharePackDetail;

	/**
	 *  分享dialog弹出前是否需要去请求是否能分享的接口
	 */
	private boolean needCombine;
	/**
	 * The constructor does not set this field, so it stays null and getBaseActivity returns null
	 * until setBaseActivity is called.
	 */
	private BaseActivity baseActivity;

	/**
	 * Takes every field except baseActivity, in this order: window background, window text, share
	 * background, share URL, share picture, share title, share detail, then needCombine. The seven
	 * strings all have the same type, so passing two of them in swapped order still compiles and
	 * goes unnoticed.
	 */
	public RedPackageVo(String windowBg, String windowDescription, String shareBg, String sharePackUrl, String sharePackPic, String sharePackTitle, String sharePackDetail, boolean needCombine) {
		this.windowBg = windowBg;
		this.windowDescription = windowDescription;
		this.shareBg = shareBg;
		this.sharePackUrl = sharePackUrl;
		this.sharePackPic = sharePackPic;
		this.sharePackTitle = sharePackTitle;
		this.sharePackDetail = sharePackDetail;
		this.needCombine = needCombine;
	}


	public BaseActivity getBaseActivity() {
		return baseActivity;
	}

	public String getShareBg() {
		return shareBg;
	}

	public String getSharePackDetail() {
		return sharePackDetail;
	}

	public String getSharePackPic() {
		return sharePackPic;
	}

	public String getSharePackTitle() {
		return sharePackTitle;
	}

	public String getSharePackUrl() {
		return sharePackUrl;
	}

	public String getWindowBg() {
		return windowBg;
	}

	public String getWindowDescription() {
		return windowDescription;
	}

	public boolean isNeedCombine() {
		return needCombine;
	}

	public void setBaseActivity(BaseActivity baseActivity) {
		this.baseActivity = baseActivity;
	}

	public void setNeedCombine(boolean needCombine) {
		this.needCombine = needCombine;
	}

	public void setShareBg(String shareBg) {
		this.shareBg = shareBg;
	}

	public void setSharePackDetail(String sharePackDetail) {
		this.sharePackDetail = sharePackDetail;
	}

	public void setSharePackPic(String sharePackPic) {
		this.sharePackPic = sharePackPic;
	}

	public void setSharePackTitle(String sharePackTitle) {
		this.sharePackTitle = sharePackTitle;
	}

	public void setSharePackUrl(String sharePackUrl) {
		this.sharePackUrl = sharePackUrl;
	}

	public void setWindowBg(String windowBg) {
		this.windowBg = windowBg;
	}

	public void setWindowDescription(String windowDescription) {
		this.windowDescription = windowDescription;
	}
}
