package com.ralsavex.module.lego.realtime.log

/**
 * Log output of LegoRealtime: one method a level, each with a tag and a message; w and e also
 * take the throwable that caused the entry. The host app may set its own through the config.
 */
interface LogDelegate {
    fun v(tag: String, message: String)

    fun d(tag: String, message: String)

    fun i(tag: String, message: String)

    fun w(tag: String, message: String)

    fun w(tag: String, message: String, throwable: Throwable)

    fun e(tag: String, message: String)

    fun e(tag: String, message: String, throwable: Throwable)
}
