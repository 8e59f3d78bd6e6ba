/*
 * Serializable address warning with desc, preIcon, fontColor and needConfirm as nullable strings.
 * All four can be read from outside but set only inside the class.
 */
package com.dortefen.ralsavex.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import java.io.Serializable

@Keep
class AddressWarningMsg : Serializable {

	var desc: String? = null
		private set
	var preIcon: String? = null
		private set
	var fontColor: String? = null
		private set
	var needConfirm: String? = null
		private set

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
