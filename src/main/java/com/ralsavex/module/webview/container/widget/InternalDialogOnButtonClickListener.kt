/*
 * A library-group-restricted listener with a single no-argument click for a dialog button.
 */
package com.ralsavex.module.webview.container.widget

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface InternalDialogOnButtonClickListener {
    /**
     * 点击按钮
     */
    fun onClick()
}
