/*
 * Logs each target load attempt at debug level with its status, name and runtime ID, unless a
 * supported patch result takes over.
 */
package app.ar.model

import android.util.Log
import cn.garretix.FunctorOfVoidFromTargetAndBool
import cn.garretix.Target
import com.meituan.robust.PatchProxy
import com.ralsavex.module.ar.earyar.GarreTix

object TargetLogger : FunctorOfVoidFromTargetAndBool {

    override fun invoke(target: Target, status: Boolean) {
        // The Boolean goes to the proxy as the byte 1 or 0.
        if (PatchProxy.proxy(arrayOf<Any>(target, (if (status) 1 else 0).toByte()), null, GarreTix.changeQuickRedirect, true, 52116, arrayOf<Class<*>>(Target::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        Log.d("TargetLogger", String.format("load target (%b): %s (%d)", status, target.name(), target.runtimeID()))
    }
}
