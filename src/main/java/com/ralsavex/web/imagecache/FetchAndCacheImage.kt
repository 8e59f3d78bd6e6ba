/*
 * Downloads an image through the Fresco pipeline and, if it decodes to a usable bitmap, stores its
 * URL under the cache key in WebLocalStorage. The function only starts the fetch and returns. The
 * subscriber later reports failure or success on the UI-thread executor and updates the counters
 * on WebImageCacheHelper. The storage write runs on that helper's scope with the IO dispatcher.
 */
package com.ralsavex.web.imagecache

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog
import com.ralsavex.module.web_local_storage.WebLocalStorage
import app.log.ZLog
import app.webcache.WebImageCacheHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.fetchAndCacheImage(cacheKey: String,url: String){
    ZLog.traceMessage("WebImageCache download $cacheKey=$url")
    // Progressive rendering is off, so no partial intermediate images are requested.
    val request=ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setProgressiveRenderingEnabled(false).build()
    val dataSource=Fresco.getImagePipeline().fetchDecodedImage(request,null)
    dataSource.subscribe(object: BaseBitmapDataSubscriber(){
        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            WebImageCacheHelper.failureCount++
            LegoClientLog.log(UtilExport.APP.context, "webimagecache","faildetail","msg",dataSource.failureCause.toString())
            ZLog.traceError("WebImageCache downloadFail $cacheKey=$url",dataSource.failureCause)
        }

        override fun onNewResultImpl(bitmap: Bitmap?) {
            // A null or recycled bitmap counts as a failure, so nothing is cached.
            if(bitmap==null||bitmap.isRecycled){
                WebImageCacheHelper.failureCount++
                LegoClientLog.log(UtilExport.APP.context, "webimagecache","faildetail","msg","bitmap is null or recycled")
                ZLog.traceMessage("WebImageCache downloadFail $cacheKey=$url - bitmap is null")
            }else{
                WebImageCacheHelper.scope.launch(Dispatchers.IO){
                    // Only the URL is stored, wrapped as a one-field JSON object, not the bitmap
                    // pixels.
                    val string="""{"imgUrl":"$url"}"""
                    WebLocalStorage.setItem(cacheKey,string)
                    WebImageCacheHelper.successCount++
                    ZLog.traceMessage("WebImageCache writeCache $cacheKey=$string")
                }
                ZLog.traceMessage("WebImageCache downloadSuccess $cacheKey=$url")
            }
        }

    },UiThreadImmediateExecutorService.getInstance())
    // Counted when the request is issued rather than when it finishes, so it can exceed
    // successCount plus failureCount while fetches are still pending.
    WebImageCacheHelper.requestCount++
}
