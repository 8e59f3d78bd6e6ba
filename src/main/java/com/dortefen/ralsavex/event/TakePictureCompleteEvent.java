/*
 * Carries the path of a captured picture and a token string.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class TakePictureCompleteEvent extends BaseEvent{
	private String tokenM;
	private String picturePath;

	public String getTokenM() {
		return tokenM;
	}

	/**
	 * Writes the tokenM field, which getTokenM reads.
	 */
	public void setToken(String token) {
		this.tokenM = token;
	}

	public String getPicturePath() {
		return picturePath;
	}
	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}
	
}
