/*
 * Holds the latest like message: template content, timestamp, uid and user name, kept in private
 * fields and readable through getters. isEmpty judges whether the record is usable, after first
 * letting the Robust PatchProxy answer through changeQuickRedirect.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

/**
 * 最新点赞消息实体
 *
 */
@Keep
public class LatestPraiseMsgVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String templetContent;

	private long timestamp;

	private String uid;

	private String userName;

	public String getTempletContent() {
		return templetContent;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getUid() {
		return uid;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * 获取本地实体是否有效的布尔值
	 *
	 * @return true为无效，false为有效
	 */
	public boolean isEmpty() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62684, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// A single failing check marks the record invalid. For example, timestamp 0 returns true
		// even when uid and content are set. userName is never checked.
		return timestamp <= 0
				|| UtilRegistry.getStringUtil().isNullOrEmpty(uid, false)
				|| UtilRegistry.getStringUtil().isNullOrEmpty(templetContent, false);
	}
}
