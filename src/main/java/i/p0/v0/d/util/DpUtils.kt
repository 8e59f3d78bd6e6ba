/*
 * Converts dp values to pixels through the shared MATH helper, with Float and Int overloads. The
 * Int overload widens to Float first, so equal values give equal results. Each overload can be
 * taken over by a static Robust patch.
 */
package i.p0.v0.d.util

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.coreutils.impl.UtilExport

// 适配工具类（dp转px）
object DpUtils {
	@JvmField
	var changeQuickRedirect: ChangeQuickRedirect? = null
	@JvmStatic
	fun dpToPx(dp: Float): Int {
		val proxy: PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any>(dp),
			null,
			changeQuickRedirect,
			true,
			80002,
			arrayOf<Class<*>?>(Float::class.javaPrimitiveType),
			Int::class.javaPrimitiveType
		)
		return if (proxy.isSupported) {
			proxy.result as Int
		} else UtilExport.MATH.dp2px(dp)
	}

	@JvmStatic
	fun dpToPx(dp: Int): Int {
		val proxy: PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any>(dp),
			null,
			changeQuickRedirect,
			true,
			80003,
			arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
			Int::class.javaPrimitiveType
		)
		// The static patch hook passes null as the receiver, since there is no instance.
		return if (proxy.isSupported) {
			proxy.result as Int
		} else UtilExport.MATH.dp2px(dp.toFloat())
	}
}
