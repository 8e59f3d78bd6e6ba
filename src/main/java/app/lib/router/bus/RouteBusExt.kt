package app.lib.router.bus

import app.router.RouteHelper
import com.ralsavex.zzrouter.vo.RouteBus

/** The route this link names (a null link gives an empty route). */
fun String?.parseRouteBusFromString(): RouteBus = RouteHelper.parseRouteBusFromString(this)
