/*
 * Immutable holder for four nullable text fields, compared by value.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

data class BenefitInfoListVo(
    val title: String?,
    val subtitle: String?,
    val icon: String?,
    val jumpUrl: String?,
)
