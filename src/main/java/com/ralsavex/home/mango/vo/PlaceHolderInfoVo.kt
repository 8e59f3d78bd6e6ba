/*
 * Placeholder entry: id and tip are fixed, state is mutable from 0.
 */
package com.ralsavex.home.mango.vo

class PlaceHolderInfoVo(
    val id: String?,
    var state: Int = 0,
    val tip: String? = null
)
