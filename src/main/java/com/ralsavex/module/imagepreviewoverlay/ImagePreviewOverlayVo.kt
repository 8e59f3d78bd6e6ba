/*
 * Holds the overlay response: the tabs, the tab that starts selected, and the buttons, all
 * nullable.
 */
package com.ralsavex.module.imagepreviewoverlay

import androidx.annotation.Keep

@Keep
class ImagePreviewOverlayVo {
	/**
	 * 标签数据列表。
	 */
	var tabList: List<TabVo>? = null

	/**
	 * 默认选中的 Tab。
	 */
	var selectedIndex: Int? = null

	/**
	 * 按钮数据。
	 */
	var buttonList: List<ButtonVo>? = null
}
