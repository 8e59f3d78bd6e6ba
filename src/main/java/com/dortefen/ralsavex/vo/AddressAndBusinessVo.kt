/*
 * Holds a city address and business information side by side; each part is nullable and can be set
 * separately.
 */
package com.dortefen.ralsavex.vo

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.publish.BusinessVo

class AddressAndBusinessVo {

	/**
	 * 城市地址
	 */
	var addressVo: AddressVo? = null

	/**
	 * 业务信息
	 */
	var businessVo: BusinessVo? = null

	companion object {

		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

	}

}
