/*
 * Describes one device profile by optional app version, Android API level, brand and model.
 * isValid rejects a profile with all fields empty, and isMatch checks the running device against
 * every field that is set. Together they let BundleConfigRespData decide whether this device is
 * disabled.
 */
package com.ralsavex.module.rn.bundle

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.rn.network.AppVersionProvider

@Keep
class DeviceConstraints(
    val appVer: String? = null,
    val osVer: String? = null,
    val brand: String? = null,
    val model: String? = null,
) {

    fun isMatch(context: Context): Boolean {
        val PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(context),
            this,
            changeQuickRedirect,
            false,
            69505,
            arrayOf<Class<*>>(Context::class.java),
            java.lang.Boolean.TYPE
        )
        if (PatchProxyResult.isSupported) {
            return (PatchProxyResult.result as Boolean)
        }
        try {
            // An empty field matches any device. For example, a profile with only brand "abc" set
            // matches a device whose Build.BRAND is "ABC", since brand and model ignore case.
            // appVer must equal the version name exactly, and osVer must be the API level, such as
            // "29", not a release number.
            return (appVer.isNullOrEmpty() || AppVersionProvider.instance.getVersionName(context) == appVer)
                && (osVer.isNullOrEmpty() || this.osVer == Build.VERSION.SDK_INT.toString())
                && (brand.isNullOrEmpty() || this.brand.equals(Build.BRAND, true))
                && (model.isNullOrEmpty() || this.model.equals(Build.MODEL, true))
        } catch (e: Exception) {
        }
        // Any exception in the checks above lands here, so the profile is treated as not matching.
        return false
    }

    fun isValid(): Boolean {
        val PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            69504,
            arrayOf<Class<*>>(),
            java.lang.Boolean.TYPE
        )
        if (PatchProxyResult.isSupported) {
            return (PatchProxyResult.result as Boolean)
        }
        // Without this check, an all-empty profile would match every device in isMatch.
        return !appVer.isNullOrEmpty() || !osVer.isNullOrEmpty() || !brand.isNullOrEmpty() || !model.isNullOrEmpty()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
