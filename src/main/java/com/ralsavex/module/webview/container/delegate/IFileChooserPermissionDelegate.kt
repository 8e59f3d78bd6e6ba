/*
 * Contract for requesting permissions when a page shows a file input; the boolean result decides
 * whether the callback will later report the outcome.
 */
package com.ralsavex.module.webview.container.delegate

import androidx.fragment.app.FragmentActivity
import app.webview.delegate.FileChooserPermissionRequest

interface IFileChooserPermissionDelegate {
    /**
     * 在<input type=file/>标签出现时，申请所需权限。
     *
     * @return true 权限申请结果将在回调中提供，false表示没有走到申请权限链路，无需回调，由之前的链路继续处理
     */
    fun requestPermissions(activity: FragmentActivity, request: FileChooserPermissionRequest, callback: (Boolean) -> Unit): Boolean
}
