/*
 * Router entry registered for the mainPublish page type in the core trade line, opening the main
 * publish screen.
 */
package com.ralsavex.publish.router

import android.content.Context
import android.content.Intent

import com.ralsavex.publish.mad.main.MainPublishActivityV1
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.vo.RouteBus

import app.router.RouteHelper

@Route(action = "jump", pageType = "mainPublish", tradeLine = "core")
class MainPublishJumpUtil : IRouteJumper {
    /**
     * Builds an Intent for MainPublishActivityV1 through RouteHelper, passing the route data
     * along.
     */
    override fun jump(context: Context?, routeBus: RouteBus?): Intent? {
        return RouteHelper.createIntent(context, MainPublishActivityV1::class.java, routeBus)
    }
}
