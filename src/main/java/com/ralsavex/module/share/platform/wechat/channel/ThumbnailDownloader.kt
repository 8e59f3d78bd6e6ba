/*
 * Downloads share thumbnails. URLs on hosts ending in ".imghost.example" are first rewritten so
 * their query carries fixed t, q, w and h values, and other URLs are downloaded unchanged.
 * WeChatMiniAppChannel installs this class as its image source's downloader.
 */
package com.ralsavex.module.share.platform.wechat.channel

import android.net.Uri
import app.image.util2.ImageFileUtils
import app.image.util2.UrlQueryUtils
import com.ralsavex.module.share.source.ShareImageSource
import java.io.File

internal class ThumbnailDownloader(
    private val channel: WeChatMiniAppChannel
) : ShareImageSource.IDownloader {

    /**
     * The result is whatever ImageFileUtils.downloadToFile reports for the rewritten URL.
     */
    override fun downloadFile(url: String, destFile: File): Boolean {
        return ImageFileUtils.downloadToFile(channel.buildMiniAppThumbUrl(url), destFile)
    }

    private fun WeChatMiniAppChannel.buildMiniAppThumbUrl(url: String): String {
        if (!isImageCdnUrl(url)) {
            return url
        }
        val params = mapOf(
            "t" to "5",
            "q" to "90",
            "w" to "500",
            "h" to "500"
        )
        // Keep the original query pairs whose keys are not overridden, then append the new ones
        val targetUri = if (url.isBlank()) {
            url
        } else {
            val uri = Uri.parse(url)
            // Pairs with an empty key, or a key that params overrides, are dropped. For example,
            // "?w=100&x=1" keeps "x=1" and puts it before the built t, q, w and h query.
            val keptPairs = uri.encodedQuery?.split("&")?.filter { pair ->
                val key = pair.split("=").firstOrNull()
                !key.isNullOrEmpty() && !params.containsKey(key)
            }
            val appendedQuery = UrlQueryUtils.buildQueryString(params)
            UrlQueryUtils.buildUri(
                uri,
                if (keptPairs.isNullOrEmpty()) appendedQuery else keptPairs.joinToString("&") + "&" + appendedQuery
            )
        }
        // A null result from buildUri falls back to the original URL.
        return targetUri ?: url
    }

    private fun isImageCdnUrl(url: String): Boolean {
        // A URL with no parsable host counts as not on the CDN.
        val host = Uri.parse(url).host ?: return false
        return host.endsWith(".imghost.example")
    }
}
