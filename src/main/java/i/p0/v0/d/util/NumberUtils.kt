/*
 * Parses a string to Long, falling back to a given default.
 */
package i.p0.v0.d.util

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

// 数字工具类（安全转换）
object NumberUtils {
	@JvmField
	var changeQuickRedirect: ChangeQuickRedirect? = null
	@JvmStatic
	fun parseLongOrDefault(str: String?, defValue: Long): Long {
		val proxy: PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any?>(str, defValue),
			null,
			changeQuickRedirect,
			true,
			80005,
			arrayOf<Class<*>?>(
				String::class.java,
				Long::class.javaPrimitiveType
			),
			Long::class.javaPrimitiveType
		)
		if (proxy.isSupported) {
			return proxy.result as Long
		}
		// Null, and anything toLong rejects, such as "12.5", " 7" or values beyond Long range,
		// return defValue. "-42" parses to -42.
		if (str == null) return defValue
		return try {
			str.toLong()
		} catch (e: NumberFormatException) {
			defValue
		}
	}
}
