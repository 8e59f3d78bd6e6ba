/*
 * Carries strings for one share action: a title, content, a link, two picture paths, a logging
 * parameter and three type values. Each private field has one plain setter and one getter, with no
 * checks, defaults or conversion.
 */
package com.dortefen.ralsavex.vo;

public class SpecialActivityShareVo {
	private String title;
	private String content;
	private String url;
	private String picPath;
	private String logParam;
	private String posterPicPath;
	/**
	 * panelType, shareType and buttonType are free strings; no set of allowed values is enforced
	 * here, so what each value means rests with the code that reads it.
	 */
	private String panelType;
	private String shareType;
	private String buttonType;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setLogParam(String logParam) {
		this.logParam = logParam;
	}

	public void setPosterPicPath(String posterPicPath) {
		this.posterPicPath = posterPicPath;
	}

	public void setPanelType(String panelType) {
		this.panelType = panelType;
	}

	public void setShareType(String shareType) {
		this.shareType = shareType;
	}

	public void setButtonType(String buttonType) {
		this.buttonType = buttonType;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getUrl() {
		return url;
	}

	public String getLogParam() {
		return logParam;
	}

	public String getPosterPicPath() {
		return posterPicPath;
	}

	public String getPanelType() {
		return panelType;
	}

	public String getShareType() {
		return shareType;
	}

	public String getButtonType() {
		return buttonType;
	}

}
