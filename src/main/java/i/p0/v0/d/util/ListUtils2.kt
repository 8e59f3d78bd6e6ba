/*
 * Trims a list to at most count elements.
 */
package i.p0.v0.d.util

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

// 列表工具类
object ListUtils2 {
	@JvmField
	var changeQuickRedirect: ChangeQuickRedirect? = null
	@JvmStatic
	fun <T> take(list: List<T>, count: Int): List<T> {
		val proxy: PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any>(list, count),
			null,
			changeQuickRedirect,
			true,
			79992,
			arrayOf<Class<*>?>(
				List::class.java,
				Int::class.javaPrimitiveType
			),
			List::class.java
		)
		if (proxy.isSupported) {
			return proxy.result as List<T>
		}
		// When trimming, the result is a subList view backed by the input, not a copy. For
		// example, size 5 and count 3 keep indexes 0 to 2. A negative count on a non-empty list
		// makes subList throw.
		return if (list.size > count) list.subList(0, count) else list
	}
}
