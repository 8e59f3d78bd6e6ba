/*
 * Logging sink with error, warn, info and debug levels. Only the error and warn levels have
 * overloads that also take a Throwable.
 */
package com.ralsavex.lib.zzhotfix.delegate

interface ZZHotfixLogDelegate {
    fun onLogError(tag: String, msg: String)

    fun onLogWarn(tag: String, msg: String)

    fun onLogInfo(tag: String, msg: String)

    fun onLogDebug(tag: String, msg: String)

    fun onLogError(tag: String, msg: String, throwable: Throwable)

    fun onLogWarn(tag: String, msg: String, throwable: Throwable)
}
