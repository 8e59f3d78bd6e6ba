package com.ralsavex.module.webview.init

import android.content.Context
import com.ralsavex.module.webview.container.WebContainer

/**
 * What the web module was set up with: the application context the container was given.
 */
class WebViewInit private constructor() {

    /** The application context of the web container. */
    fun getAppContext(): Context = WebContainer.getContext()

    companion object {
        @JvmStatic
        val instance: WebViewInit = WebViewInit()
    }
}
