/*
 * Immutable pair of nullable strings with value-based equality and copying.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

data class ButtonVo(
    val text: String?,
    val tipLogo: String?
)
