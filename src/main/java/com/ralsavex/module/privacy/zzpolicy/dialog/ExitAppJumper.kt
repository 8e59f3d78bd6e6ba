/*
 * Handles the router's `exitApp` jump. Instead of returning an `Intent` for a screen, it schedules
 * `AppKiller` to run one second later and returns null. The router therefore opens nothing, and
 * the app's processes are killed after the delay.
 */
package com.ralsavex.module.privacy.zzpolicy.dialog

import android.content.Context
import android.content.Intent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.vo.RouteBus
import java.util.concurrent.TimeUnit
import rx.Observable

@Route(
    action = "jump",
    pageType = "exitApp",
    tradeLine = "core"
)
class ExitAppJumper : IRouteJumper {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun jump(context: Context, routeBus: RouteBus): Intent? {
        runs@ run {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(context, routeBus),
                    this,
                    changeQuickRedirect,
                    false,
                    68053,
                    arrayOf(Context::class.java, RouteBus::class.java),
                    Intent::class.java
                )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Intent?
            }
        }
        // `Observable.timer` emits once after one second, on Rx's computation scheduler by
        // default, and the emission runs `AppKiller`. The `jump` call has already returned by
        // then.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(AppKiller(context))
        return null
    }

}
