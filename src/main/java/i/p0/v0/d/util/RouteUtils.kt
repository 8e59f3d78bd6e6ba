package i.p0.v0.d.util

import android.content.Context
import android.os.Bundle
import app.router.RouteHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

object RouteUtils {
	@JvmField
	var changeQuickRedirect: ChangeQuickRedirect? = null
	@JvmStatic
	fun openRoute(route: String, context: Context?) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(route, context),
				null,
				changeQuickRedirect,
				true,
				80018,
				arrayOf<Class<*>?>(
					String::class.java,
					Context::class.java
				),
				Void.TYPE
			).isSupported
		) {
			return
		}
		// An empty route is ignored; a null context is still passed to start.
		if (route.isEmpty()) return
		RouteHelper.parseRouteBusFromString(route).start(context)
	}

	/** Opens a url through the router, the same way as [openRoute]. */
	@JvmStatic
	fun openUrl(url: String, context: Context?) = openRoute(url, context)

	/**
	 * 注入 Bundle 到 Route Model 中
	 *
	 * @param model  Route Model 实例
	 * @param bundle 包含参数的 Bundle
	 * @return 注入后的 Model 实例
	 */
	@JvmStatic
	fun <T> withBundle(model: T?, bundle: Bundle?): T? {
		val proxy: PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any?>(model, bundle),
			null,
			changeQuickRedirect,
			true,
			80020,
			arrayOf<Class<*>?>(Any::class.java, Bundle::class.java),
			Any::class.java
		)
		if (proxy.isSupported) {
			return proxy.result as T?
		}
		// Parameters from bundle are injected into model in place, and the same instance is
		// returned, null included.
		RouteHelper.injectParamsFromSuperclasses(model, bundle)
		return model
	}
}
