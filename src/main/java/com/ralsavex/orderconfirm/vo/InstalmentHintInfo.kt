package com.ralsavex.orderconfirm.vo

import androidx.annotation.Keep

/**
 * Module:   InstalmentHintInfo
 */
@Keep
data class InstalmentHintInfo(
    val floatingTitle: String? = null,
    val floatingSubtitle: String? = null,
    val basicPayTips: String? = null,
    val basicPaytitle: String? = null,
    val basicPaySubtitle: String? = null,
    val instalmenttitle: String? = null,
    val instalmentSubtitle: String? = null,
)
