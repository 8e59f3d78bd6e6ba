/*
 * One back hook whose Boolean result tells whether back is intercepted.
 */
package com.ralsavex.module.webview.container.buz.bridge

interface IOnBack {
    fun onBackMayBeIntercept(): Boolean
}
