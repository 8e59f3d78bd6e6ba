/*
 * A callback with no arguments, fired when a button is clicked.
 */
package com.ralsavex.module.webview.container.widget

interface OnButtonClickListener {
    fun onClick();
}
