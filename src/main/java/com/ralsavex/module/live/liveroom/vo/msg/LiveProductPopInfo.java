/*
 * Holds the data for a product pop-up in a live room: image, titles, countdown, offer count,
 * target button URL and the uid it concerns. isSelf reports whether that uid is the logged-in
 * user's, which lets callers tell the user's own pop-ups apart.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.login.vo.UserLoginInfo;

@Keep
public class LiveProductPopInfo {

	public static ChangeQuickRedirect changeQuickRedirect;

	public String type;

	public String infoId;

	public String pic;

	public String popSubTitle;

	public String popTitle;

	public String countSeconds;

	public String offerTimes;

	public String uid;

	public String buttonUrl;

	public boolean isSelf() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60865, new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		// An empty or null uid is never treated as the current user.
		if (!TextUtils.isEmpty(uid) && uid.equals(UserLoginInfo.getInstance().getUid())) {
			return true;
		}
		return false;
	}
}
