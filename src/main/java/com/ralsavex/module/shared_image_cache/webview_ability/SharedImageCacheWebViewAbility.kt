/*
 * Answers a web page's request for cached images. For each given URL, it looks up locally cached
 * images with the same host and path. It picks the one whose pixel area is closest to the URL's w
 * and h query values and returns its URL and a base64 data URL. All results go back through the
 * responder in one complete call, in input order. With debug enabled, each lookup is also recorded
 * per container id in a companion map shared by all instances. Listeners are notified on the main
 * thread, and a container's records are dropped on detach.
 */
package com.ralsavex.module.shared_image_cache.webview_ability

import android.net.Uri
import android.util.Base64
import androidx.annotation.Keep
import app.rn.bridge.BridgeBinding
import app.sharedimage.ImageUrlNormalizer
import app.sharedimage.SharedImageCacheEntry
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.WebContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.abs

@BridgeAnnotation
@BridgeBinding
class SharedImageCacheWebViewAbility : AbilityBase() {
    /**
     * Parameters parsed from the page's call; a null or empty list is rejected by
     * askForSuitableImages.
     */
    @Keep
    class AskForSuitableImagesParams(
            @FieldMarker
            val originImgUrls: List<String>?,
    ) : EmptyInvokeParam() {
        override fun toString(): String = "originImgUrls='$originImgUrls'"
    }

    /**
     * Returns an empty string when the entry is null, its file is missing, or reading or encoding
     * throws. Otherwise it returns a data URL whose MIME subtype is the entry's imageFormat.
     */
    private fun getWebImageBase64(imageEntry: SharedImageCacheEntry?): String {
        if (imageEntry != null) {
            val file = File(imageEntry.filePath)

            if (file.exists()) {
                return try {
                    // 读取文件字节
                    val content = file.readBytes()
                    val base64 = Base64.encodeToString(content, Base64.NO_WRAP)
                    // Base64编码并带上可用于H5端用于展示的头部
                    "data:image/${imageEntry.imageFormat};base64," + base64
                } catch (e: Throwable) {
                    ""
                }
            }
        }

        return ""
    }

