/*
 * Notified with the showing Activity and a page id when a page shows.
 */
package com.ralsavex.module.webview.container.buz.bridge

import android.app.Activity

interface IPageShowPrerenderListener {
    fun onPageShow(activity: Activity, pageId: String)
}
