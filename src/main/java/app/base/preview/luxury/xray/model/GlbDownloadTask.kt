package app.base.preview.luxury.xray.model

import com.ralsavex.base.imagepreviewer.luxury.xray3d.GlbModelLoader
import app.infra.log.v1.api.core.XRayLogger
import java.io.File

/**
 * Downloads one glb model on a worker thread and hands the result to every callback waiting for
 * that url in [GlbModelLoader.inflightCallbacks]; the url's entry is removed before they are told,
 * so a later load starts afresh.
 */
class GlbDownloadTask(
    private val modelUrl: String,
    private val dest: File,
    private val downloadTimeoutSec: Int
) : Runnable {

    override fun run() {
        val start = System.currentTimeMillis()
        try {
            GlbModelLoader.instance.download(modelUrl, dest) { percent -> notifyProgress(percent) }
            XRayLogger.info("XRay2-3D glb downloaded in ${System.currentTimeMillis() - start}ms (timeout ${downloadTimeoutSec}s): $modelUrl")
            for (callback in takeCallbacks()) {
                callback.onSuccess(dest)
            }
        } catch (t: Throwable) {
            XRayLogger.warn("XRay2-3D glb download failed: $modelUrl " + t.message)
            for (callback in takeCallbacks()) {
                callback.onError(t)
            }
        }
    }

    private fun notifyProgress(percent: Int) {
        val callbacks = synchronized(GlbModelLoader.inflightCallbacks) {
            GlbModelLoader.inflightCallbacks[modelUrl]?.toList()
        } ?: return
        for (callback in callbacks) {
            callback.onProgress(percent)
        }
    }

    private fun takeCallbacks(): List<GlbModelLoader.Callback> =
        synchronized(GlbModelLoader.inflightCallbacks) {
            GlbModelLoader.inflightCallbacks.remove(modelUrl)
        } ?: emptyList()
}
