/*
 * Wraps the list of PrivacyItemVo entries so the whole set of privacy settings travels as one
 * object; the setter stores the given list itself and the getter returns that same list.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 隐私设置Vo
 */
@Keep
public class PrivacyWrapperVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private List<PrivacyItemVo> privacySettings;

	public List<PrivacyItemVo> getPrivacySettings() {
		return privacySettings;
	}

	public void setPrivacySettings(List<PrivacyItemVo> privacySettings) {
		this.privacySettings = privacySettings;
	}
}
