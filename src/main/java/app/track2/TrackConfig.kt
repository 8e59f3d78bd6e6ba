/*
 * Holds tracking settings. Each instance has its own limit and active values, while the companion
 * ExposureConfigHolder holds static enabled and defaultLimit fields that instances do not touch.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class TrackConfig {
    var limit: Int = 40
    var active: Boolean = false

    companion object ExposureConfigHolder {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        var enabled: Boolean = false
        @JvmField
        var defaultLimit: Int = 40

        /**
         * Returns the static enabled flag, which defaults to false, unless the proxy intercepts
         * and supplies the value itself.
         */
        fun isEnabled(): Boolean {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94546, arrayOf<Class<*>>(),
                Boolean::class.java)
            if (result.isSupported) {
                return result.result as Boolean
            }
            return enabled
        }
    }
}
