package com.dortefen.ralsavex.vo.order.confirm

/**
 * @desc 已选套装信息
 */
data class SelectedBundleVo(
    var bundleActivityId: String?, //套装活动ID
    var infoId: String?,
)
