/*
 * Turns the extras Bundle given to an RN container into RNContainerParams. fromBundle reads the
 * known keys into fields, then builds props, a Bundle whose nativeProps entry holds the other
 * extras plus the current cookie. getAppName and getRnRoute each read one key without building the
 * object. Each method first offers the call to a patch on changeQuickRedirect, and the props step
 * has its own patch point on BundleRedirectHolder.
 */
package app.rn.container

import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.rn.RNContainerManager
import java.io.Serializable

/**
 * RN容器参数
 */
class RNContainerParams {
    var title: String? = null
    var appName: String? = null
    var rnRoute: String? = null
    var props: Bundle? = null
    var url: String? = null
    var debugIp: String? = null

    companion object ParamsFactory {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        fun fromBundle(bundle: Bundle): RNContainerParams {
            val result = PatchProxy.proxy(
                arrayOf(bundle),
                this
                , changeQuickRedirect,
                false,
                69471,
                arrayOf<Class<*>>(
                    Bundle::class.java
                ), RNContainerParams::class.java
            )
            return if (result.isSupported) {
                return result.result as RNContainerParams
            } else {
                // A missing or null-valued key gives null for appName, an empty string for
                // rnRoute, url and debugIp, and a loading placeholder for title; debugIp comes
                // from the key RNDebugIP.
                val params = RNContainerParams()
                // 业务方可传入appName
                params.appName = bundle.getString("appName")
                // 统一转发路由
                params.rnRoute = bundle.getString("rnRoute", "")
                // 可自定义标题
                params.title = bundle.getString("title", "加载中...")
                // 业务方可直接传入jsbundle
                params.url = bundle.getString("url", "")
                // 标识debug ip
                params.debugIp = bundle.getString("RNDebugIP", "")
                // A Bundle returned by this patch replaces all of the props conversion below, the
                // cookie included.
                val propsResult = PatchProxy.proxy(
                    arrayOf(bundle),
                    null,
                    BundleRedirectHolder.changeQuickRedirect,
                    true,
                    69470,
                    arrayOf<Class<*>>(
                        Bundle::class.java
                    ), Bundle::class.java
                )
                val props: Bundle?
                if (propsResult.isSupported) {
                    props = propsResult.result as Bundle?
                } else {
                    // 除 url 外的参数连同 cookie 一起放入 nativeProps
                    val nativeProps = Bundle()
                    // An empty Bundle still yields a nativeProps that holds just the cookie.
                    val keys = bundle.keySet()
                    if (keys != null) {
                        for (key in keys) {
                            // url stays out of nativeProps; it reaches the params only as
                            // params.url.
                            if (key == "url") {
                                continue
                            }
                            val value = bundle.get(key)
                            // Null values are kept as null strings, so the key still appears in
                            // nativeProps.
                            if (value == null) {
                                nativeProps.putString(key, null)
                                continue
                            }
                            // Each value goes in through the put method for its runtime type, with
                            // arrays and lists stored as Serializable; values of other types are
                            // not copied.
                            when (value) {
                                is String -> nativeProps.putString(key, value)
                                is Boolean -> nativeProps.putBoolean(key, value)
                                is Int -> nativeProps.putInt(key, value)
                                is Double -> nativeProps.putDouble(key, value)
                                is Float -> nativeProps.putFloat(key, value)
                                is Long -> nativeProps.putLong(key, value)
                                is Bundle -> nativeProps.putBundle(key, value)
                                is Array<*>, is List<*> -> nativeProps.putSerializable(key, value as Serializable)
                                else -> "Unsupported type for key $key: ${value.javaClass}"
                            }
                        }
                    }
                    // Runs after the loop, so an incoming cookie key is replaced by
                    // RNContainerManager.getCookie().
                    nativeProps.putString("cookie", RNContainerManager.getCookie())
                    props = Bundle()
                    props.putBundle("nativeProps", nativeProps)
                }
                params.props = props
                return params
            }
        }

        /**
         * A null bundle or an absent key gives null; there is no empty-string fallback here.
         */
        fun getAppName(bundle: Bundle?): String? {
            val result = PatchProxy.proxy(
                arrayOf(bundle),
                this,
                changeQuickRedirect,
                false,
                69472,
                arrayOf<Class<*>>(
                    Bundle::class.java
                ),
                String::class.java
            )
            return if (result.isSupported) {
                return result.result as String?
            } else {
                bundle?.getString("appName")
            }

        }

        /**
         * 获取 rnRoute 参数
         */
        fun getRnRoute(bundle: Bundle?): String? {
            val result = PatchProxy.proxy(
                arrayOf(bundle),
                this,
                changeQuickRedirect,
                false,
                69473,
                arrayOf<Class<*>>(
                    Bundle::class.java
                ),
                String::class.java
            )
            return if (result.isSupported) {
                return result.result as String?
            } else {
                // A null bundle gives null, but a bundle without rnRoute gives an empty string, as
                // in fromBundle.
                bundle?.getString("rnRoute", "")
            }

        }
    }

}
