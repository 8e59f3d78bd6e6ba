/*
 * Contract for forwarding tagged log messages at error, warning, info and debug levels, with
 * throwable variants for errors and warnings.
 */
package com.ralsavex.module.webview.container.delegate

interface ILogDelegate {

    fun onLogError(tag:String,msg:String,throwable: Throwable)
    fun onLogError(tag:String,msg:String)
    fun onLogInfo(tag:String,msg:String)
    fun onLogWarn(tag:String,msg:String)
    fun onLogWarn(tag:String,msg:String,throwable: Throwable)
    fun onLogDebug(tag:String,msg:String)
}
