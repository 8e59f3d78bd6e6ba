/*
 * Holds three mutable, nullable strings that can be reassigned after construction.
 */
package com.ralsavex.depositmoney.vo

data class SetOrModifyDepositParamVo(
        var infoId: String?,
        var depositMoney: String?,
        var expireDate: String?
) {
}
