/*
 * Describes a share pack: validity days, count, minimum amount, URL, title, detail text, picture,
 * description and two poster background addresses. All values, including the numeric-looking ones,
 * are kept as strings and passed through unchanged by plain getters and setters.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class SharePackVo implements Serializable{
	/**
	 * Static, so the patch hook is not part of the serialized state.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * A fixed version ID keeps earlier serialized instances readable. Changing it makes older
	 * streams fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -1631856227688959364L;
	/**
	 * Amounts and day counts are strings, so callers parse them themselves and must handle null or
	 * non-numeric text.
	 */
	private String packEffectiveDays;
	private String packSum;
	private String packMinMoney;
	private String packUrl;
	private String sharePackTitle;
	private String sharePackDetail;
	private String sharePackPic;
	private String packDescription;
	private String posterBG;
	private String alertPosterBG;
	
	public String getAlertPosterBG() {
		return alertPosterBG;
	}
	public String getPackDescription() {
		return packDescription;
	}
	public String getPackEffectiveDays() {
		return packEffectiveDays;
	}
	public String getPackMinMoney() {
		return packMinMoney;
	}
	public String getPackSum() {
		return packSum;
	}
	public String getPackUrl() {
		return packUrl;
	}
	public String getPosterBG() {
		return posterBG;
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
	public void setAlertPosterBG(String alertPosterBG) {
		this.alertPosterBG = alertPosterBG;
	}
	public void setPackDescription(String packDescription) {
		this.packDescription = packDescription;
	}
	public void setPackEffectiveDays(String packEffectiveDays) {
		this.packEffectiveDays = packEffectiveDays;
	}
	public void setPackMinMoney(String packMinMoney) {
		this.packMinMoney = packMinMoney;
	}
	public void setPackSum(String packSum) {
		this.packSum = packSum;
	}
	public void setPackUrl(String packUrl) {
		this.packUrl = packUrl;
	}
	public void setPosterBG(String posterBG) {
		this.posterBG = posterBG;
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
	
}
