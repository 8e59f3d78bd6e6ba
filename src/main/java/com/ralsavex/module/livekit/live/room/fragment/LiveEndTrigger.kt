package com.ralsavex.module.livekit.live.room.fragment

import android.content.Context
import com.ralsavex.module.livekit.live.liveend.page.LiveEndInvokeLine
import com.ralsavex.zzrouter.vo.RouteBus
import kotlin.jvm.internal.Ref

internal class LiveEndTrigger(
    private val flag: Ref.BooleanRef
) : LiveEndInvokeLine() {

    override fun onInvoked(context: Context, routeBus: RouteBus) {
        // Set before the host check, so the flag records the call even when the context cannot
        // show the screen.
        flag.element = true
        // Only a hosting page that can show the live-end screen reacts
        (context as? LiveEndInvokeLine.ILiveEndHost)?.showLiveEndFragment()
    }

}
