/*
 * Response with an optional pop-up; success holds only when the flag is exactly "1".
 */
package com.ralsavex.depositmoney.vo

import androidx.annotation.Keep

@Keep
data class SetOrModifyDepositVo(
        val success: String?,
        val popUp: PopUpVo?
) {
    fun isSuccess(): Boolean {
        return "1" == success
    }
}
