/*
 * Device conditions on app version, OS version, brand and model, each null by default; @Keep keeps
 * shrinking from removing or renaming the class.
 */
package com.ralsavex.module.rn.prerender.config

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 设备限制条件（所有字段可选）
 */
@Keep
data class DeviceConstraint(
    val appVer: String? = null,
    val osVer: String? = null,
    val brand: String? = null,
    val model: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
