/*
 * Callback that passes a loaded prefetch config to WebPrefetch.applyConfig, then runs the optional
 * completion.
 */
package com.ralsavex.module.webview.prefetch

internal class ForceLoadConfigForDebuggerCallback(private val onCompleted: (() -> Unit)?) : (PrefetchConfig?) -> Unit {

    override fun invoke(config: PrefetchConfig?) {
        WebPrefetch.applyConfig(config)
        onCompleted?.invoke()
    }

}
