/*
 * Stores finished image upload results in a local database cache and prunes old entries.
 * saveLocalCache builds the key from the result's MD5 with buildCacheKey, inserts one entry
 * holding the URL, hashes and sizes of the uploaded and original image, then deletes expired rows.
 * Any failure is logged and returned as false, so callers never see an exception from caching.
 * Each method first asks PatchProxy with changeQuickRedirect, and when isSupported is true the
 * patched result is returned instead of running the body.
 */
package app.image.compress

import app.log.ZLog
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import media.upload.base.MediaUploadTagFormatter
import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadResult
import media.upload.image.cache.ImageUploadCacheEntry
import media.upload.image.cache.ImageUploadCacheHolder

object ImageCache {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val tag: String =
        MediaUploadTagFormatter.formatTag("Image-Cache")

    fun buildCacheKey(key: String): String {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(key),
            this,
            changeQuickRedirect,
            false,
            67142,
            arrayOf<Class<*>>(String::class.java),
            String::class.java,
        )
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        // The MD5 is prefixed to namespace the key, e.g. "abc" becomes
        // "save_file_key_modulemediaupload_abc".
        return StringUtils2.concatTwo("save_file_key_modulemediaupload_", key)
    }

    fun saveLocalCache(request: ImageUploadRequest, result: ImageUploadResult): Boolean {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(request, result),
            this,
            changeQuickRedirect,
            false,
            67143,
            arrayOf<Class<*>>(ImageUploadRequest::class.java, ImageUploadResult::class.java),
            Boolean::class.java,
        )
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        try {
            // A missing file path aborts before the database is opened.
            if (request.uploadFile.absolutePath == null) {
                return false
            }
            val dao = ImageUploadCacheHolder
                .getDatabase(request.context)
                .localCacheDao()
            dao.insert(
                ImageUploadCacheEntry(
                    0L, buildCacheKey(result.md5), result.url, result.md5, result.phash,
                    result.width, result.height, result.originMd5,
                    result.originPHash, result.originWidth, result.originHeight, System.currentTimeMillis(),
                ),
            )
            // The cutoff is 30 days before now (2,592,000,000 ms). The 1000L literal turns the
            // product into a Long, since the full value would overflow an Int.
            dao.deleteExpiredCache(System.currentTimeMillis() - (30 * 24 * 60 * 60 * 1000L))
            return true
        } catch (t: Throwable) {
            ZLog.infoError("$tag -> saveLocalCache add cache error", t)
            return false
        }
    }
}
