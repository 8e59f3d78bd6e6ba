/*
 * Loads each Lottie image asset from a remote URL through the Fresco pipeline instead of returning
 * it straight away, and reports once when the whole set has settled. fetchBitmap starts an
 * asynchronous fetch and returns null. When the fetch finishes, the result is written into a
 * per-file state map and onto the asset on the main thread. After every update, canFinishLoading
 * decides whether to fire the callback, and loadNotified keeps it to a single call.
 */
package com.ralsavex.uilib.lottie

import android.graphics.Bitmap
import android.net.Uri

import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils

import image.state.ImageLoadState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.concurrent.ConcurrentHashMap

/**
 * assetCount must match the number of distinct file names Lottie will request, or the finish check
 * never passes.
 */
class LottieRemoteImageAssetDelegate(
    private val loadCallback: LoadCallback?,
    private val assetCount: Int
) : ImageAssetDelegate {

    /**
     * Keyed by asset file name; each entry records whether a fetch is running, how many were
     * started and whether the last one succeeded.
     */
    private val assetStates = ConcurrentHashMap<String, ImageLoadState>()
    /**
     * Only read and written inside main-dispatcher coroutines, so the check-then-set that guards
     * the callback runs one at a time.
     */
    private var loadNotified = false

    // True once every asset has a state, none is loading and each either succeeded or used up its attempts.
    private fun canFinishLoading(): Boolean {
        // Until every asset has been requested at least once, nothing can be reported.
        if (assetStates.size != assetCount) return false
        return assetStates.values.all { !it.loading && (it.success || it.retryCount >= 2) }
    }

    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        System.currentTimeMillis()

        val currentState = assetStates[asset.fileName]
        // A repeat call for the same file starts nothing new: not while a fetch runs, not after
        // success, and not after two attempts.
        if (currentState != null && (currentState.success || currentState.retryCount >= 2 || currentState.loading)) return null

        val state = currentState ?: run {
            val s = ImageLoadState(false, 0, true)
            assetStates[asset.fileName] = s
            s
        }

        state.loading = true
        state.retryCount++

        val url = UIImageUtils.getImageUrl(asset.fileName, 0)
        val request = createImageRequest(url)
        Fresco.getImagePipeline().fetchDecodedImage(request, UtilExport.APP.applicationContext)
            .subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    if (bitmap == null || bitmap.isRecycled) {
                        GlobalScope.launch(Dispatchers.Main) {
                            assetStates[asset.fileName]?.success = false
                            assetStates[asset.fileName]?.loading = false
                            if (canFinishLoading() && !loadNotified) {
                                loadNotified = true
                                loadCallback?.loadFailed()
                            }
                        }
                        return
                    }

                    // Fresco releases the bitmap it passes here once this method returns, so a
                    // copy is kept for the asset. copy never returns the source itself.
                    val nativeBitmap = bitmap.copy(bitmap.config, false)

                    GlobalScope.launch(Dispatchers.Main) {
                        assetStates[asset.fileName]?.success = true
                        assetStates[asset.fileName]?.loading = false
                        asset.bitmap = nativeBitmap

                        if (canFinishLoading() && !loadNotified) {
                            loadNotified = true
                            // Example: with three assets where two succeeded and one failed twice,
                            // the set is settled but not all successful, so loadFailed is called.
                            if (assetStates.values.all { it.success }) {
                                loadCallback?.loadComplete()
                            } else {
                                loadCallback?.loadFailed()
                            }
                        }
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    GlobalScope.launch(Dispatchers.Main) {
                        assetStates[asset.fileName]?.success = false
                        assetStates[asset.fileName]?.loading = false
                        if (canFinishLoading() && !loadNotified) {
                            loadNotified = true
                            loadCallback?.loadFailed()
                        }
                    }
                }
            }, CallerThreadExecutor.getInstance())

        // The bitmap arrives later through asset.bitmap, so Lottie gets nothing from this call.
        return null
    }

    // Builds a request that bypasses the memory cache; null for an empty url.
    private fun createImageRequest(url: String?): ImageRequest? {
        // Empty and null URLs both give no URI, and so no request.
        val uri = if (url.isNullOrEmpty()) null else Uri.parse(url)
        val builder = if (uri == null) null else ImageRequestBuilder.newBuilderWithSource(uri)
        builder?.disableMemoryCache()
        return builder?.build()
    }
}
