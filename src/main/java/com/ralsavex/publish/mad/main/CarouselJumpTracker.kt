/*
 * Ignores the carousel index it receives: it opens the main jump route when one is set, then logs
 * a zpmclick event with section 102, sort 3 and the activity's firstFrom.
 */
package com.ralsavex.publish.mad.main

import i.p0.v0.d.util.RouteUtils
import app.track2.LegoTracker

class CarouselJumpTracker(
    private val mainJump: String?,
    private val activity: MainPublishActivityV1
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        mainJump?.let {
            RouteUtils.openRoute(it, activity)
        }

        val paramsMap = mutableMapOf("firstFrom" to activity.firstFrom)

        val params = linkedMapOf<String, String?>("sectionId" to "102")
        params["sortId"] = 3.toString()
        params["sortName"] = "c2b_publish"
        params.putAll(paramsMap)

        LegoTracker.log("zpmclick", "V9586", params)
    }
}
