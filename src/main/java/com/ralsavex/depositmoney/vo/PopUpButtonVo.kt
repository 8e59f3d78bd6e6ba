/*
 * Pop-up button whose type code is matched exactly, so null or unknown codes satisfy none of the
 * checks.
 */
package com.ralsavex.depositmoney.vo

data class PopUpButtonVo(
        val text: String?,
        val type: String?,
        val href: String?
) {
    fun isCloseBtn(): Boolean {
        return "0" == type
    }

    fun isJumpBtn(): Boolean {
        return "1" == type
    }

    fun isRequestDepositBtn(): Boolean {
        return "2" == type
    }
}
