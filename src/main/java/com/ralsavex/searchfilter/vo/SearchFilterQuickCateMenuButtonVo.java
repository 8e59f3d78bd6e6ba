/*
 * Quick menu button variant adding a private selectedId string, exposed through getSelectedId and
 * never assigned within this class.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class SearchFilterQuickCateMenuButtonVo extends SearchFilterQuickMenuButtonVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	public String getSelectedId() {
		return selectedId;
	}

	private String selectedId;
}
