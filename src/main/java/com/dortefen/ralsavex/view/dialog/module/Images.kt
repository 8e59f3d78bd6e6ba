/*
 * Wraps the list of images that the image dialogs place, one view each.
 */
package com.dortefen.ralsavex.view.dialog.module

import com.meituan.robust.ChangeQuickRedirect

data class Images(val images: List<ImageVo>) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
