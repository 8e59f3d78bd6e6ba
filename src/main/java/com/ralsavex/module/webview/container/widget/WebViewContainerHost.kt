/*
 * Extends WebContainerHost with no new members. Its nested PatchHolder only carries a static
 * changeQuickRedirect field.
 */
package com.ralsavex.module.webview.container.widget

import com.meituan.robust.ChangeQuickRedirect

interface WebViewContainerHost : WebContainerHost {
    class PatchHolder {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
