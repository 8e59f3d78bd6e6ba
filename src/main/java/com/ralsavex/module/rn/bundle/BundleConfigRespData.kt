/*
 * Carries the server's bundle settings, the entry list and a list of device constraints, and
 * isDisableDevice asks each constraint whether it applies to the current device. Counts, timeouts
 * and switches arrive as strings and are not parsed here.
 */
package com.ralsavex.module.rn.bundle

import android.content.Context
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 服务端下发的bundle数据
 */
@Keep
class BundleConfigRespData {
	var clearAllFailCount: String? = null
	var singleUrlFailMaxCount: String? = null
	var singleUrlFirstScreenFailMaxTimeout: String? = null
	var isPlatOpen: String? = null
	var isOpenPreloadCommon: String? = null
	var list: List<BundleConfigInfo>? = null

	var disableDevices: List<DeviceConstraints>? = null

	fun isDisableDevice(context: Context): Boolean {
		val PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(context), this, changeQuickRedirect, false, 69503, arrayOf<Class<*>>(
			Context::class.java
		), java.lang.Boolean.TYPE)
		if (PatchProxyResult.isSupported) {
			return (PatchProxyResult.result as Boolean)
		}
		// A null list gives false, and an entry must be both valid and matching, so an all-empty
		// constraint never disables a device.
		return disableDevices?.any { it.isValid() && it.isMatch(context) } == true
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
