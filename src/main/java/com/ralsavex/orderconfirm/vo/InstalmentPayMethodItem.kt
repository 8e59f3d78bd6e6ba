/*
 * Holds one instalment payment option for order confirmation. Every other field is nullable and
 * defaults to null, while isSelect is a mutable, non-null flag defaulting to false.
 */
package com.ralsavex.orderconfirm.vo

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Because isSelect
 * is a constructor property, equals and hashCode include it, so toggling it changes equality.
 */
@Keep
data class InstalmentPayMethodItem(
    val payMethod: Int? = null,
    val available: Boolean? = null,
    val unavailableMsg: String? = null,
    val appId: String? = null,
    val payIcon: String? = null,
    val bankCode: String? = null,
    val defaultPay: Boolean? = null,
    val title: String? = null,
    val titleTag: String? = null,
    val reductionTag: String? = null,
    val payConfigId: String? = null,
    val tradeType: String? = null,
    val payConfigKey: String? = null,
    val recommendText: String? = null,
    val activityRuleTitle: String? = null,
    val activityRuleUrl: String? = null,
    var isSelect: Boolean = false
)
