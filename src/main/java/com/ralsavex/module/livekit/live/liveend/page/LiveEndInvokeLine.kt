package com.ralsavex.module.livekit.live.liveend.page

import app.route.base.InvokeRoute

/**
 * Route group "core", action "liveRoomEnd"; open so it can be subclassed.
 */
open class LiveEndInvokeLine : InvokeRoute("core", "liveRoomEnd") {
    interface ILiveEndHost {
        fun showLiveEndFragment()
    }
}
