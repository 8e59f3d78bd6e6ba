/*
 * Resolves a suspended coroutine with the delay seconds read from a JavaScript result string, or
 * null when the string has no white-screen-delay entry.
 */
package com.ralsavex.module.webview.container.helper

import android.webkit.ValueCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class DelaySecondCallback(
    private val cont: CancellableContinuation<String?>
) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        // 去掉 JS 返回值两端的引号，再从 "white-screen-delay=<秒>" 项中取出延迟秒数
        val json = value
            .let {
                // evaluateJavascript returns strings JSON-quoted, so a JS result of '' arrives as
                // two quote characters and strips to an empty string.
                if (it.length <= 1 || it.first() != '"' || it.last() != '"') {
                    it
                } else {
                    it.substring(1, it.length - 1)
                }
            }
            .replace("\\\"", "\"")

        // Example: a=1,white-screen-delay=3 gives "3", while an empty string gives null.
        val delay = json.split(",")
            .firstOrNull { it.startsWith("white-screen-delay=") }
            ?.split("=")?.getOrNull(1)

        if (cont.isActive) {
            cont.resume(delay)
        }
    }
}
