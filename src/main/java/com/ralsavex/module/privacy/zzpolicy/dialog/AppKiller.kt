/*
 * Kills every process of the running app when its `call` fires. It is an Rx `Action1` handed to a
 * subscription. It asks the `ActivityManager` for the running processes, kills those with this
 * app's uid but a different pid, and finally kills the current process. Before any of that, a
 * Robust `PatchProxy` hook may take over the call and return early.
 */
package com.ralsavex.module.privacy.zzpolicy.dialog

import android.app.ActivityManager
import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import rx.functions.Action1

@NBSInstrumented
class AppKiller(private val context: Context) : Action1<Any> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The emitted value `p0` is only passed to the patch hook; the emission itself is just the
     * trigger for the kill.
     */
    override fun call(p0: Any?) {
        runs@ run {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(p0),
                    this,
                    changeQuickRedirect,
                    false,
                    68055,
                    arrayOf(Any::class.java),
                    Void.TYPE
                )
            // When a patch handles the call, no process is killed.
            if (patchProxyResult.isSupported) {
                return
            }
        }
        NBSRunnableInstrumentation.preRunMethod(this)
        if (!PatchProxy.proxy(
                arrayOf<Any?>(p0),
                this,
                changeQuickRedirect,
                false,
                68054,
                arrayOf<Class<*>>(Long::class.javaObjectType),
                Void.TYPE
            ).isSupported
        ) {
            NBSRunnableInstrumentation.preRunMethod(this)
            try {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE)
                // If the service lookup gives null or another type, only the instrumentation calls
                // run.
                if (am is ActivityManager) {
                    val uid = android.os.Process.myUid()
                    val pid = android.os.Process.myPid()
                    // 先结束本应用的其他进程，再结束当前进程
                    for (apr in am.runningAppProcesses) {
                        if (apr == null) {
                            continue
                        }
                        // The uid match limits the kill to this app's processes. The own pid is
                        // left out here because killing it would end the loop before the other
                        // processes are reached.
                        if (apr.uid == uid
                            && apr.pid != pid
                        ) {
                            android.os.Process.killProcess(
                                apr.pid
                            )
                        }
                    }
                    android.os.Process.killProcess(pid)
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            NBSRunnableInstrumentation.sufRunMethod(this)
        }
        NBSRunnableInstrumentation.sufRunMethod(this)
    }
}
