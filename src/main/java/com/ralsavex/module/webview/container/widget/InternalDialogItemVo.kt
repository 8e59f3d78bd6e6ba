/*
 * Mutable holder for one dialog item's text and optional secondary text.
 */
package com.ralsavex.module.webview.container.widget

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class InternalDialogItemVo(var text: String?, var subText: String? = null)
