package app.webcache

import app.abtest2.AbTestManager
import app.util.text.StringUtils2
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.video.init.ShortVideoConfig
import com.ralsavex.web.imagecache.fetchAndCacheImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * 图片预缓存
 */
object WebImageCacheHelper {
    /** Read by the callers' PatchProxy calls (ActivityLifecycleHandler); no patch is set here. */
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    @JvmField
    var requestCount = 0

    @JvmField
    var successCount = 0

    @JvmField
    var failureCount = 0

    val scope: CoroutineScope

    init {
        Dispatchers.Default
        scope = ShortVideoConfig.createScope(Dispatchers.Main)
    }

    fun cacheImage(imageUrl: String?, cacheType: String?) {
        // Runs only when the experiment value is exactly "1"; any other value, including empty,
        // skips caching.
        if ("1" == AbTestManager.getValue("webimagecache")) {
            var localImageUrl = UIImageUtils.getImageUrl(imageUrl, 450)
            // The cache key is the fixed prefix followed by cacheType.
            var cacheKey = StringUtils2.concatTwo("u_feed-goods_cache_", cacheType.toString())
            downloadImage(cacheKey, localImageUrl)
        }
    }

    private fun downloadImage(cacheKey: String?, imageUrl: String?) {
        // The download starts in scope without being awaited, so cacheImage returns before it
        // finishes.
        // Without a key or url there is nothing to fetch.
        if (cacheKey == null || imageUrl == null) return
        scope.launch { fetchAndCacheImage(cacheKey, imageUrl) }
    }
}
