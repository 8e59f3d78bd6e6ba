/*
 * A fragment host for dialog-style web containers that can switch close-on-outside-touch
 * behaviour.
 */
package com.ralsavex.module.webview.page

interface WebDialogContainerFragmentHost : WebContainerFragmentHost {

    fun setCloseOnTouchOutside(isClose: Boolean)
}
