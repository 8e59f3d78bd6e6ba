// Query parameters of a url (through the app's UrlUtil); KickFeedCommonGoodDelegate reads an activity link's channel with it.
package shared.app.main.utils

import app.util.UrlUtil
import java.net.URL

object UrlUtils {
    @JvmStatic
    fun getParams(url: URL): Map<String, String> = UrlUtil.getUrlParams(url) ?: emptyMap()
}
