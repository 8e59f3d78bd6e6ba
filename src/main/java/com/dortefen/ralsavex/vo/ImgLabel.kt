/*
 * Image label with nullable height, imgUrl and width strings. equals, hashCode and toString are
 * written out, and each first offers its call to PatchProxy.
 */
package com.dortefen.ralsavex.vo

import androidx.annotation.Keep
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class ImgLabel(
		val height: String?,
		val imgUrl: String?,
		val width: String?,
) {

	override fun equals(other: Any?): Boolean {
		val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 32718, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)
		if (result.isSupported) {
			return result.result as Boolean
		}

		// The same instance is equal at once. Otherwise equality needs an ImgLabel whose three
		// fields all match, with null equal to null.
		if (this === other) return true
		if (other !is ImgLabel) return false
		if (height != other.height) return false
		if (imgUrl != other.imgUrl) return false
		if (width != other.width) return false
		return true
	}

	override fun hashCode(): Int {
		val proxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 32717, arrayOfNulls<Class<*>>(0), Integer.TYPE)
		if (proxyResult.isSupported) {
			return proxyResult.result as Int
		}

		// Null fields count as 0, and each step multiplies by 31. With only width "a" set: 0, then
		// 0, then 31 * 0 + 97 = 97.
		var result = height?.hashCode() ?: 0
		result = 31 * result + (imgUrl?.hashCode() ?: 0)
		result = 31 * result + (width?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 32716, arrayOfNulls<Class<*>>(0), String::class.java)
		if (result.isSupported) {
			return result.result as String
		}

		// Builds the text from the "ImgLabel(height=" prefix, each field name and value, and the
		// closing ')' passed as the last argument.
		return StringUtils2.appendStringAndChar(
			StringUtils2.newBuilderWithString("ImgLabel(height=")
				.append(height)
				.append(", imgUrl=")
				.append(imgUrl)
				.append(", width="),
			width,
			')'
		)
	}

	companion object {

		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

	}

}
