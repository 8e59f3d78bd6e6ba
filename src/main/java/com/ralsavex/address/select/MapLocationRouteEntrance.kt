/*
 * Handles the core/mapLocation jump route by opening the core/locationSelectV2 page instead,
 * passing on the incoming extras and request code. The new page receives a selectLocation
 * parcelable built from the lon and lat route parameters when both are non-empty. Otherwise it
 * receives the cached location if one exists, and otherwise no location at all.
 */
package com.ralsavex.address.select

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.router.RouteHelper
import app.task.network.LocationCache
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

@RouteParam
@Route(tradeLine = "core", pageType = "mapLocation", action = "jump")
class MapLocationRouteEntrance : IRouteJumper {
    @RouteParam(name = "lon")
    private var lon: String? = null

    @RouteParam(name = "lat")
    private var lat: String? = null

    override fun jump(context: Context, voBase: RouteBus?): Intent {
        val routeBus =
            RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("locationSelectV2")
                .setAction("jump")
                .resetExtras(voBase?.extras)
        if (!lon.isNullOrEmpty() && !lat.isNullOrEmpty()) {
            // Each coordinate is parsed with a fixed fallback value passed as the second argument.
            // lon becomes the longitude and lat becomes the latitude.
            val parseDouble = UtilExport.PARSE.parseDouble(lon, 116.397114)
            val t = UtilExport.PARSE.parseDouble(lat, 39.914675)
            routeBus.putParcelable(
                "selectLocation",
                LocationVo().apply {
                    latitude = t
                    longitude = parseDouble
                })
        } else if (LocationCache.getLocation() != null) {
            routeBus.putParcelable(
                "selectLocation",
                LocationCache.getLocation() as Parcelable
            )
        }
        voBase?.let { routeBus.requestCode = it.requestCode }
        routeBus.jump(context)
        // routeBus.jump has already started the navigation, so the returned Intent is a blank one.
        return Intent()
    }
}