    @AbilityMethod(param = AskForSuitableImagesParams::class)
    fun askForSuitableImages(responder: JsInvokeResponder<AskForSuitableImagesParams>) {
        // Each map carries originImgUrl, suitableImgUrl and imgBase64; the list becomes the result
        // value.
        val resultList = mutableListOf<MutableMap<String, String?>>()
        val originImgUrls = responder.invokeParam.originImgUrls

        // 必须提供参数
        if (originImgUrls.isNullOrEmpty()) {
            // 提交错误
            responder.complete(0, "originImgUrls参数为空")
            return
        }

        // Every input URL yields one result entry, so blank, unparsable or unmatched URLs still
        // appear, with empty suitableImgUrl and imgBase64.
        originImgUrls.forEach { imageUrl ->
            // 查找合适的图片缓存
            var imageEntry: SharedImageCacheEntry? = null
            if (imageUrl.isNotBlank()) {
                val uri = Uri.parse(imageUrl)
                // The host goes through the normalizer before lookup; a null or blank result skips
                // the cache search.
                val host = ImageUrlNormalizer.normalizeImageUrl(uri.host)
                if (!host.isNullOrBlank()) {
                    val path = uri.path
                    if (!path.isNullOrBlank()) {
                        // A missing or non-numeric w or h counts as 0, meaning that side was not
                        // given.
                        val width = try {
                            uri.getQueryParameter("w")?.toIntOrNull() ?: 0
                        } catch (e: Throwable) {
                            0
                        }
                        val height = try {
                            uri.getQueryParameter("h")?.toIntOrNull() ?: 0
                        } catch (e: Throwable) {
                            0
                        }
                        // 目标面积：只给出一边时按正方形计算，都未给出时取最大值
                        val targetArea = when {
                            // With neither side given, the target is Int.MAX_VALUE, so the largest
                            // cached area is closest. With only w=200, the target is 40000.
                            width <= 0 && height <= 0 -> Int.MAX_VALUE
                            width > 0 && height <= 0 -> width * width
                            width <= 0 && height > 0 -> height * height
                            else -> height * width
                        }
                        val startTime = System.currentTimeMillis()
                        // The cache key is rebuilt from the normalized host and path alone, so the
                        // request's scheme, query and fragment do not affect which entries match.
                        val originUrl = "https://$host$path"
                        // A missing DAO or a thrown error both count as no cached entries.
                        val cachedEntries = try {
                            ImageUrlNormalizer.sharedImageCacheDao?.loadByOriginUrl(originUrl)
                        } catch (e: Throwable) {
                            null
                        }
                        if (cachedEntries != null) {
                            // Entries whose file no longer exists on disk are never chosen, even
                            // if the database still lists them.
                            val existingEntries = cachedEntries.filter { File(it.filePath).exists() }
                            // 选取面积最接近目标的缓存，相同时优先面积更大、其次时间更新的
                            for (candidate in existingEntries) {
                                val best = imageEntry
                                // The first existing candidate is accepted without comparison;
                                // later ones must beat it.
                                if (best != null) {
                                    // A candidate wins on a smaller area difference. On a tie the
                                    // larger area wins, and on equal area the newer or equal
                                    // createTime wins. Example: with w=100 and h=100 the target is
                                    // 10000, and areas 9000 and 11000 both differ by 1000, so
                                    // 11000 is kept.
                                    val bestDiff = abs(targetArea - best.area)
                                    val candidateDiff = abs(targetArea - candidate.area)
                                    if (bestDiff <= candidateDiff) {
                                        if (bestDiff != candidateDiff) {
                                            continue
                                        }
                                        if (best.area > candidate.area ||
                                                best.area >= candidate.area && best.createTime > candidate.createTime) {
                                            continue
                                        }
                                    }
                                }
                                imageEntry = candidate
                            }
                        }
                        "getSuitableCache imageUrl=$imageUrl suitableUrl=${imageEntry?.url} matchCount=${cachedEntries?.size} cost=${System.currentTimeMillis() - startTime}"
                    }
                }
            }

            // 缓存原地址与结果关联记录
            if (WebContainer.isDebugEnabled) {
                // Records are keyed by the container's unique id and pair the requested URL with
                // the chosen cache URL, or null when nothing matched.
                val webContainerId = responder.jsContainer.requestUniqueId()
                records.getOrPut(webContainerId) { mutableListOf() }.add(imageUrl to imageEntry?.url)
                dispatchOnRecordChange(webContainerId)
            }

            // 传递图片
            resultList.add(
                mutableMapOf(
                    "originImgUrl" to imageUrl,
                    "suitableImgUrl" to (imageEntry?.url ?: ""),
                    "imgBase64" to getWebImageBase64(imageEntry),
                ),
            )
        }

        // 提交结果
        responder.complete(
            0,
            "",
            mutableMapOf("result" to resultList.toList()),
        )
    }

    /**
     * Removes only this container's records, and only in debug mode, matching when records are
     * added.
     */
    override fun onDetach() {
        super.onDetach()

        if (WebContainer.isDebugEnabled) {
            records.remove(jsContainer?.requestUniqueId())
        }
    }

    /**
     * Implemented by listeners that want to know when a container's lookup records grow.
     */
    interface Callback {
        fun onRecordChange(webContainerId: String)
    }

    companion object {
        /**
         * Shared by every ability instance; a plain mutable map, so access is not synchronized.
         */
        private val records: MutableMap<String, MutableList<Pair<String, String?>>> by lazy { mutableMapOf<String, MutableList<Pair<String, String?>>>() }

        /**
         * The getter is renamed on the JVM so it does not clash with the explicit getCallbacks
         * function.
         */
        @get:JvmName("callbackSet")
        private val callbacks: MutableSet<Callback> by lazy { mutableSetOf<Callback>() }

        /** The listeners told when a container's records change (debug builds only). */
        fun getCallbacks(): MutableSet<Callback> = callbacks

        /**
         * Returns the live list held in the map, or null if that container has no records.
         */
        fun getRecordsByKey(key: String): MutableList<Pair<String, String?>>? {
            return records[key]
        }

        /**
         * Notification is posted to the main dispatcher. Each listener's exception is caught and
         * printed, so one failing listener does not stop the rest.
         */
        private fun dispatchOnRecordChange(webContainerId: String) {
            GlobalScope.launch(Dispatchers.Main) {
                callbacks.forEach { callback ->
                    try {
                        callback.onRecordChange(webContainerId)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
