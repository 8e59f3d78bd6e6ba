/*
 * Contract for reporting an exception as a message plus its throwable.
 */
package com.ralsavex.module.webview.container.delegate

interface IExceptionDelegate {
    fun onException(msg: String, stack: Throwable)
}
