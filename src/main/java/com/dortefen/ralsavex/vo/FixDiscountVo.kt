/*
 * One discount entry: uiType selects its style, with textList or imgLabel as the content. Its
 * fields can be read from outside but set only inside the class.
 */
package com.dortefen.ralsavex.vo

import com.meituan.robust.ChangeQuickRedirect

class FixDiscountVo {

	var uiType: String? = null
		private set

	var textList: List<String>? = null
		private set

	var imgLabel: ImgLabel? = null
		private set

	companion object {

		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		/**
		 * buildLabelVo has no branch of its own for this value; it falls into the default
		 * single-text style.
		 */
		const val UI_TYPE_TEXT = "1"

		const val UI_TYPE_TEXT_TEXT = "2"

		const val UI_TYPE_IMG = "3"
	}

}
