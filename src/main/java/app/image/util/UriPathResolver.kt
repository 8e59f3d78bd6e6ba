/*
 * Answers questions about URIs and URL strings: the local file path behind a content or file URI,
 * the scheme of a URI, and whether a string begins with an http or https scheme. getFilePath
 * relies on the two private scheme checks, and both of them go through getUriScheme.
 * ImageUrlBuilder calls isHttpUrl and this object's redirect slot. Each method lets a registered
 * redirect replace it before running its own logic.
 */
package app.image.util

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.Locale

object UriPathResolver {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private val PROFILE_IMAGE_STREAM = Uri.withAppendedPath(
        ContactsContract.AUTHORITY_URI, "display_photo"
    )

    /**
     * For a content URI, the _data column of the first row is read. For a file URI, the path part
     * is returned. Any other scheme, an empty cursor or a missing _data column gives null. The
     * cursor is closed in finally, even if the query or the read throws.
     */
    fun getFilePath(cr: ContentResolver, uri: Uri): String? {
        val result = PatchProxy.proxy(
            arrayOf(
                cr,
                uri
            ),
            this,
            changeQuickRedirect,
            false,
            65753,
            arrayOf(
                ContentResolver::class.java,
                Uri::class.java
            ),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }

        var filePath: String? = null
        if (isContentUri(uri)) {
            var cursor: Cursor? = null
            try {
                cursor = cr.query(
                    uri,
                    null,
                    null,
                    null,
                    null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex("_data")
                    if (columnIndex != -1) {
                        filePath = cursor.getString(columnIndex)
                    }
                }
            } finally {
                cursor?.close()
            }
        } else if (isFileUri(uri)) {
            filePath = uri.path
        }
        return filePath
    }

    private fun isContentUri(u: Uri): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(u),
            this,
            changeQuickRedirect,
            false,
            65744,
            arrayOf(Uri::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }

        return ContentResolver.SCHEME_CONTENT == getUriScheme(u)
    }

    private fun isFileUri(u: Uri): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(u),
            this,
            changeQuickRedirect,
            false,
            65743,
            arrayOf(Uri::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }

        return ContentResolver.SCHEME_FILE == getUriScheme(u)
    }

    /**
     * 获取Uri的Scheme
     *
     * @param u Uri，可为空
     * @return 获取到的Uri的Scheme
     */
    fun getUriScheme(u: Uri?): String? {
        val result = PatchProxy.proxy(
            arrayOf(u),
            this,
            changeQuickRedirect,
            false,
            65751,
            arrayOf(Uri::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }

        // A null Uri gives a null scheme, which matches neither content nor file.
        return u?.scheme
    }

    /**
     * 判断当前链接是否是http链接
     */
    fun isHttpUrl(url: String?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(url),
            this,
            changeQuickRedirect,
            false,
            65760,
            arrayOf(String::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (url == null || url.length <= 7) {
            return false
        }
        val split = url.indexOf(':')
        // url中的:的位置只有4和5的时候才为Url
        if (split != 4 && split != 5) {
            return false
        }
        val scheme = url.substring(0, split).lowercase(Locale.getDefault())
        return scheme == "http" || scheme == "https"
    }

}
