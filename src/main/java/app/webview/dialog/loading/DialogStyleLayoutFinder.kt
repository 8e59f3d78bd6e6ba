/*
 * Finds the DialogStyleLayout that encloses a WebContainerLayout by walking up the view hierarchy
 * one parent at a time.
 */
package app.webview.dialog.loading

import android.view.View
import android.view.ViewParent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.dialog_style_layout.DialogStyleLayout
import com.ralsavex.module.webview.container.widget.WebContainerLayout

object DialogStyleLayoutFinder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Walks up the parents of [layout] and returns the nearest [DialogStyleLayout], or null if there is none.
     */
    @JvmStatic
    fun findDialogStyleLayout(layout: WebContainerLayout): DialogStyleLayout? {
        // The null receiver and the true flag match a static call; a supported result is cast and
        // returned in place of the walk.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(layout), null, changeQuickRedirect, true, 75602,
                arrayOf(WebContainerLayout::class.java), DialogStyleLayout::class.java)
        if (result.isSupported) {
            return result.result as DialogStyleLayout?
        }
        var parent: ViewParent? = layout.parent
        while (parent != null) {
            if (parent is DialogStyleLayout) {
                return parent
            }
            // A ViewParent that is not a View, such as the root of a window, has no parent to read
            // here, so the walk stops and null is returned.
            if (parent is View) {
                parent = (parent as View?)?.parent
            } else {
                parent = null
            }
        }
        return null
    }
}
