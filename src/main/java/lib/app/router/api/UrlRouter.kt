package lib.app.router.api

import app.router.RouteHelper
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * Entry points of the in-house router for code that routes by url or builds a route step by step.
 */
object UrlRouter {

    /** A new route on the jump authority, to be filled with tradeLine, pageType, action and params. */
    @JvmStatic
    fun newRoute(): RouteBus = RouteHelper.newJumpRouteBus()

    /** The route that [url] describes, or null when it is empty or no route url. */
    @JvmStatic
    fun fromUrl(url: String?): RouteBus? = RouteHelper.parseRouteBusFromString(url)
}
