/*
 * Holds a bundle of configuration values and nested view objects, read through getters that have
 * no logic of their own. Some fields have both a getter and a setter, and several have only a
 * getter, so no method here assigns them. The public fields postWinType and postWinInfo are read
 * and written directly. Nested objects are passed through untouched, so a null from any getter
 * means that part was never filled.
 */
package com.dortefen.ralsavex.vo;

import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.publish.vo.sellphone.PublishSellPhoneInfo;
import com.ralsavex.shortvideo.detail.vo.VideoDetailMoreInfoVo;
import com.ralsavex.shortvideo.publish.vo.SpecialInfoPopupVo;
import com.ralsavex.shortvideo.vo.ShortVideoPopWithRecordVo;
import com.ralsavex.zhuancommand.vo.ZhuanCommendFlagConfVo;

public class ZZConfigVo {
	/**
	 * The threshold is stored as text, so any numeric use needs the caller to parse it and cope
	 * with null or non-numeric values.
	 */
	private String mobileLoginThreshold;//验证码登录禁用的阈值(超多少台就禁用)
	private String unregisterUrl;//用户注销协议
	private String addressCount;
	private PublishSellPhoneInfo sellPhone;
	/**
	 * The accessors are named getGetConfigHelpCenterUrl and setGetConfigHelpCenterUrl because the
	 * field name itself begins with get, and the report URL field below follows the same pattern.
	 */
	private String getConfigHelpCenterUrl;//用户帮助中心的入口
	private String getConfigReportUrl;//举报入口

	private ZhuanCommendFlagConfVo zhuanCommendFlagConf;

	/**
	 * topMsgsUids is a single string with no setter and no parsing here, so any splitting is left
	 * to whoever reads it.
	 */
	public String getTopMsgsUids() {
		return topMsgsUids;
	}
	private String topMsgsUids;
	private String happyGivenShowState;

	public SpecialInfoPopupVo getSpecialInfoPopup() {
		return specialInfoPopup;
	}

	private SpecialInfoPopupVo specialInfoPopup;

	private UserVideoPostConfigVo userVideoPostConf;

	/**
	 * This class never compares postWinType with the constant itself, so any such check lives with
	 * the caller.
	 */
	public static final String NEW_POST_WINTYPE = "1"; // 新手发布（新赚钱引导界面）
	public String postWinType;

	private String postConfigReportUrl;
	
	public PostWinInfoBean postWinInfo;
	
	public PublishSellPhoneInfo getSellPhone() {
		return sellPhone;
	}

    public void setSellPhone(PublishSellPhoneInfo sellPhone) {
        this.sellPhone = sellPhone;
    }

    public String getPostConfigReportUrl() {
		return postConfigReportUrl;
	}
	
	public void setPostConfigReportUrl(String postConfigReportUrl) {
		this.postConfigReportUrl = postConfigReportUrl;
	}

    public String getGetConfigReportUrl() {
		return getConfigReportUrl;
	}

    public void setGetConfigReportUrl(String getConfigReportUrl) {
		this.getConfigReportUrl = getConfigReportUrl;
	}

    public String getGetConfigHelpCenterUrl() {
		return getConfigHelpCenterUrl;
	}

    public void setGetConfigHelpCenterUrl(String getConfigHelpCenterUrl) {
		this.getConfigHelpCenterUrl = getConfigHelpCenterUrl;
	}
    
    public String getAddressCount() {
		return addressCount;
	}

    public String getUnregisterUrl() {
		return unregisterUrl;
	}

	public String getMobileLoginThreshold() {
		return mobileLoginThreshold;
	}

	public void setMobileLoginThreshold(String mobileLoginThreshold) {
		this.mobileLoginThreshold = mobileLoginThreshold;
	}

	public String getHappyGivenShowState() {
		return happyGivenShowState;
	}

	private CheatWarnVo.Guide guides;

	public CheatWarnVo.Guide getGuides() {
		return guides;
	}

	public void setHappyGivenShowState(String happyGivenShowState) {
		this.happyGivenShowState = happyGivenShowState;
	}

	public ZhuanCommendFlagConfVo getZhuanCommendFlagConf() {
		return zhuanCommendFlagConf;
	}

	public void setZhuanCommendFlagConf(ZhuanCommendFlagConfVo zhuanCommendFlagConf) {
		this.zhuanCommendFlagConf = zhuanCommendFlagConf;
	}

	public UserVideoPostConfigVo getUserVideoPostConf() {
		return userVideoPostConf;
	}

	public void setUserVideoPostConf(UserVideoPostConfigVo userVideoPostConf) {
		this.userVideoPostConf = userVideoPostConf;
	}

	public PublishGuideVo getPostButton() {
		return postButton;
	}

	private PublishGuideVo postButton;

	/**
	 * The getter adds a Vo suffix that the field name lacks.
	 */
	public ShortVideoPopWithRecordVo getShortVideoPopWithRecordVo() {
		return shortVideoPopWithRecord;
	}

	private ShortVideoPopWithRecordVo shortVideoPopWithRecord;
	private VideoDetailMoreInfoVo videoDetailMoreInfo;

	public VideoDetailMoreInfoVo getVideoDetailMoreInfo() {
		return videoDetailMoreInfo;
	}

}
