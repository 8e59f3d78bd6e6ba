/*
 * Keeps one locid watcher per fragment and tells its observer when the locid the server returns
 * differs from the last one seen. Registering builds an entry, files it in two maps under the
 * fragment's hashCode, attaches the entry's lifecycle observer and starts a request at once. Each
 * request is guarded by the entry's atomic requesting flag, and a 5 second timeout task is posted
 * on the main-thread handler. Whichever callback finishes first clears the flag and removes the
 * timeout. A successful response then records the locid and notifies the observer, always on the
 * main thread.
 */
package com.dortefen.ralsavex.business.location

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.business.location.api.GetLocidResultVo
import com.dortefen.ralsavex.business.location.api.ILocationService
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import app.aspect.lifecycle.FragmentEventDispatcher
import app.aspect.lifecycle.FragmentLifecycleListener
import app.log.ZLog
import location.callback.LocidCallbackNotifier
import location.callback.LocidCancelTask
import location.callback.LocidLifecycleObserver
import location.callback.LocidObserverRemover
import com.ralsavex.module.network.retrofitzz.ZZRetrofit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

object LocidObserverManager {
    /**
     * 生命周期监听使用系统提供的[androidx.lifecycle.LifecycleEventObserver]，以 owner 的 hashCode 为 key
     */
    @JvmField
    val entriesByOwner = ConcurrentHashMap<Int, LocidEntry>()
    /**
     * Uses the same key as entriesByOwner, the owner's hashCode, so a fragment holds one entry
     * in each map.
     */
    @JvmField
    val entriesById = ConcurrentHashMap<Int, LocidEntry>()

    @JvmField
    @Volatile
    var fragmentListener: FragmentLifecycleListener? = null

    /**
     * Created on first use, so the Retrofit service is not built until a locid is first requested.
     */
    private val locationService: ILocationService by lazy {
        ZZRetrofit.create(ILocationService::class.java)
    }

    /**
     * Bound to the main looper; it runs the timeout tasks and delivers change notifications posted
     * from other threads.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** This object, for Java callers that hold it as a field. */
    @JvmField
    val instance: LocidObserverManager = this

    /** Read by the Java helpers that hand this object to the hot-patch proxy. */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 注册 fragment 的 locid 变动监听
     */
    @JvmStatic
    fun registerFragment(fragment: BaseFragment, observer: LocidChangeObserver) {
        val entry = LocidEntry(fragment, observer)
        registerFragmentInternal(fragment, entry)
        // Runs after the request has started, so entry.id is still -1 while requestLocid is first
        // called.
        registerFragmentOnHiddenChanged(fragment, entry)
        ZLog.traceMessage("LocidObserverManager register fragment: $fragment ${fragment.hashCode()} ${entry.id}")
    }

    private fun registerFragmentInternal(owner: LifecycleOwner, entry: LocidEntry) {
        val key = owner.hashCode()
        // A second registration under the same hashCode detaches the old entry's lifecycle
        // observer before replacing it in entriesByOwner.
        val previous = entriesByOwner[key]
        if (previous != null) {
            owner.lifecycle.removeObserver(previous.lifecycleObserver)
        }
        entriesByOwner[key] = entry
        owner.lifecycle.addObserver(entry.lifecycleObserver)
        requestLocid(entry)
    }

    private fun registerFragmentOnHiddenChanged(owner: BaseFragment, entry: LocidEntry) {
        // The fragment event listener is created and registered once, then reused for later
        // fragments.
        if (fragmentListener == null) {
            val listener = LocidObserverRemover()
            FragmentEventDispatcher.registerFragmentListener(listener)
            ZLog.traceMessage("LocidObserverManager registerFragmentOnHiddenChanged addFragmentEventCallback")
            fragmentListener = listener
        }
        entry.id = owner.hashCode()
        entriesById[entry.id] = entry
    }

