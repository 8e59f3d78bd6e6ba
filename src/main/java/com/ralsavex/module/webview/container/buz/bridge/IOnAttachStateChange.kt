/*
 * Two callbacks, for attaching to and detaching from a window.
 */
package com.ralsavex.module.webview.container.buz.bridge

interface IOnAttachStateChange {
    fun onAttachedToWindow()
    fun onDetachedFromWindow()
}
