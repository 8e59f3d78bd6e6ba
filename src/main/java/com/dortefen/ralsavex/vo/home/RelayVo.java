/*
 * Holds one relay entry: a name, the relay words, a user id and a raw photo, with the photo URL
 * derived from the raw photo on demand.
 */
package com.dortefen.ralsavex.vo.home;

import android.text.TextUtils;

import com.dortefen.ralsavex.utils.ImageUtils;

public class RelayVo {

	public String relayName;//转卖留言名字

	public String relayWords;//转卖留言内容

	public String relayPhoto;

	public String relayPhotoUrl;// relayPhoto生成的地址

	public long relayUid;//转卖人UID

	public String getRelayName() {
		return relayName;
	}
	public String getRelayPhoto() {
		return relayPhoto;
	}
	/**
	 * When the cached URL is null or empty, converts relayPhoto with ImageUtils.convertHeadImage
	 * and stores the result. A later setRelayPhoto does not clear this cache, so the old URL stays
	 * until setRelayPhotoUrl replaces it.
	 */
	public String getRelayPhotoUrl() {
		if(TextUtils.isEmpty(relayPhotoUrl)){
			relayPhotoUrl = ImageUtils.convertHeadImage(this.relayPhoto);
		}
		return relayPhotoUrl;
	}
	public long getRelayUid() {
		return relayUid;
	}
	public String getRelayWords() {
		return relayWords;
	}
	public void setRelayName(String relayName) {
		this.relayName = relayName;
	}

	public void setRelayPhoto(String relayPhoto) {
		this.relayPhoto = relayPhoto;
	}

	public void setRelayPhotoUrl(String relayPhotoUrl) {
		this.relayPhotoUrl = relayPhotoUrl;
	}
	public void setRelayUid(long relayUid) {
		this.relayUid = relayUid;
	}
	public void setRelayWords(String relayWords) {
		this.relayWords = relayWords;
	}
}
