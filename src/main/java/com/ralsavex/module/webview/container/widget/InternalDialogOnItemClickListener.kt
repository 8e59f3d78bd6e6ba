/*
 * A functional interface, so a lambda can take the clicked item's position.
 */
package com.ralsavex.module.webview.container.widget

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun interface InternalDialogOnItemClickListener {
    fun onItemClick(position: Int)
}
