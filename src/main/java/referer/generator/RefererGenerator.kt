/*
 * Builds a referer URL from three parts: the URL-encoded app code name, the appT value and the
 * current page name. The page name is the page record's first page ID when present.
 */
package referer.generator

import android.app.Activity
import com.ralsavex.module.http.zzreferer.generator.IZZRefererGenerator
import com.ralsavex.zpm.ZPMManager
import java.net.URLEncoder

/**
 * 生成 referer：由 appCodeName、appT 和页面名称组成
 */
class RefererGenerator(
    private val appCodeName: String,
    private val appT: String
) : IZZRefererGenerator {
    fun encode(origin: String): String {
        try {
            return URLEncoder.encode(origin, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns the unencoded text if encoding throws.
        return origin
    }

    override fun generate(activity: Activity?): String {
        val encodeAppCodeName = encode(appCodeName)
        val encodeAppT = encode(appT)
        // 页面 ID，为空时退回 Activity 类名
        val pageId = ZPMManager.instance.getPageRecord(activity)?.firstPage()?.pageId
        // Falls back to the activity's simple class name, then to "unsupported"; for example, a
        // null activity with no page ID gives .../unsupported.
        val pageActivityName = pageId.takeIf { !it.isNullOrEmpty() } ?: activity?.javaClass?.simpleName ?: "unsupported"
        return "https://app.example/$encodeAppCodeName/$encodeAppT/${encode(pageActivityName)}"
    }
}
