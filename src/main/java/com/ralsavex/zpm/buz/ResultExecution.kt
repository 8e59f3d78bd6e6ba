/*
 * Lists result actions, each with the string getValue returns; all are lowercase except
 * SHOW_BADGE, which keeps camel case.
 */
package com.ralsavex.zpm.buz

@Suppress("unused")
enum class ResultExecution(private val value: String) {
    COLLECT("collect"),
    SHARE("share"),
    MESSAGE("message"),
    ADD_TO_CART("addtocart"),
    BUY("buy"), PAY("pay"),
    REQUEST_LOCATION("requestlocation"),
    CHANGE_DEFAULT_LOCATION("changedefaultlocation"),
    SHOW_BADGE("showBadge");

    fun getValue(): String {
        return value
    }
}
