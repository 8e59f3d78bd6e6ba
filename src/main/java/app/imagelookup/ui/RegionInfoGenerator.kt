/*
 * Builds crop regions and mock detection responses for an image URL. createRegion turns a
 * rectangle into a RegionInfo that holds its corners and the image URL with an imageMogr2/cut
 * instruction appended. createMockResponse calls it four times, once per quadrant inset by a tenth
 * of the size, and wraps the list under a request id that starts with mock_.
 */
package app.imagelookup.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.imagepricelookup.api.NewApiMeldeNixResponse
import com.ralsavex.imagepricelookup.api.RegionInfo
import app.util.text.StringUtils2

object RegionInfoGenerator {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun createRegion(x1: Int, y1: Int, x2: Int, y2: Int, imageUrl: String): RegionInfo {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(x1, y1, x2, y2, imageUrl),
            this,
            changeQuickRedirect,
            false,
            49708,
            arrayOf<Class<*>?>(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            ), RegionInfo::class.java
        )
        if (result.isSupported) {
            return result.result as RegionInfo
        }

        val randomPrice = (Math.random() * 200).toInt().coerceAtMost(150)
        val randomScore = (Math.random() * 200).toInt().coerceAtMost(150)

        // Adds & when the URL already has a query string, otherwise ?.
        val suffix = if (imageUrl.contains("?")) {
            StringUtils2.concatStringChar(imageUrl, '&')
        } else {
            StringUtils2.concatStringChar(imageUrl, '?')
        }
        // For corners (100,50) and (400,350) on pic.jpg this gives
        // pic.jpg?imageMogr2/cut/300x300x100x50: width and height come first, then the left and
        // top offsets.
        val cropUrl = suffix +
                "imageMogr2/cut/" + (x2 - x1) +
                "x" + (y2 - y1) +
                "x" + x1 +
                "x" + y1
        return RegionInfo(
            listOf(x1, y1, x2, y2),
            cropUrl
        )
    }

    fun createMockResponse(width: Int, height: Int, imageUrl: String): NewApiMeldeNixResponse {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(width, height, imageUrl),
            this,
            changeQuickRedirect,
            false,
            49706,
            arrayOf(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            ),
            NewApiMeldeNixResponse::class.java
        )
        if (result.isSupported) {
            return result.result as NewApiMeldeNixResponse
        }
        val requestId = StringUtils2.appendCurrentTime(
            StringUtils2.newBuilderWithString("mock_")
        )

        // For a 1000x800 image the regions are top-left (100,80)-(400,320) and top-right
        // (600,80)-(900,320), then the two bottom ones at y 480 to 720. Integer division
        // truncates, so a tiny image can give zero-size regions.
        val regionInfoList = listOf(
            createRegion(width / 10, height / 10, width * 4 / 10, height * 4 / 10, imageUrl),
            createRegion(width * 6 / 10, height / 10, width * 9 / 10, height * 4 / 10, imageUrl),
            createRegion(width / 10, height * 6 / 10, width * 4 / 10, height * 9 / 10, imageUrl),
            createRegion(width * 6 / 10, height * 6 / 10, width * 9 / 10, height * 9 / 10, imageUrl)
        )
        return NewApiMeldeNixResponse(requestId, regionInfoList)
    }
}
