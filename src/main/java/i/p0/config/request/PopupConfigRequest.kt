/*
 * Defines the request for the popup-window config, typed to PopupWindowConfigVo. The class
 * overrides only url(), which joins a fixed base and path unless a Robust patch supplies another
 * address.
 */
package i.p0.config.request

import app.apibridge.AppConfig
import app.net.callback2.TypedRequestDefiner
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.config.vo.PopupWindowConfigVo

class PopupConfigRequest : TypedRequestDefiner<PopupWindowConfigVo>() {
	override fun url(): String {
		val proxy: PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any>(),
			this,
			changeQuickRedirect,
			false,
			39516,
			arrayOf<Class<*>?>(),
			String::class.java
		)
		if (proxy.isSupported) {
			// A patch's own string replaces the built address.
			return proxy.result as String
		}
		// reading the static field makes sure AppConfig is initialised first
		val configRedirect = AppConfig.changeQuickRedirect
		// The base ends with a slash and the path has none at its start, so plain joining yields
		// exactly one separator.
		return StringUtils2.appendTwoStringsBuild(
			StringBuilder(),
			"https://app.example/zz/v2/",
			"zzlogic/getpopwindowconfig"
		)
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
