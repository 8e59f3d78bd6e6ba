/*
 * Contract for showing a light message and an alert-style message.
 */
package com.ralsavex.module.webview.container.delegate

interface IToastDelegate {
    /**
     * 轻提示
     */
    fun showToast(msg: String)

    /**
     * 告警提助
     */
    fun showToastAlert(msg: String)
}
