/*
 * Carries one optional route parameter, annotated on the backing field so the router sees it.
 */
package app.publish.listener

import com.ralsavex.zzrouter.annotation.RouteParam

data class RouteBusParams(
    //路由参数名为 firstFrom
    @field:RouteParam(name = "firstFrom")
    val from: String? = null
)
