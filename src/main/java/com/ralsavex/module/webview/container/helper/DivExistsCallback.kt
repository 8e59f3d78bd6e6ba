/*
 * Resumes the waiting coroutine with true only when the JavaScript result is exactly "1"; null or
 * anything else gives false.
 */
package com.ralsavex.module.webview.container.helper

import android.webkit.ValueCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class DivExistsCallback(
    private val cont: CancellableContinuation<Boolean?>
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (cont.isActive) {
            cont.resume(value == "1")
        }
    }
}
