/*
 * Carries one copywriting string behind a getter; @Keep stops shrinkers from removing or renaming
 * it.
 */
package com.dortefen.ralsavex.vo.account;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class UserAuthErrorToastVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String copywriting;

	public String getCopywriting() {
		return copywriting;
	}
}
