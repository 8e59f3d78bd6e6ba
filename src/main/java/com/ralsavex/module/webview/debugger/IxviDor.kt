/*
 * Holds global debugging state for web containers: an enabled flag, a weak activity reference that
 * does not keep the activity alive, and a lazily created string-keyed map of containers.
 * findWebContainerLayout walks a view's parents to the nearest enclosing WebContainerLayout.
 */
package com.ralsavex.module.webview.debugger

import android.app.Activity
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.widget.WebContainerLayout

import java.lang.ref.WeakReference

/**
 * Web容器调试入口
 */
object IxviDor {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Created on first access; it is a plain map with no synchronization.
     */
    val webContainerLayouts: MutableMap<String, WebContainerLayout> by lazy {
        mutableMapOf<String, WebContainerLayout>()
    }

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var activityRef: WeakReference<Activity>? = null

    /**
     * 根据View向上查找其父布局是否是在[WebContainerLayout]
     */
    fun findWebContainerLayout(view: View?): WebContainerLayout? {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 75138, arrayOf<Class<*>?>(View::class.java), WebContainerLayout::class.java)
        if (result.isSupported) {
            return result.result as WebContainerLayout?
        }
        // Starts at the parent, so a view that is itself a WebContainerLayout is not returned; a
        // parent that is not a View ends the walk with null.
        var parent = view?.parent
        while (parent != null) {
            if (parent is WebContainerLayout) {
                return parent
            }
            val parentView = parent as? View
            parent = parentView?.parent
        }
        return null
    }
}
