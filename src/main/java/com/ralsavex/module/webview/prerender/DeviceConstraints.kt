/*
 * Describes an optional device filter made of app version, OS API level, brand and model, where a
 * null or empty field means "any", and checks it against the running device. Each check first lets
 * an installed Robust patch supply its result, and runs the built-in logic only when no patch
 * handles it.
 */
package com.ralsavex.module.webview.prerender

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import app.webview.callbacks.AppVersionProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 设备环境约束
 *
 * @param appVer 应用版本号
 * @param osVer 系统版本。用Android.Build.VERSION.SDK_INT作为实际值
 * @param brand Android.Build.BRAND
 * @param model Android.Build.MODEL
 */
@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class DeviceConstraints(
    val appVer: String? = null,
    val osVer: String? = null,
    val brand: String? = null,
    val model: String? = null,
) {

    /**
     * True when at least one field is set. With all four null or empty, the constraint filters
     * nothing, because isMatch would then accept every device.
     */
    val isValid: Boolean
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false, 76182, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType
            )
            // When a patch handles this getter, its value is returned and the field checks below
            // are skipped.
            if (result.isSupported) {
                return result.result as Boolean
            }
            return !(appVer.isNullOrEmpty() &&
                    osVer.isNullOrEmpty() &&
                    brand.isNullOrEmpty() &&
                    model.isNullOrEmpty())
        }

    fun isMatch(context: Context): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this, changeQuickRedirect,
            false, 76183, arrayOf<Class<*>>(Context::class.java), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Each empty field acts as a wildcard. Otherwise the app version must match exactly, while
        // brand and model ignore case. osVer is compared as text with SDK_INT, so "33" matches API
        // level 33, but "33.0" or "13" do not.
        return (appVer.isNullOrEmpty() || AppVersionProvider.getVersionName(context) == appVer) &&
                (osVer.isNullOrEmpty() || osVer == Build.VERSION.SDK_INT.toString()) &&
                (brand.isNullOrEmpty() || brand.equals(Build.BRAND, ignoreCase = true)) &&
                (model.isNullOrEmpty() || model.equals(Build.MODEL, ignoreCase = true))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
