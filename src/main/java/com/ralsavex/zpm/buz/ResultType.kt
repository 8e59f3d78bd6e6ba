/*
 * Maps outcomes to strings; BADGE_SHOW gives "1", not a word.
 */
package com.ralsavex.zpm.buz

enum class ResultType(private val value: String) {
    SUCCESS("success"), FAIL("fail"),
    BADGE_SHOW("1");

    fun getValue(): String {
        return value
    }
}
