/*
 * Carries a user's uid, nickname and portrait, and rewrites a portrait that AppHelper reports as a
 * local file into a full URL when it is read.
 */
package com.dortefen.ralsavex.vo.setting;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.AppHelper;
import app.util.text.StringUtils2;

public class MaskUserVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String uid;

	private String nickname;

	private String portrait;

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPortrait() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34083, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// The fixed image-host prefix is prepended and written back into the field, so later calls
		// return the rewritten value; it is prefixed again only if isLocalFile also accepts the
		// prefixed string.
		if (AppHelper.isLocalFile(portrait)) {
			portrait = StringUtils2.newBuilderWithString("https://pic1.zhuanstatic.com/zhuanzh/").append(portrait).toString();
		}
		return portrait;
	}

	public String getUid() {
		return uid;
	}

}
