package com.ralsavex.orderconfirm.request

import androidx.annotation.Keep
import com.dortefen.ralsavex.vo.order.confirm.SelectedBundleVo

/**
 * Module:   BundleListRequest
 *
 * Description: 套餐基本信息
 */
@Keep
data class BundleListRequest(
    val mainInfoId: Long? = null,
    val bundleType: Int? = null,
    val selectedList: List<SelectedBundleVo>? = null
)
