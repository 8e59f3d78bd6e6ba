/*
 * Turns a list of discount entries into the label model used by MelteVioElementLabel. The instance
 * method hands its list to the static buildLabelVo, which maps each entry by uiType.
 */
package com.dortefen.ralsavex.vo

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel

class FixDiscountInfosVo {

	var discountList: List<FixDiscountVo>? = null
		private set

	fun toMelteVioElementLabelVo(): MelteVioElementLabel.Vo? {
		val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 32618, arrayOfNulls<Class<*>>(0), MelteVioElementLabel.Vo::class.java)
		if (result.isSupported) {
			return result.result as MelteVioElementLabel.Vo?
		}

		return buildLabelVo(discountList)
	}

	companion object {

		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		fun buildLabelVo(list: List<FixDiscountVo>?): MelteVioElementLabel.Vo? {
			val result = PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 32619, arrayOf<Class<*>>(List::class.java), MelteVioElementLabel.Vo::class.java)
			if (result.isSupported) {
				return result.result as MelteVioElementLabel.Vo?
			}

			// A null or empty list yields null, not an empty label.
			if (list == null || list.isEmpty()) return null
			// Null entries are dropped before mapping. So a list of only nulls leaves labelList
			// empty, and the method returns null below.
			val labelList = list.filterNotNull().map { discountVo ->
				LabelModelVo.ServiceLabelInfo().apply {
					type = when (discountVo.uiType) {
						// Two-text style: the first text goes on the left part and the second on
						// the main label. For example, textList ["A", "B"] becomes left "A" and
						// label "B"; missing indexes give null.
						FixDiscountVo.UI_TYPE_TEXT_TEXT -> {
							leftText = LabelModelVo.ServiceLeftText().apply {
								labelText = discountVo.textList?.getOrNull(0)
							}
							labelText = discountVo.textList?.getOrNull(1)
							"-10"
						}
						FixDiscountVo.UI_TYPE_IMG -> {
							labelUrl = discountVo.imgLabel?.imgUrl
							height = discountVo.imgLabel?.height
							width = discountVo.imgLabel?.width
							"2"
						}
						else -> {
							labelText = discountVo.textList?.getOrNull(0)
							borderColor = "#FFFFCFC1"
							textColor = "#FFFF1027"
							"3"
						}
					}
				}
			}

			if (labelList.isEmpty()) return null
			return MelteVioElementLabel.Vo(labelList)
		}
	}
}
