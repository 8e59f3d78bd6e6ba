/*
 * Holds navigation state for a MainActivity and supplies the callbacks it uses to follow jump URLs
 * and web starts. The callback classes are plain Kotlin functions that receive the manager or a
 * URL, and LifecycleObserverAdapter lets such a function be registered where a LiveData Observer
 * is expected. The jump callbacks navigate from the manager's activity, and the web-start callback
 * records that a navigation began by setting jumped. Every method first asks PatchProxy, passing
 * its class's changeQuickRedirect, and returns the proxied result or returns early when the call
 * is supported.
 */
package com.ralsavex.maintab

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.vo.WebStartVo
import com.ralsavex.home.reach.IReachReportService
import com.ralsavex.module.coreutils.impl.UtilExport

import app.util.LegoUtils2
import app.util.UriSubscriber
import app.util.WebStartUtils
import app.router.RouteHelper
import network.callback.NetworkHolder

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import kotlin.jvm.internal.FunctionAdapter

public class MainPageJumpManager(
    @JvmField val activity: MainActivity) {
    /**
     * Created once per manager from the shared network client when the manager is constructed.
     */
    val reachReportService: IReachReportService? = NetworkHolder.client.createService(IReachReportService::class.java)
    /**
     * Set by MainActivity once the push of the launching intent has been handled.
     */
    @JvmField
    var hasHandledPush = false
    private var newMediaChecked = false
    /**
     * Set only after a web start, incognito URL or jump-popup navigation has been started.
     */
    var jumped = false
    /**
     * When set, the next home popup response skips its jump handling once (PopWinCallback clears it).
     */
    var ignorePopJumpOnce = false

    // True when the given url is not empty
    class CheckNewMediaHitJump2() : Function1<String?, Boolean> {
        /**
         * Null also gives false, since TextUtils.isEmpty treats null like an empty string.
         */
        override fun invoke(url: String?): Boolean {
            val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(url),
                this,
                changeQuickRedirect,
                false,
                51155,
                arrayOf<Class<*>>(String::class.java),
                Boolean::class.javaObjectType
            )
            // The proxied result replaces the emptiness check entirely.
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Boolean
            }

            return !TextUtils.isEmpty(url)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Handles a jump URL by tracing it and opening it from the manager's activity.
     */
    class CheckNewMediaHitJump3(private val manager : MainPageJumpManager) : Function1<String?, Unit> {
        override fun invoke(jumpUrl: String?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(jumpUrl),
                    this,
                    changeQuickRedirect,
                    false,
                    51157,
                    arrayOf<Class<*>>(String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            // The trace is sent before the lifecycle checks, so it is recorded even when no page
            // is opened.
            LegoUtils2.sendTraceWithParam("deeplink", "jumpEntrance", "jumpUrl", jumpUrl)

            // A destroyed activity opens nothing.
            if (!manager.activity.isDestroyed()) {
                // The comparison below is by identity, so a different MainActivity instance on top
                // also blocks the jump.
                val topActivity = UtilExport.APP.getTopActivity()
                val activity = manager.activity
                // Open the page only while the main activity is on top
                if (topActivity === activity) {
                    // The URL is emitted on an IO thread and delivered on the main thread, where
                    // UriSubscriber handles it with the activity.
                    Observable.just(jumpUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UriSubscriber(activity))
                }
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Starts either the given web start or, failing that, the route from the incognito URL
     * captured at construction.
     */
    class DoPushAndWebStart1(private val manager : MainPageJumpManager, private val fieldJumpUrlFromIncognito : String?) :
        Function1<WebStartVo?, Unit> {
        override fun invoke(webStartVo: WebStartVo?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(webStartVo),
                    this,
                    changeQuickRedirect,
                    false,
                    51159,
                    arrayOf<Class<*>>(WebStartVo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            // A non-null WebStartVo takes precedence; the incognito URL is used only when it is
            // null.
            if (webStartVo != null) {
                WebStartUtils.handleWebStart(manager.activity, webStartVo)
                manager.jumped = true
            } else {
                // With neither a WebStartVo nor a non-empty incognito URL, nothing is opened and
                // jumped keeps its value.
                if (!TextUtils.isEmpty(fieldJumpUrlFromIncognito)) {
                    RouteHelper.parseRouteBusFromString(fieldJumpUrlFromIncognito).navigate(manager.activity)
                    manager.jumped = true
                }
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    // Wraps a Kotlin function as a LiveData observer
    class LifecycleObserverAdapter<K>(private val function: Function1<K, *>) : Observer<K>, FunctionAdapter {
        /**
         * The wrapped function's return value is discarded, because Observer.onChanged returns
         * nothing.
         */
        override fun onChanged(ktValue : K) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(ktValue),
                    this,
                    changeQuickRedirect,
                    false,
                    51161,
                    arrayOf<Class<*>>(Any::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            (function.invoke(ktValue))
        }

        public override fun equals(other: Any?): Boolean {
            val patchProxyResult =
                PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 51162, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Boolean
            }

            // Two adapters are equal when they wrap equal functions, even if they are separate
            // adapter instances.
            return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate() else false
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        public override fun hashCode(): Int {
            val patckyRes = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51163, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patckyRes.isSupported) {
                return patckyRes.result as Int
            }

            // Derived from the same delegate as equals, so equal adapters produce equal hash
            // codes.
            return getFunctionDelegate().hashCode()
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Used by the manager itself; each nested class keeps its own separate changeQuickRedirect.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
