/*
 * Holds nullable fields for one activity and a reassignable isSelect flag that defaults to false;
 * activitySubTitle follows it with no default, so leaving out isSelect needs named arguments.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep

@Keep
data class BundleSale4OrderDTO(
    val activityId: String?,
    val activityTitle: String?,
    val activityType: Int?,
    val iconUrl: String?,
    val multiSelect: Int?,
    val settleParam: String?,
    val sort: Int?,
    val subTitle: String?,
    var isSelect: Boolean = false,
    val activitySubTitle: String?
)
