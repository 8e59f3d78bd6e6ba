/*
 * Loads a remote switch string once and keeps it in the public cateAbSwitch field for other code
 * to read. loadHawkEyeSwitch fills the field from the hawkEye_21295_switch remote key, or from a
 * patched AbTestFlags result, but only while the field is still null.
 */
package app.settings

import app.apibridge.AbTestFlags
import app.abtest2.RemoteConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Hawk-eye 开关加载与缓存。
 */
object HawkEyeSwitchLoader {

    private var changeQuickRedirect: ChangeQuickRedirect? = null
    /** The cached switch value; LoginInfo sends it as the dualTrackCateAbSwitch cookie. */
    @JvmField
    var cateAbSwitch: String? = null

    /**
     * 读取云控并缓存。
     */
    fun loadHawkEyeSwitch() {
        val proxy = PatchProxy.proxy(
            emptyArray(),
            this,
            changeQuickRedirect,
            false,
            35220,
            emptyArray<Class<*>>(),
            Void.TYPE
        )
        if (proxy.isSupported) {
            return
        }
        // Only a null value triggers a fetch; if the fetch itself yields null, the next call tries
        // again.
        if (cateAbSwitch == null) {
            val switchProxy = PatchProxy.proxy(
                emptyArray(),
                null,
                AbTestFlags.changeQuickRedirect,
                true,
                45,
                emptyArray<Class<*>>(),
                String::class.java
            )
            cateAbSwitch = if (switchProxy.isSupported) {
                switchProxy.result as String?
            } else {
                RemoteConfig.getInstance().getString("hawkEye_21295_switch")
            }
        }
    }
}
