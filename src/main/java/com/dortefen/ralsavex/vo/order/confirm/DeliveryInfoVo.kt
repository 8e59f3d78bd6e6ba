/*
 * Immutable value holding a delivery choice; every field is nullable and defaults to null, so
 * callers pass only what they know.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep
import i.n0.d.a2.note.servicepoint.AffiliatedInformation

/**
 * Keep stops code shrinking from removing or renaming this class and its properties.
 */
@Keep
data class DeliveryInfoVo(
        val deliveryMethodId: Int? = null,//配送方式ID
        val affiliatedInformationDTO: AffiliatedInformation? = null,
        val dateTimeStr: String? = null,//日期和时间
        val timeSlot: String? = null,//时间段
        val scheduledCtrlVal: String? = null,//预约信息
        val deliveryTabType: String? = null,//配送方式
)
