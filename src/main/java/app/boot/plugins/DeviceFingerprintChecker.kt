/*
 * Decides whether a client scene needs a device fingerprint, using two RemoteConfig strings. A
 * master switch must parse to exactly 1. After that, BOOT is always on, and each other supported
 * scene is on only if its decimal digit in a second value is 1.
 */
package app.boot.plugins

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import com.ralsavex.module.device.fingerprint.model.ClientScene

import app.abtest2.RemoteConfig
import app.support.PriceSpanUtils

/**
 * 设备指纹使用规则：通过ABTest配置实验
 */
internal object DeviceFingerprintChecker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun isFingerprintRequired(scene: ClientScene): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(scene), this, changeQuickRedirect, false, 22916, arrayOf<Class<*>?>(ClientScene::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // Both conditions must hold: if the master switch is off, no scene is enabled, including
        // BOOT.
        if (isAndr2Enabled) {
            if (getEnableSceneAndr(scene)) {
                return true
            }
        }
        return false
    }

    val isAndr2Enabled: Boolean
        get() {
            val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 22914, arrayOfNulls(0), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                return patch.result as Boolean
            }
            // The string is parsed with 0 passed as the default, and any value other than 1 turns
            // the switch off.
            val enable = PriceSpanUtils.parseIntOrDefault(RemoteConfig.getInstance().getString("deviceFingerprintAndr2"), 0)
            return enable == 1
        }

    private fun getEnableSceneAndr(scene: ClientScene): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(scene), this, changeQuickRedirect, false, 22915, arrayOf<Class<*>?>(ClientScene::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // BOOT is enabled without reading the scene value.
        if (scene == ClientScene.BOOT) {
            return true
        }
        // 每个场景对应配置值中的一位十进制数字，为1时启用
        val enableScene = PriceSpanUtils.parseIntOrDefault(RemoteConfig.getInstance().getString("deviceFingerprintSceneAndr"), 0)
        // Example: with "101", FIRST_HOMEPAGE gets 101 % 10 = 1 (on), LOGIN gets 101 / 10 % 10 = 0
        // (off), and PUBLISH gets 101 / 100 % 10 = 1 (on). A digit of 2 also counts as off, and
        // scenes not listed here return false.
        when (scene) {
            ClientScene.FIRST_HOMEPAGE -> return enableScene % 10 == 1
            ClientScene.LOGIN -> return enableScene / 10 % 10 == 1
            ClientScene.PUBLISH -> return enableScene / 100 % 10 == 1
            else -> {}
        }
        return false
    }
}
