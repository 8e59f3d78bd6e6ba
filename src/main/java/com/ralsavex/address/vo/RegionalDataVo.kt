package com.ralsavex.address.vo

/**
 * One town or street the address picker offers: its id, its name and the pinyin of the name
 * (the list is sorted and grouped by the pinyin's first letter).
 */
data class RegionalDataVo(
    val regionalId: String,
    val regionalName: String,
    val py: String
)
