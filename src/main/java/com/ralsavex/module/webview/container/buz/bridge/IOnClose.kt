/*
 * One close hook whose Boolean result tells whether closing is intercepted.
 */
package com.ralsavex.module.webview.container.buz.bridge

interface IOnClose {
    fun onCloseMayBeIntercept(): Boolean
}
