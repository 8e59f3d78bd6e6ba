/*
 * Holds one bundle entry from the server's bundle list, with every field kept as a nullable string
 * for Gson. Two entries are equal when their name and buzBundleUrl match, so sets and maps of
 * entries dedupe on just those two fields. Each method first lets an installed Robust patch answer
 * in its place.
 */
package com.ralsavex.module.rn.bundle

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class BundleConfigInfo {

	var _id: String? = null
	var name: String? = null
	var version: String? = null
	var md5: String? = null
	var landPageUrl: String? = null
	var buzBundleUrl: String? = null
	var isOpen: String? = null

	override fun equals(other: Any?): Boolean {
		val PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 69502, arrayOf<Class<*>>(
			Any::class.java
		), java.lang.Boolean.TYPE)
		if (PatchProxyResult.isSupported) {
			return (PatchProxyResult.result as Boolean)
		}
		if (this === other) return true
		if (other !is BundleConfigInfo) return false

		if (name != other.name) return false
		if (buzBundleUrl != other.buzBundleUrl) return false

		return true
	}

	override fun hashCode(): Int {
		val PatchProxyResult = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 69501, arrayOf<Class<*>>(), Integer.TYPE)
		if (PatchProxyResult.isSupported) {
			return (PatchProxyResult.result as Int)
		}
		// This matches equals: a null name adds 0, so when name is null the hash is simply
		// buzBundleUrl's hash code, and entries differing only in version hash alike.
		var result = name?.hashCode() ?: 0
		result = 31 * result + (buzBundleUrl?.hashCode() ?: 0)
		return result
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

}
