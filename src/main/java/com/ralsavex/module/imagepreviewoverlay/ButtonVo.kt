/*
 * Holds one button's text, link and close flag, all nullable and unset until filled.
 */
package com.ralsavex.module.imagepreviewoverlay

import androidx.annotation.Keep

@Keep
class ButtonVo {
	/**
	 * 按钮文案
	 */
	var text: String? = null

	/**
	 * 跳转链接。
	 */
	var jumpUrl: String? = null

	/**
	 * 关闭按钮标记。
	 */
	var closeButton: Int? = null
}
