/*
 * Wraps one share wording string behind a getter and setter; it starts as null.
 */
package com.dortefen.ralsavex.vo;

public class ShareLinkContentVo {
	public String getShareWording() {
		return shareWording;
	}

	public void setShareWording(String shareWording) {
		this.shareWording = shareWording;
	}

	private String shareWording;
}