    fun requestLocid(entry: LocidEntry) {
        // Only one request per entry can be in flight; a call made while requesting is true
        // returns without doing anything.
        if (!entry.requesting.compareAndSet(false, true)) {
            return
        }
        val cancelRunnable = LocidCancelTask(entry)
        entry.pendingTask = cancelRunnable
        // The timeout is posted before the call is enqueued, so it is already pending when any
        // callback arrives.
        handler.postDelayed(cancelRunnable, TIMEOUT_MILLIS)
        val call = locationService.getLocid()
        entry.locidCall = call
        call?.enqueue(LocidCallback(entry, entry.lifecycleOwner))
    }

    fun refreshLocid(entry: LocidEntry) {
        // Goes through the same guard, so a refresh during an in-flight request is dropped.
        requestLocid(entry)
    }

    private fun cancelTimeout(entry: LocidEntry) {
        entry.pendingTask?.let { handler.removeCallbacks(it) }
        entry.pendingTask = null
    }

    /**
     * 首次拿到 locid 时只记录，之后 locid 变动时通知观察者
     */
    private fun notifyIfChanged(entry: LocidEntry, newLocid: String) {
        // Example: lastLocid null, response "A" stores "A" silently; a later "B" notifies ("A",
        // "B"). If a response is "" after "A", the observer gets ("A", ""), and the next value is
        // then treated as the first and not reported.
        val oldLocid = entry.lastLocid
        if (oldLocid.isNullOrEmpty()) {
            entry.lastLocid = newLocid
        } else {
            if (oldLocid != newLocid) {
                dispatchLocidChanged(entry, oldLocid, newLocid)
            }
            entry.lastLocid = newLocid
        }
    }

    private fun dispatchLocidChanged(entry: LocidEntry, oldLocid: String, newLocid: String) {
        // On the main thread the observer is called directly; otherwise a notifier task is posted
        // to the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            entry.observer.onLocidChanged(oldLocid, newLocid)
        } else {
            handler.post(LocidCallbackNotifier(entry, oldLocid, newLocid))
        }
    }

    class LocidEntry(
        @JvmField val lifecycleOwner: LifecycleOwner,
        @JvmField val observer: LocidChangeObserver
    ) {
        var lastLocid: String? = null
        @JvmField var locidCall: ZZCall<GetLocidResultVo>? = null
        @JvmField var pendingTask: Runnable? = null
        @JvmField val lifecycleObserver: LifecycleEventObserver = LocidLifecycleObserver(this)
        @JvmField val requesting = AtomicBoolean(false)
        /**
         * Stays -1 until the entry is added to entriesById, then holds the owner's hashCode.
         */
        @JvmField var id = -1

        companion object {
            /** Read by the Java helpers that hand an entry to the hot-patch proxy. */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    private class LocidCallback(
        private val entry: LocidEntry,
        owner: LifecycleOwner
    ) : ZZCallback<GetLocidResultVo>(owner) {
        override fun onSuccess(vo: GetLocidResultVo?) {
            // The timeout is cancelled first. If requesting was already cleared elsewhere, this late
            // response is ignored.
            cancelTimeout(entry)
            // Only the callback that flips requesting from true to false goes on, so one response
            // is handled per request.
            if (!entry.requesting.compareAndSet(true, false)) {
                return
            }
            // A missing response body or location info becomes "", which notifyIfChanged handles
            // like any other value.
            val newLocid = vo?.locationInfo?.locId ?: ""
            entry.locidCall = null
            notifyIfChanged(entry, newLocid)
        }

        override fun onFail(respCode: Int, errMsg: String?) {
            // A failure only clears the request state; lastLocid is kept and no observer is
            // notified.
            cancelTimeout(entry)
            if (!entry.requesting.compareAndSet(true, false)) {
                return
            }
            entry.locidCall = null
        }

        override fun onError(throwable: Throwable) {
            cancelTimeout(entry)
            if (!entry.requesting.compareAndSet(true, false)) {
                return
            }
            entry.locidCall = null
        }
    }

    /**
     * Five seconds, the delay given to each entry's timeout task.
     */
    private const val TIMEOUT_MILLIS = 5_000L
}
