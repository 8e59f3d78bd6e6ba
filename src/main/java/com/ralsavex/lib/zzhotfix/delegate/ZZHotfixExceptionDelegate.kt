package com.ralsavex.lib.zzhotfix.delegate

/**
 * Receives both a readable message and the original throwable.
 */
interface ZZHotfixExceptionDelegate {

    /**
     * 抛异常回调
     *
     * @param message   异常信息
     * @param throwable 异常
     */
    fun onException(message: String, throwable: Throwable)
}
