package app.network.hook

import app.util.LegoUtils2
import app.util.Md5Utils
import app.util.impl.UtilRegistry
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

class UrlUtils {

    companion object {
        /**
         * 截掉 url 中最先出现的 "?" 或 "#" 及其之后的部分，null 返回空串
         * */
        @JvmStatic
        fun stripQueryAndFragment(url: String?): String {
            if (url == null) {
                return ""
            }

            val idx1 = url.indexOf("?")
            val idx2 = url.indexOf("#")
            // 取两者中位置大于 0 且较靠前的一个
            val end = if (idx1 < idx2) {
                // For "a/b#x?y", idx1=5 and idx2=3, so end=3 and the result is "a/b".
                if (idx1 > 0) idx1 else if (idx2 > 0) idx2 else -1
            } else {
                if (idx2 > 0) idx2 else if (idx1 > 0) idx1 else -1
            }
            // A separator at index 0 is ignored, so "?q" is returned unchanged.
            if (end > 0) return url.substring(0, end)

            return url
        }

        /**
         * @return last char category of md5 for str provided
         * - "1" for 0-9
         * - "2" for a-n
         * - "3" for any other char
         * - "0" for null str provided or empty md5
         */
        @JvmStatic
        fun lastCharCategory(str: String?): String {
            if (str == null) {
                return "0"
            }

            val md5 = Md5Utils.md5OfString(str)

            if (md5.isNullOrEmpty()) {
                return "0"
            }

            // Lowercasing makes 'A'..'F' fall into the same categories as 'a'..'f'.
            val char = md5.lowercase(Locale.ROOT).last()
            return when (char) {
                in '0'..'9' -> "1"
                in 'a'..<'o' -> "2"
                else -> "3"
            }
        }

        fun reportParseFail(url: String?, detail: String) {
            if (url.isNullOrEmpty()) {
                return
            }

            // A malformed url makes URI throw URISyntaxException; such a url is not reported.
            val uri = try {
                URI(url)
            } catch (e: URISyntaxException) {
                return
            }
            val originPath = uri.path
            if (originPath.isNullOrEmpty()) {
                return
            }

            val normalizeUrl =
                // Endpoints that ApiUrlFilter keeps out of the logs are not reported either.
                if (!ApiUrlFilter.isLoggableUrl(originPath)) {
                    return
                } else {
                    // Reports host plus path only, dropping scheme, port and query.
                    uri.host + originPath
                }

            val truncatedDetail = if (detail.isNotEmpty()) {
                // A 350-character detail is cut to its first 200.
                if (detail.length > 200) detail.substring(0, 200) else detail
            } else {
                ""
            }

            LegoUtils2.sendTraceWith2Params(
                "httpRequest", "parseFail",
                "url", normalizeUrl,
                "detail", truncatedDetail
            )
            UtilRegistry.getAndroidUtil().postCatchException(
                "httpRequest-parseFail",
                "url=$normalizeUrl"
            )
        }
    }
}
