/*
 * Wraps a single UserPunishVo under alertWinInfo and gives a readable toString for logging.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.vo.UserPunishVo;

public @Keep class CheckSellWaySpamInfo {

	public static ChangeQuickRedirect changeQuickRedirect;

	public UserPunishVo alertWinInfo;

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81156, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// StringBuilder.append prints "null" when alertWinInfo is absent, so this never fails on a
		// missing value.
		return new StringBuilder("alertWinInfo=").append(alertWinInfo).toString();
	}
}
