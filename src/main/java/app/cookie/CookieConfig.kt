/*
 * Holds the global cookie-sync switches, one shared instance, a per-domain cookie map and the APM
 * logging helpers that CookieSyncInterceptor uses. isServiceCookie decides which cookie names are
 * synced.
 */
package app.cookie

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.concurrent.ConcurrentHashMap
import app.apm.log.ApmLog

class CookieConfig {

	fun isServiceCookie(name: String) : Boolean {
		val proxy = PatchProxy.proxy(
			arrayOf<Any>(name),
			this,
			changeQuickRedirect,
			false,
			55195,
			arrayOf<Class<*>>(String::class.java),
			Boolean::class.java
		)
		if (proxy.isSupported) {
			return proxy.result as Boolean
		}
		// With sync disabled, no name qualifies. Otherwise the prefix check is case-sensitive:
		// srv_token passes, while SRV_token and token do not.
		if (!enabled) {
			return false
		}
		// 只同步以srv_为前缀的服务端Cookie
		return name.startsWith("srv_")
	}

	// 全局配置缓存，单例
	companion object {
		// 为false时去掉透传Set-Cookie中的SameSite属性
		@JvmField
		var keepSameSite = true

		// Cookie同步总开关
		@JvmField
		var enabled = false

		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		@JvmField
		val instance = CookieConfig()
		/**
		 * The outer key is a domain and the inner map holds cookie name to value. The interceptor
		 * writes entries under the last two labels of the host.
		 */
		@JvmField
		val domainCookies = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()
	}

	fun logCookieFetch(name: String?, value: String?) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(name, value),
				this,
				changeQuickRedirect,
				false,
				55200,
				arrayOf<Class<*>>(String::class.java, String::class.java),
				Void.TYPE
			).isSupported
		) {
			return
		}
		ApmLog.logInfoArgs("setCookieSync", "cookieFetch", value, name)
	}

	fun logCookieSync(result: Boolean) {
		if (PatchProxy.proxy(
				arrayOf<Any>((if (result) 1 else 0).toByte()),
				this,
				changeQuickRedirect,
				false,
				55199,
				arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
				Void.TYPE
			).isSupported
		) {
			return
		}
		// The boolean is logged as the string 1 or 0.
		ApmLog.logInfoArgs("setCookieSync", "cookieSync", "result", (if (result) "1" else "0"))
	}
}
