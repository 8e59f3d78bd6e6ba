/*
 * Records network-loaded Fresco images in the shared image cache table. When a request succeeds,
 * the listener keeps only network-origin requests and builds a query-free originUrl. It then finds
 * the encoded file in the main or small-image disk cache and requires a supported format with both
 * sides at least 100 pixels. The entry is inserted off the callback thread, and any PatchProxy
 * check that reports isSupported ends the flow early.
 */
package com.ralsavex.module.shared_image_cache.fresco_adapter

import android.net.Uri
import app.sharedimage.ImageUrlNormalizer
import app.sharedimage.SharedImageCacheEntry
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.imageformat.DefaultImageFormats
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.listener.BaseRequestListener2
import com.facebook.imagepipeline.producers.ProducerContext
import com.facebook.imagepipeline.request.ImageRequest
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.video.init.ShortVideoConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

/**
 * 共享图片缓存适配Fresco
 */

object SharedImageCacheFrescoAdapter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The image_format extra must equal one of these names, and the matching format's
     * fileExtension becomes the stored imageType, so images in any other format are never cached.
     */
    private val supportedFormats = listOf(
        DefaultImageFormats.JPEG, DefaultImageFormats.PNG, DefaultImageFormats.GIF,
        DefaultImageFormats.WEBP_ANIMATED, DefaultImageFormats.WEBP_EXTENDED,
        DefaultImageFormats.WEBP_EXTENDED_WITH_ALPHA, DefaultImageFormats.WEBP_LOSSLESS,
        DefaultImageFormats.WEBP_SIMPLE
    )

    val frescoImageRequestListener by lazy {
        object : BaseRequestListener2() {
            override fun onRequestSuccess(producerContext: ProducerContext) {
                // An isSupported result skips everything else, including super.onRequestSuccess.
                if (PatchProxy.proxy(arrayOf<Any?>(producerContext), this, changeQuickRedirect, false, 73187, arrayOf<Class<*>>(ProducerContext::class.java), Void.TYPE).isSupported) {
                    return
                }
                super.onRequestSuccess(producerContext)
                if (PatchProxy.proxy(arrayOf<Any?>(producerContext), SharedImageCacheFrescoAdapter, changeQuickRedirect, false, 73183, arrayOf<Class<*>>(ProducerContext::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Rule: 检验值丨.origin丨不匹配丨网络请求
                val origin = producerContext.extras["origin"] ?: return
                // A missing origin or any value other than "network" stops here, so entries come
                // only from network loads.
                if (origin != "network") {
                    return
                }
                // Rule: 检验值丨.imageRequest丨为空
                val request = producerContext.imageRequest ?: return
                // Rule: 检验值丨.sourceUri丨为空
                val imageUrl = request.sourceUri ?: return
                // Rule: 检验值丨.host丨或丨.path丨为空
                val host = ImageUrlNormalizer.normalizeImageUrl(imageUrl.host)?.takeIf { it.isNotBlank() } ?: return
                val path = imageUrl.path?.takeIf { it.isNotBlank() } ?: return
                // The host first passes through normalizeImageUrl. Scheme, query and fragment are
                // then dropped, so URLs that differ only in those parts share one originUrl, the
                // value loadByOriginUrl selects on.
                val originUrl = "https://$host$path"
                // Rule: 获取文件丨按丨主磁盘缓存丨和丨小图磁盘缓存丨顺序获取
                val fileResult = PatchProxy.proxy(arrayOf<Any?>(imageUrl), SharedImageCacheFrescoAdapter, changeQuickRedirect, false, 73182, arrayOf<Class<*>>(Uri::class.java), File::class.java)
                val file = (if (fileResult.isSupported) {
                    fileResult.result as File?
                } else {
                    val cacheRequest = ImageRequest.fromUri(imageUrl) ?: return
                    val pipelineFactory = ImagePipelineFactory.getInstance()
                    // The key comes from a fresh request for the same Uri with a null caller
                    // context.
                    val cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(cacheRequest, null)
                    when {
                        // The main cache is checked before the small-image cache; a resource that
                        // is not a FileBinaryResource gives null and ends the flow.
                        pipelineFactory.mainFileCache.hasKey(cacheKey) -> (pipelineFactory.mainFileCache.getResource(cacheKey) as? FileBinaryResource)?.file
                        pipelineFactory.smallImageFileCache.hasKey(cacheKey) -> (pipelineFactory.smallImageFileCache.getResource(cacheKey) as? FileBinaryResource)?.file
                        else -> null
                    }
                }) ?: return
                // Rule: 检验文件丨不存在
                file.takeIf { it.exists() } ?: return
                // Rule: 检验值丨.imageFormat丨不支持
                val imageFormat = producerContext.extras["image_format"] ?: return
                // No matching name gives a null extension, which the blank check below rejects.
                val format = supportedFormats.find { it.name == imageFormat }
                val imageType = format?.fileExtension
                if (imageType.isNullOrBlank()) {
                    return
                }
                // Rule: 图片丨宽或高丨低于丨最小图尺寸
                val imageWidth = (producerContext.extras["encoded_width"] as? Int) ?: -1
                if (imageWidth < 100) {
                    return
                }
                val imageHeight = (producerContext.extras["encoded_height"] as? Int) ?: -1
                if (imageHeight < 100) {
                    return
                }
                // Rule: 获取参数丨.imageQuality丨提供.qa丨未找到时丨按默认值75丨兜底
                val imageQuality = kotlin.runCatching { imageUrl.getQueryParameter("qa")?.toIntOrNull() }.getOrNull() ?: 75
                // Unlike originUrl, the stored url keeps the full Uri including its query, and the
                // file path is absolute.
                val imageUrlString = imageUrl.toString()
                val imageUrlFile = file.absolutePath
                // isSupported skips the insert.
                if (PatchProxy.proxy(
                        arrayOf<Any?>(imageUrlString, originUrl, imageWidth, imageHeight, imageQuality, imageType, imageUrlFile),
                        null, ImageUrlNormalizer.changeQuickRedirect, true, 73138,
                        arrayOf<Class<*>>(String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, String::class.java, String::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Rule: 于后台线程内缓存
                ShortVideoConfig.launchCoroutine(GlobalScope, Dispatchers.IO, null, {
                    runCatching {
                        // runCatching swallows insert failures, IGNORE keeps any existing
                        // conflicting row, and a null DAO skips the insert.
                        ImageUrlNormalizer.sharedImageCacheDao?.insert(
                            SharedImageCacheEntry(0, imageUrlString, originUrl, imageWidth, imageHeight, imageQuality, imageType, imageUrlFile, System.currentTimeMillis())
                        )
                    }
                }, 2, null)
            }
        }
    }
}
