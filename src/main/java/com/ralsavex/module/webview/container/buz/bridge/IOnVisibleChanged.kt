/*
 * One callback that receives the new visibility as a Boolean.
 */
package com.ralsavex.module.webview.container.buz.bridge

interface IOnVisibleChanged {
    fun onVisibleChanged(visible: Boolean)
}
