/*
 * Checks through a Context's PackageManager whether an Intent can be handled on the device.
 * canResolve gets the manager from getPackageManager and picks one of two resolve calls depending
 * on whether a flag is given. isRestrictedVendor is open so that subclasses can add conditions, as
 * ContactPicker does, and every method first lets Robust's PatchProxy return a patched result.
 */
package app.intent.resolver

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.coreutils.impl.UtilExport

abstract class ActivityResolver(@JvmField val context: Context?) {
	/**
	 * 判断目标意图是否可被当前设备解析。
	 *
	 * @param intent 待解析的目标意图
	 * @param flag   包管理器解析标志，传 null 时使用 [Intent.resolveActivity]，
	 *               传值时使用 [PackageManager.resolveActivity] with 标志位
	 * @return true 表示存在可处理该意图的组件
	 */
	fun canResolve(
			intent: Intent?,
			flag: Int?
	): Boolean {
        // The Int parameter is declared by its boxed class because flag is nullable.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(intent, flag), this,
                        changeQuickRedirect, false, 67420, arrayOf<Class<*>>(Intent::class.java, Int::class.javaObjectType), Boolean::class.javaPrimitiveType!!)
        // Without a flag, Intent.resolveActivity is used; with one, PackageManager.resolveActivity
        // applies it, for example MATCH_DEFAULT_ONLY. On either path intent must be non-null.
        return if (result.isSupported) {
            result.result as Boolean
        } else (if (flag == null) intent!!.resolveActivity(getPackageManager()) != null else getPackageManager().resolveActivity(intent!!, flag) != null)
	}

    fun getPackageManager(): PackageManager {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 67418, arrayOf<Class<*>>(), PackageManager::class.java)
        // The unpatched path requires a non-null context.
        return if (result.isSupported) {
            result.result as PackageManager
        } else context!!.packageManager
    }

    open fun isRestrictedVendor(): Boolean {
        var isRestricted = false
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 67419, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Boolean
        }

        // Android 13 及以上，且品牌属于下列厂商时返回 true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Lowercasing makes the comparison case-insensitive, so a brand reported with capital
            // letters still matches its lowercase entry.
            val manufacturer: String = UtilExport.DEVICE.getBrand().lowercase()
            // Only these five exact brand values count, and below Android 13 the result stays
            // false.
            isRestricted = manufacturer == "xiaomi" || manufacturer == "redmi"
                    || manufacturer == "oppo" || manufacturer == "vivo" || manufacturer == "honor"
        }
        return isRestricted
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
