package com.ralsavex.module.rn.bundle

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * Generic response envelope for Gson. respCode stays 0 when absent; errMsg describes a failure.
 */
@Keep
class NetworkResponse<T> {
	var respCode: Int = 0
	var errMsg: String? = null
	var respData: T? = null

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
