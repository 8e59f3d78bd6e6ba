/*
 * Holds the main and secondary texts of a subsidy label, built from a
 * LabelModelVo.ServiceLabelInfo by fromLabelInfo.
 */
package com.ralsavex.module.meltevio.data

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.meltevio.data.element.LabelModelVo

/**
 * 百亿补贴信息
 */
@Keep
class BillionSubsidiesInfo(
        /*百亿补贴主标签*/
        val leftInfo: String?,
        /*次标签内容*/
        val rightInfo: String?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Maps info.leftText?.labelText to leftInfo, so leftInfo is null when leftText is null,
         * and maps info.labelText to rightInfo; a supported PatchProxy result replaces this
         * mapping and is returned as is.
         */
        fun fromLabelInfo(info: LabelModelVo.ServiceLabelInfo): BillionSubsidiesInfo {
            val result = PatchProxy.proxy(
                    arrayOf<Any>(info),
                    this,
                    changeQuickRedirect,
                    false,
                    56106,
                    arrayOf<Class<*>>(LabelModelVo.ServiceLabelInfo::class.java),
                    BillionSubsidiesInfo::class.java
            )
            if (result.isSupported) {
                return result.result as BillionSubsidiesInfo
            } else {
                return BillionSubsidiesInfo(
                        info.leftText?.labelText,
                        info.labelText
                )
            }
        }
    }
}
