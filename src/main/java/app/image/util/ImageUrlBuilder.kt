/*
 * Rewrites an image address so that it asks the image host for a resized and recompressed copy.
 * The public entry sets quality to 90 and passes the call to the private four-argument overload.
 * That overload first moves the host onto the image domains, then adds width and height through
 * getResizedImageUrlWithProps, and finally appends the quality marker through the two-argument
 * overload. isGifUrl keeps GIF paths out of the quality step. antiAliasingSize supplies a size
 * from the screen density and caches it in this object's fields. Each method first asks PatchProxy
 * whether the redirect in changeQuickRedirect handles the call, and if so returns that result
 * without running its own body.
 */
package app.image.util

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.net.URL

/**
 * 原图链接转成按尺寸缩放链接的工具类
 */
object ImageUrlBuilder {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Cached result of antiAliasingSize; zero or below means it has not been computed yet.
     */
    private var cachedAntiAliasSize = 0
    /**
     * Density bucket used for that size. The display density is read from the context only while
     * this is zero or below, and it starts at 2.
     */
    private var cachedDensity = 2

    /**
     * A requestedWidth of 0 leaves width and height alone, because getResizedImageUrlWithProps
     * edits only for a positive size. A null or empty url returns an empty string, not null.
     */
    fun getResizedImageUrl(
        context: Context,
        url: String?, requestedWidth: Int = 0
    ): String? {
        val result = PatchProxy.proxy(
            arrayOf(
                context,
                url,
                Integer.valueOf(requestedWidth)
            ), this, changeQuickRedirect, false, 65724,
            arrayOf(Context::class.java, String::class.java, Integer.TYPE), String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        return getResizedImageUrl(context, url, requestedWidth, 90)
    }

    private fun getResizedImageUrl(
        context: Context,
        url: String?,
        requestedWidth: Int,
        quality: Int
    ): String? {
        var url = url
        var resize = false
        val qualityResult = PatchProxy.proxy(
            arrayOf(
                context,
                url,
                Integer.valueOf(requestedWidth),
                Integer.valueOf(quality)
            ),
            this,
            changeQuickRedirect,
            false,
            65726,
            arrayOf(
                Context::class.java,
                String::class.java,
                Integer.TYPE,
                Integer.TYPE
            ),
            String::class.java
        )
        if (qualityResult.isSupported) {
            return qualityResult.result as String?
        }
        // This stays empty when url is null or empty, and the final check then skips the quality
        // step.
        var newUrl: String? = ""
        // This check uses a separate id, so the host and sizing block can be replaced as a unit
        // while the quality step below still runs on its result.
        val sizeResult = PatchProxy.proxy(
            arrayOf(
                context,
                url,
                Integer.valueOf(requestedWidth)
            ),
            this,
            changeQuickRedirect,
            false,
            65728,
            arrayOf(
                Context::class.java,
                String::class.java,
                Integer.TYPE
            ),
            String::class.java
        )
        if (sizeResult.isSupported) {
            newUrl = sizeResult.result as String?
        } else if (!url.isNullOrEmpty()) {
            val isOriginalHost: Boolean
            val hostCheckResult = PatchProxy.proxy(
                arrayOf(url, "img.mirrorhost.example"),
                UriPathResolver,
                UriPathResolver.changeQuickRedirect,
                false,
                65758,
                arrayOf(String::class.java, String::class.java),
                java.lang.Boolean.TYPE
            )
            if (hostCheckResult.isSupported) {
                isOriginalHost = hostCheckResult.result as Boolean
            } else {
                val hostResult = PatchProxy.proxy(
                    arrayOf(url),
                    UriPathResolver,
                    UriPathResolver.changeQuickRedirect,
                    false,
                    65759,
                    arrayOf(String::class.java),
                    String::class.java
                )
                val host = if (hostResult.isSupported) {
                    hostResult.result as String?
                } else if (UriPathResolver.isHttpUrl(url)) {
                    Uri.parse(url).host
                } else {
                    Uri.parse("http://$url").host
                }
                isOriginalHost = host != null && host == "img.mirrorhost.example"
            }
            if (!isOriginalHost) {
                if (!UriPathResolver.isHttpUrl(url)) {
                    url = StringUtils2.concat(
                        "https://pic1.imagehost.example/images/",
                        url
                    )
                } else if (!url!!.contains("imagehost.example")) {
                    url = Regex("((altpic)|(pic))[1-9]\\.mirrorhost\\.example").replaceFirst(
                        url,
                        "pic1.imagehost.example"
                    )
                }
                if (url!!.contains("imagehost.example") || url!!.contains("mirrorhost.example")) {
                    newUrl = getResizedImageUrlWithProps(context, url, requestedWidth)
                    resize = true
                }
            }
            // The exact img.mirrorhost.example host also lands here, so it skips sizing but still
            // gets the quality marker below.
            if (!resize) {
                newUrl = url
            }
        }
        // The quality marker goes only onto non-empty, non-GIF URLs on either domain.
        if (newUrl != null && newUrl!!.isNotEmpty() && !isGifUrl(newUrl)
            && (newUrl!!.contains("imagehost.example") || newUrl!!.contains("mirrorhost.example"))
        ) {
            newUrl = getResizedImageUrl(newUrl, quality)
        }
        return newUrl
    }

    /**
     * 原链接后面加上t=5&qa=参数，指定图片压缩质量
     */
    private fun getResizedImageUrl(url: String?, quality: Int): String? {
        val resizedUrl: String?
        val result = PatchProxy.proxy(
            arrayOf(
                url,
                Integer.valueOf(quality)
            ),
            this,
            changeQuickRedirect,
            false,
            65731,
            arrayOf(
                String::class.java,
                Integer.TYPE
            ),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // A URL that already contains t=5&qa= is returned as it is, so repeated calls never add a
        // second marker or change its quality. Otherwise the separator is & when a ? is present
        // and ? when none is.
        resizedUrl = if (url!!.contains("t=5&qa=")) {
            url
        } else {
            var s: String? = StringUtils2.newBuilder(url).append(
                if (url.contains("?")) "&" else "?"
            ).toString()
            StringUtils2.concatWithInt(`s`, "t=5&qa=", quality)
        }
        return resizedUrl
    }

    /**
     * Sets both the w and h query parameters to propertiesParameter, so it acts as one square
     * size; a value of zero or below returns url unchanged. A URL with an existing query has w and
     * h replaced or appended inside that query. A URL without one gets the pair inserted after a
     * new ?, ahead of any # fragment.
     */
    private fun getResizedImageUrlWithProps(
        context: Context,
        url: String?,
        propertiesParameter: Int
    ): String? {
        var url = url
        var propertiesParameter = propertiesParameter
        val result = PatchProxy.proxy(
            arrayOf(
                context,
                url,
                Integer.valueOf(propertiesParameter)
            ),
            this,
            changeQuickRedirect,
            false,
            65729,
            arrayOf(
                Context::class.java,
                String::class.java,
                Integer.TYPE
            ),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        if (propertiesParameter > 0) {
            val u = Uri.parse(url)
            val uriParams = u?.encodedQuery
            // 锯齿处理
            if (u != null && "1" == u.getQueryParameter("antiAliasing")) {
                // With antiAliasing=1 in the query and a size equal to antiAliasingSize, the size
                // is forced to 500; for example, a 750 request becomes 500 when antiAliasingSize
                // is 750.
                if (propertiesParameter == antiAliasingSize(context)) {
                    propertiesParameter = 500
                }
            }
            if (uriParams != null && uriParams.isNotEmpty()) {
                // w is matched only at the start of the query or right after &, and a missing w is
                // appended. For w=100&q=1 and size 300 this gives w=300&q=1, and h is then
                // appended: w=300&q=1&h=300.
                var n = if (uriParams.startsWith("w=")) 0 else uriParams.indexOf("&w=")
                val str2 = if (n == 0) {
                    val regexWidth = Regex("w=[0-9]*")
                    regexWidth.replaceFirst(uriParams, "w=$propertiesParameter")
                } else if (n > 0) {
                    val regexWidth = Regex("&w=[0-9]*")
                    regexWidth.replaceFirst(uriParams, "&w=$propertiesParameter")
                } else {
                    StringUtils2.concatWithInt(uriParams, "&w=", propertiesParameter)
                }
                n = if (str2.startsWith("h=")) 0 else str2.indexOf("&h=")
                val str4 = if (n == 0) {
                    val regexHeight = Regex("h=[0-9]*")
                    regexHeight.replaceFirst(str2, "h=$propertiesParameter")
                } else if (n > 0) {
                    val regexHeight = Regex("&h=[0-9]*")
                    regexHeight.replaceFirst(str2, "&h=$propertiesParameter")
                } else {
                    StringUtils2.concatWithInt(str2, "&h=", propertiesParameter)
                }
                // The edited query replaces every occurrence of the original encoded query text in
                // the URL, case-sensitively.
                url = url!!.replace(uriParams, str4!!, false)
            } else {
                val buff = StringUtils2.concat(
                    "w=",
                    propertiesParameter,
                    "&h=",
                    propertiesParameter
                )
                val appendResult = PatchProxy.proxy(
                    arrayOf(url, buff),
                    UriPathResolver,
                    UriPathResolver.changeQuickRedirect,
                    false,
                    65761,
                    arrayOf(String::class.java, String::class.java),
                    String::class.java
                )
                if (appendResult.isSupported) {
                    url = appendResult.result as String?
                } else if (!TextUtils.isEmpty(buff)) {
                    val builder = StringBuilder(buff)
                    val insertResult = PatchProxy.proxy(
                        arrayOf(url, builder),
                        UriPathResolver,
                        UriPathResolver.changeQuickRedirect,
                        false,
                        65762,
                        arrayOf(String::class.java, StringBuilder::class.java),
                        String::class.java
                    )
                    if (insertResult.isSupported) {
                        url = insertResult.result as String?
                    } else if (url != null) {
                        // 链接没有参数时，把宽高参数插入到?之后或#之前
                        if (builder.isNotEmpty() && builder[builder.length - 1] != '&') {
                            builder.append('&')
                        }
                        var index = url.indexOf('?')
                        if (index < 0) {
                            builder.insert(0, '?')
                            val hashIndex = url.indexOf('#')
                            index = if (hashIndex > 0) {
                                hashIndex - 1
                            } else if (hashIndex == 0) {
                                -1
                            } else {
                                url.length - 1
                            }
                        }
                        // When a ? exists but its query is empty, as in a.jpg?, the split comes
                        // right after it, giving a.jpg?w=300&h=300.
                        val splitIndex = index + 1
                        val head = url.substring(0, splitIndex)
                        val tail = url.substring(splitIndex)
                        if (builder.isNotEmpty()) {
                            if (tail.isNotEmpty()) {
                                val first = tail[0]
                                if ('/' == first || '#' == first) {
                                    builder.delete(builder.length - 1, builder.length)
                                }
                            } else {
                                builder.delete(builder.length - 1, builder.length)
                            }
                        }
                        url = head + builder + tail
                    }
                }
            }
        }
        return url
    }

    /**
     * Only a path ending in .gif or .GIF counts, and the query is ignored because only URL.path is
     * checked. Text that cannot be parsed is logged and treated as not a GIF.
     */
    private fun isGifUrl(s: String?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(s),
            this,
            changeQuickRedirect,
            false,
            65727,
            arrayOf(String::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        try {
            val u = URL(s)
            val path = u.path
            return path.endsWith(".gif") || path.endsWith(".GIF")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Maps the density bucket to a size: 250 for 1 or less, 500 for 2, and 750 above that. The
     * value is computed once and then read from cachedAntiAliasSize. toInt truncates, so a density
     * of 1.5 counts as 1.
     */
    private fun antiAliasingSize(context: Context): Int {
        val result = PatchProxy.proxy(
            arrayOf(context),
            this,
            changeQuickRedirect,
            false,
            65730,
            arrayOf(Context::class.java),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        if (cachedAntiAliasSize <= 0) {
            if (cachedDensity <= 0) {
                cachedDensity = context.resources.displayMetrics.density.toInt()
            }
            cachedAntiAliasSize = when {
                cachedDensity <= 1 -> 250
                cachedDensity <= 2 -> 500
                else -> 750
            }
        }
        return cachedAntiAliasSize
    }
}
