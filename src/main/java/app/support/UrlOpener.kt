/*
 * Opens a URL by parsing it into a route and navigating; empty input does nothing.
 */
package app.support

import android.content.Context
import app.router.RouteHelper

object UrlOpener {

    fun openUrl(url: String, context: Context? = null) {
        if (url.isEmpty()){
            return
        }
        RouteHelper.parseRouteBusFromString(url).navigate(context)
    }
}
