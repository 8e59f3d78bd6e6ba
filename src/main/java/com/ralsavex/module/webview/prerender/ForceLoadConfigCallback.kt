/*
 * Applies a config-load result to WebPrerender through setPrerenderConfig, including a null
 * result, and only then runs the optional completion callback.
 */
package com.ralsavex.module.webview.prerender

import android.app.Application

/**
 * 强制读取配置的回调，在回调中设置预渲染配置
 */
internal class ForceLoadConfigCallback(private val context: Application, private val onCompleted: (() -> Unit)?) : (PrerenderConfig?) -> Unit {

    override fun invoke(prerenderConfig: PrerenderConfig?) {
        WebPrerender.setPrerenderConfig(context, prerenderConfig)
        onCompleted?.invoke()
    }

}
