/*
 * Waits delayMs, removes key from the detector's shared jobs, then runs a white-screen check
 * tagged "1" on the container layout.
 */
package com.ralsavex.module.webview.manager.monitor.whitescreen

import app.idle.flush.WhiteScreenDetector
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.video.init.ShortVideoConfig
import java.lang.ref.WeakReference

internal suspend fun whiteScreenJobQueuePostCheck(
    delayMs: Long,
    key: Int,
    weakReference: WeakReference<WebContainerLayout>
) {
    ShortVideoConfig.delay(delayMs)
    val jobs = WhiteScreenDetector.jobs
    jobs.remove(key)
    // The weak reference lets a released layout be collected, and then no check runs.
    val layout = weakReference.get() ?: return
    WhiteScreenDetector.check(layout, "1")
}
