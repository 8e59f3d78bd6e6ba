/*
 * Route handler for the doNothing page type: jump ignores its inputs and always returns null, so
 * no intent is produced.
 */
package com.dortefen.ralsavex.router

import android.content.Context
import android.content.Intent
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.vo.RouteBus

@Route(action = "jump", pageType = "doNothing", tradeLine = "core")
class DoNothingRouteJumper : IRouteJumper {
    override fun jump(context: Context?, routeBus: RouteBus?): Intent? =
        null
}
