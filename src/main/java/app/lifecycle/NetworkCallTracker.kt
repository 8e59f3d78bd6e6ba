/*
 * Counts OkHttp calls to one fixed host as they start and finish, exposing the totals as two
 * StateFlows. callStart records a call in activeCalls only while enabled is set. callEnd and
 * callFailed both route to finishCall, which counts a finish only for a call still in that set.
 * reset unregisters the listener from ListenerRegistry and empties the set, but leaves enabled and
 * both counters unchanged.
 */
package app.lifecycle

import app.lifecycle.monitor.network.http.HttpClientHolder
import app.lifecycle.monitor.network.http.event.listener.ListenerRegistry
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

class NetworkCallTracker : EventListener() {
    /**
     * Gates only callStart; finishes of calls already in activeCalls are still counted after this
     * becomes false.
     */
    @JvmField
    var enabled: Boolean = false
    /**
     * Every access synchronizes on the set itself, because OkHttp may report events from several
     * threads.
     */
    @JvmField
    val activeCalls = HashSet<Call>()
    @JvmField
    val startedCount = MutableStateFlow(0)
    @JvmField
    val finishedCount = MutableStateFlow(0)

    fun reset() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35159, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Unregister this listener from the shared listener registry
        val result = PatchProxy.proxy(arrayOf<Any?>(this), null, HttpClientHolder.changeQuickRedirect, true, 67291, arrayOf<Class<*>>(EventListener::class.java), Boolean::class.java)
        if (result.isSupported) {
            result.result as Boolean
        } else {
            val registry = ListenerRegistry.getInstance()
            val registryResult = PatchProxy.proxy(arrayOf<Any?>(this), registry, ListenerRegistry.changeQuickRedirect, false, 67313, arrayOf<Class<*>>(EventListener::class.java), Boolean::class.java)
            if (registryResult.isSupported) {
                registryResult.result as Boolean
            } else {
                registry.listeners.remove(this)
            }
        }
        synchronized(activeCalls) { activeCalls.clear() }
    }

    override fun callStart(call: Call) {
        if (PatchProxy.proxy(arrayOf<Any?>(call), this, changeQuickRedirect, false, 35160, arrayOf<Class<*>>(Call::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!enabled) {
            return
        }
        val host = call.request().url().host()
        // The host is checked before taking the lock. add returns false for a call already
        // present, so a repeated start counts once.
        if (host == "api.shop.example" && synchronized(activeCalls) { activeCalls.add(call) }) {
            startedCount.update { it + 1 }
        }
    }

    override fun callEnd(call: Call) {
        if (PatchProxy.proxy(arrayOf<Any?>(call), this, changeQuickRedirect, false, 35161, arrayOf<Class<*>>(Call::class.java), Void.TYPE).isSupported) {
            return
        }
        finishCall(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        if (PatchProxy.proxy(arrayOf<Any?>(call, ioe), this, changeQuickRedirect, false, 35162, arrayOf<Class<*>>(Call::class.java, IOException::class.java), Void.TYPE).isSupported) {
            return
        }
        finishCall(call)
    }

    fun finishCall(call: Call) {
        if (PatchProxy.proxy(arrayOf<Any?>(call), this, changeQuickRedirect, false, 35163, arrayOf<Class<*>>(Call::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only calls added in callStart can be removed here, so finishedCount never exceeds
        // startedCount. For example, two counted starts, then reset, then both ends leave started
        // at 2 and finished at 0.
        if (synchronized(activeCalls) { activeCalls.remove(call) }) {
            finishedCount.update { it + 1 }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
