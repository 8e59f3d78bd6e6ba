/*
 * Rewrites numbered pic and img host prefixes of a URL to pic1 and img1. It also holds the shared
 * image cache DAO, which can be read as null before it is bound.
 */
package app.sharedimage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.shared_image_cache.SharedImageCacheDao
import kotlin.jvm.JvmStatic
import kotlin.text.Regex

internal object ImageUrlNormalizer {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    internal lateinit var dao: SharedImageCacheDao

    /**
     * The DAO once SharedImageCacheBoot has bound it, or null before that, so callers can skip the
     * cache instead of throwing.
     */
    internal val sharedImageCacheDao: SharedImageCacheDao?
        get() = if (::dao.isInitialized) dao else null

    /**
     * The ^ anchors at the start of the whole string, so only a string beginning with the host
     * itself is rewritten, e.g. "pic23." or "pic." becomes "pic1.". A URL with a scheme in front
     * stays unchanged, and [0-9]* also matches when there are no digits.
     */
    private val picDomainPattern = Regex("^pic[0-9]*.static-cdn.example")

    private val imgDomainPattern = Regex("^img[0-9]*.static-cdn.example")

    /**
     * 将带编号的 pic/img 图片域名统一为 pic1/img1。
     */
    @JvmStatic
    fun normalizeImageUrl(url: String?): String? {
        val patchResult = PatchProxy.proxy(
            arrayOf(url),
            null,
            changeQuickRedirect,
            true,
            73137,
            arrayOf(String::class.java),
            String::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as String?
        }
        // Blank input returns null rather than the blank string.
        if (url.isNullOrBlank()) {
            return null
        }
        var result = url
        result = picDomainPattern.replace(result, "pic1.static-cdn.example")
        result = imgDomainPattern.replace(result, "img1.static-cdn.example")
        return result
    }
}
