/*
 * Answers upgrade A/B questions by comparing code strings and a version prefix read from
 * UpgradeABUtil. Each check first defers to a PatchProxy patch through the shared
 * changeQuickRedirect.
 */
package app.home

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.abtest.utils.UpgradeABUtil

object UpgradeAbChecker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun isAbTypeTwoOrThree(): Boolean {
        // Unlike the top-level helpers, this passes the object itself as the target, with the
        // static flag false.
        PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 40264, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType).let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        // getThreeCode is called a second time only when the first result is not "2".
        return UpgradeABUtil.getThreeCode() == "2" || UpgradeABUtil.getThreeCode() == "3"
    }

    fun isUpgradeEntryEnabled(): Boolean {
        PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 40265, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType).let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        return UpgradeABUtil.getOneCode() == "1"
    }

    fun isAbTypeThree(): Boolean {
        PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 40262, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType).let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        return UpgradeABUtil.getThreeCode() == "3"
    }

    fun isAbVersionNine(): Boolean {
        PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 40263, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType).let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        val abUtil = UpgradeABUtil
        // Any three code other than "3" returns false before the version is read or its patch hook
        // is consulted.
        if (abUtil.getThreeCode() != "3") {
            return false
        }
        // Patch hook of the version lookup with its default argument (false)
        PatchProxy.proxy(arrayOf<Any?>(abUtil, 0.toByte(), 1, null), null, UpgradeABUtil.changeQuickRedirect, true, 35252, arrayOf<Class<*>?>(
            UpgradeABUtil::class.java, java.lang.Boolean.TYPE,
            Int::class.javaPrimitiveType, Any::class.java
        ), String::class.java).let {
            if (it.isSupported) {
                // A null patch result gives false, the same as a null version below.
                return (it.result as String?)?.startsWith("9") == true
            }
        }
        val version = abUtil.getVersion(false)
        // This is only a prefix check: "9.2" and "90" both give true, while "19" and null give
        // false.
        return version?.startsWith("9") == true
    }
}
