/*
 * Wraps a follow-check result as a single int flag, isFollow, read through a getter.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class CheckFollowResp {
	public static ChangeQuickRedirect changeQuickRedirect;

	private int isFollow;

	public int getIsFollow() {
		return isFollow;
	}
}
