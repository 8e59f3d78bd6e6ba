/*
 * Forwards each download percentage for one URL to every callback currently registered under that
 * URL in GlbModelLoader.inflightCallbacks, and does nothing when the URL has no entry.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray3d

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 下载进度回调：把进度扇出到所有等待该 URL 的调用者。
 */
class DownloadProgressListener(private val url: String) : (Int) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(percent: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(percent), this, changeQuickRedirect, false, 37394, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        val s = url
        // The list is copied under the shared lock and the callbacks run after the lock is
        // released, so a caller joining the queue cannot disturb the iteration.
        synchronized(GlbModelLoader.inflightCallbacks) {
            GlbModelLoader.inflightCallbacks[s]?.toList() ?: emptyList()
        }.forEach { cb -> cb.onProgress(percent) }
    }
}
