package com.ralsavex.module.livekit.live.liveend.page

import android.content.Context
import app.route.base.InvokeRoute
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * Route group "core", action "liveRoomEnd"; open so it can be subclassed.
 */
open class LiveEndInvokeLine : InvokeRoute("core", "liveRoomEnd") {
    interface ILiveEndHost {
        fun showLiveEndFragment()
    }

    /** Only a hosting page that can show the live-end screen reacts. */
    override fun onInvoked(context: Context, routeBus: RouteBus) {
        (context as? ILiveEndHost)?.showLiveEndFragment()
    }
}
