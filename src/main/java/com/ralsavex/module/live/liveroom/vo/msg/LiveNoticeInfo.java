/*
 * Notice message that reuses its parent's text handling: getNoticeSpannable just returns the
 * inherited getSpannable, and getTimes turns the string times field into an int. A missing or
 * unparsable times value yields 3.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.text.Spannable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.ralsavex.util.common.AppUtils;

@Keep
public class LiveNoticeInfo extends LiveTextInfo {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Kept as a string so that a bad or absent value falls back to the default in getTimes rather
	 * than failing.
	 */
	private String times;

	public int getTimes() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60844, new Class[0], int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}

		/* 默认3次 */
		return AppUtils.parseUtil().parseInt(times, 3);
	}

	public Spannable getNoticeSpannable() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60845, new Class[0], Spannable.class);
		if (result.isSupported) {
			return (Spannable) result.result;
		}

		return getSpannable();
	}
}
