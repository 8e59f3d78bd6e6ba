package com.ralsavex.module.rn.debugger.databean

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

/**
 * Every field is nullable, so a response that omits a key still yields an instance. hasResult is a
 * String, not a Boolean.
 */
@Keep
data class RespData(
	val bussinessLine: String?,
	val hasResult: String?,
	val qa: String?,
	val rd: String?,
) {

	companion object {
		// Hot-fix redirect slot, filled in by the Robust runtime
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
