/*
 * Declares the callback for a confirmed screenshot, which carries no page details.
 */
package com.ralsavex.module.webview.screenshot

interface IInnerOnScreenShotListener {

    /**
     * 截屏成功
     */
    fun onShotSuccess()
}
