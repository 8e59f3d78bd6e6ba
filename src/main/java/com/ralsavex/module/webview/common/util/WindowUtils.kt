package com.ralsavex.module.webview.common.util

import android.app.Activity
import com.ralsavex.uilib.common2.StatusBarUtils

/**
 * Window set-up for pages that draw under the status bar.
 */
object WindowUtils {

    /**
     * Makes the activity's status bar transparent, with light icons when lightIcon is true; returns
     * whether the device allowed it.
     */
    @JvmStatic
    fun supportsTransparentStatusBar(activity: Activity, lightIcon: Boolean): Boolean =
        StatusBarUtils.setTranslucentStatusBar(activity, lightIcon)
}
