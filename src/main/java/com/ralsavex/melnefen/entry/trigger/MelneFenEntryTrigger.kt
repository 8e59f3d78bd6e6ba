/*
 * Gates a hidden developer-tool entry: a gesture on a chosen view starts a remote check, and a
 * positive answer starts the tool kit and shows its entry. setEntryTriggerView wires the gesture
 * to checkEgg. checkEgg either grants at once in debug mode or queries the server through the
 * shared OkHttp client and hands the reply to handleCheckEggResult. A grant pushes the expiry
 * stamp thirty days ahead and runs initKit, which registers kits once and then enables the entry;
 * a denial calls MelneFen.reset(). Every method first offers the call to PatchProxy and skips its
 * own body when a patch reports that it handled it.
 */
package com.ralsavex.melnefen.entry.trigger

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.core.view.GestureDetectorCompat
import app.log.ZLog
import app.bridge.registry.SubclassIndex
import app.kit.annotation.KitInfo
import app.kit.core.AbstractKit
import app.kit.core.KitGroup
import app.kit.util.KitRegistry
import app.kit.util.KitSortComparator
import app.melnefen.activity.ActivityProvider
import app.lib.devkit.ui.entry.GestureTouchListener
import app.melnefen.viewmanager.ActivityLifecycleTracker
import network.retrofit.RetrofitServiceFactory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig
import com.ralsavex.module.network.retrofitzz.ZZCallAdapterFactory
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.melnefen.entry.MelneFen
import com.ralsavex.melnefen.entry.trigger.RequestGetCheckEgg.Response
import com.ralsavex.melnefen.entry.utils.Utils
import com.ralsavex.melnefen.entry.viewmanager.MelneFenManager
import com.ralsavex.melnefen.entry.viewmanager.MelneFenViewManager
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

internal object MelneFenEntryTrigger {
    @JvmField
    val initialized = AtomicBoolean()

    /**
     * When true, checkEgg grants the entry without any request, and OkHttpClientFactory adds its
     * explicit TLS setup when the client is first built.
     */
    @JvmField
    var debug = false

    /**
     * Required by checkEgg and initKit; while it is null both return without doing anything.
     */
    @JvmField
    var application: Application? = null

    /**
     * Optional store for the expiry stamp; while it is null, saveExpiryTime only updates memory.
     */
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Epoch milliseconds until which the entry stays granted; the default 0 makes isWithinExpiry
     * false for any current clock.
     */
    @JvmField
    var expiryTime: Long = 0

    /**
     * The comparison is strict, so at exactly expiryTime the grant has already lapsed; after
     * extendExpiry at 1,000 ms the window holds until 2,592,001,000 ms, exclusive.
     */
    @JvmStatic
    fun isWithinExpiry(): Boolean {
        // Every PatchProxy.proxy call passes the arguments, the receiver (null for static entry
        // points), the redirect, a static flag, a number, the parameter types and the return type;
        // when isSupported is true, the patch's result is used instead of the body.
        val patchRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            null,
            changeQuickRedirect,
            true,
            95380,
            arrayOf<Class<*>>(),
            Boolean::class.javaPrimitiveType
        )
        return if (patchRet.isSupported) {
            patchRet.result as Boolean
        } else System.currentTimeMillis() < expiryTime
    }

    /**
     * Outcomes: a patched call returns at once, debug grants immediately, a missing application
     * returns, and otherwise an asynchronous request is queued and this returns before any answer
     * arrives.
     */
    @JvmStatic
    fun checkEgg() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                null,
                changeQuickRedirect,
                true,
                95377,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (debug) {
            extendExpiry()
            initKit()
            return
        }
        // Without an application there is no package name to send, so nothing is requested.
        val context = application ?: return
        // A fresh Retrofit config and service are built on every call, but they all share the
        // single OkHttp client from OkHttpClientFactory.
        val configBuilder = ZZRetrofitConfig.Builder("https://appdev.devkit.example/")
            .addCallAdapterFactory(ZZCallAdapterFactory.getInstance())
        configBuilder.okHttpClient = OkHttpClientFactory.getOkHttpClient()
        // The query carries the host package name, its version name (or an empty string when
        // unknown), a production flag and the platform name.
        RetrofitServiceFactory.create(configBuilder.build())
            .createService(RequestGetCheckEgg::class.java)
            .checkEgg(
                packageName = context.packageName,
                appVersion = getVersionName(context).orEmpty(),
                isProduction = if (debug) "0" else "1",
                os = "android"
            )
            .enqueue(object : ZZCallback<Response>() {
                // Transport errors are only logged; expiry and kit state stay as they were, so a
                // later gesture can try again.
                override fun onError(throwable: Throwable) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(throwable),
                            this,
                            changeQuickRedirect,
                            false,
                            95389,
                            arrayOf<Class<*>>(Throwable::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    ZLog.traceMessage("[KitEntryTrigger] checkEgg onError $throwable")
                }

                // Server-side failures are likewise only logged and change no state.
                override fun onFail(respCode: Int, errMsg: String?) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(respCode, errMsg),
                            this,
                            changeQuickRedirect,
                            false,
                            95388,
                            arrayOf<Class<*>>(
                                Int::class.java,
                                String::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    ZLog.traceMessage("[KitEntryTrigger] checkEgg onFail $errMsg")
                }

                // Every successful reply, including a null body, is handed to
                // handleCheckEggResult.
                override fun onSuccess(response: Response?) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(response),
                            this,
                            changeQuickRedirect,
                            false,
                            95387,
                            arrayOf<Class<*>>(Response::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    handleCheckEggResult(response)
                }
            })
    }

    /**
     * Holds the redirect consulted by every PatchProxy.proxy call in this object; while it stays
     * null, the original method bodies run.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 保存入口的过期时间戳
     */
    fun saveExpiryTime(time: Long) {
        val patchRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(time),
            this,
            changeQuickRedirect,
            false,
            95374,
            arrayOf<Class<*>>(Long::class.java),
            Void.TYPE
        )
        if (patchRet.isSupported) {
            return
        }
        // Memory is updated first, so isWithinExpiry sees the new stamp even when preferences is
        // null; apply persists the value asynchronously.
        expiryTime = time
        preferences?.edit()?.putLong(LAST_VISIT_TIME_KEY, time)?.apply()
    }

    /**
     * Grants thirty days from now, so now = 1,000 ms gives 2,592,001,000 ms; each grant restarts
     * the window instead of adding to the time that remains.
     */
    fun extendExpiry() {
        val patchRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            95375,
            arrayOf<Class<*>>(),
            Void.TYPE
        )
        if (patchRet.isSupported) {
            return
        }
        saveExpiryTime(System.currentTimeMillis() + EXPIRY_TIME_THIRTY_DAYS_IN_MILL)
    }

    /**
     * There are three outcomes: a null reply changes nothing, the grant value extends the expiry
     * and starts the kit, and any other value resets MelneFen.
     */
    private fun handleCheckEggResult(response: Response?) {
        // This log runs before the patch check, so it is written even when a patch takes over the
        // method.
        ZLog.traceMessage("[KitEntryTrigger] checkEgg success")

        var patchRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf(response),
            this,
            changeQuickRedirect,
            false,
            95378,
            arrayOf<Class<*>>(Response::class.java),
            Void.TYPE
        )
        if (patchRet.isSupported) {
            return
        }
        if (response == null) {
            return
        }

        if (response.debuggerTools == "1") {
            extendExpiry()
            initKit()
            return
        }

        // A second patch check guards only the reset, so a patch can suppress the reset without
        // replacing the whole method.
        patchRet = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            95382,
            arrayOf<Class<*>>(),
            Void.TYPE
        )
        if (patchRet.isSupported) {
            return
        }
        MelneFen.reset()
    }

    /**
     * Replaces any existing touch listener on the view with a gesture detector; each recognised
     * gesture runs checkEgg, so repeated gestures send repeated requests.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setEntryTriggerView(view: View) {
        val patchRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(view),
            null,
            changeQuickRedirect,
            true,
            95383,
            arrayOf<Class<*>>(View::class.java),
            Void.TYPE
        )
        if (patchRet.isSupported) {
            return
        }
        // The lambda is created before the patch check because it is also one of the arguments
        // offered to the patch for the detector setup.
        val onTrigger: () -> Unit = { checkEgg() }
        if (!PatchProxy.proxy(
                arrayOf<Any?>(view, onTrigger),
                MelneFenEntryTriggerGestureDetector.Companion,
                MelneFenEntryTriggerGestureDetector.Companion.changeQuickRedirect,
                false,
                95399,
                arrayOf<Class<*>>(View::class.java, Function0::class.java),
                Void.TYPE
            ).isSupported
        ) {
            val detector = GestureDetectorCompat(view.context, MelneFenEntryTriggerGestureDetector(onTrigger))
            view.setOnTouchListener(GestureTouchListener(detector))
            view.isClickable = true
        }
    }

    /**
     * Runs in two phases: a one-time registration guarded by MelneFen.isInitialized, then enabling
     * and showing the entry, which happens on every call; nothing happens while application is
     * null.
     */
    fun initKit() {
        val patchRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            95381,
            arrayOf<Class<*>>(),
            Void.TYPE
        )
        if (patchRet.isSupported) {
            return
        }
        val application = application ?: return
        var holder = MelneFen.AppHolder(application)
        // Robust 以 Byte 传递 boolean 参数
        val debugFlag: Byte = if (debug) 1 else 0
        val debugRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(debugFlag),
            holder,
            MelneFen.AppHolder.changeQuickRedirect,
            false,
            95260,
            arrayOf<Class<*>>(Boolean::class.java),
            MelneFen.AppHolder::class.java
        )
        // A patch of the holder's debug setter may return a different holder, which is then used
        // for the rest of the setup; holder.application supplies the application to register.
        if (debugRet.isSupported) {
            holder = debugRet.result as MelneFen.AppHolder
        } else {
            PatchProxy.proxy(
                arrayOf<Any?>(MelneFen, debugFlag),
                null,
                MelneFen.changeQuickRedirect,
                true,
                95258,
                arrayOf<Class<*>>(MelneFen::class.java, Boolean::class.java),
                Void.TYPE
            )
        }
        if (!PatchProxy.proxy(
                arrayOf<Any?>(),
                holder,
                MelneFen.AppHolder.changeQuickRedirect,
                false,
                95261,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            val kitApplication = holder.application
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(MelneFen, kitApplication),
                    null,
                    MelneFen.changeQuickRedirect,
                    true,
                    95257,
                    arrayOf<Class<*>>(MelneFen::class.java, Application::class.java),
                    Void.TYPE
                ).isSupported
                && !PatchProxy.proxy(
                    arrayOf<Any?>(kitApplication),
                    MelneFen,
                    MelneFen.changeQuickRedirect,
                    false,
                    95237,
                    arrayOf<Class<*>>(Application::class.java),
                    Void.TYPE
                ).isSupported
                && !MelneFen.isInitialized
            ) {
                // isInitialized is set only at the end of this block, so if any step here throws,
                // the next call runs the whole registration again.
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(kitApplication),
                        MelneFen,
                        MelneFen.changeQuickRedirect,
                        false,
                        95235,
                        arrayOf<Class<*>>(Application::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    MelneFen.application = kitApplication
                }
                // Utils is initialised from MelneFen's stored application, which the step above
                // has just assigned unless a patch handled that step.
                Utils.init(MelneFen.requireApplication())
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(kitApplication),
                        null,
                        KitRegistry.changeQuickRedirect,
                        true,
                        95126,
                        arrayOf<Class<*>>(Application::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // 按注解索引实例化所有工具项
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(),
                            null,
                            KitRegistry.changeQuickRedirect,
                            true,
                            95127,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // Kits are found through the KitInfo annotation index and built with their
                        // no-argument constructors; a class that fails to construct or is not an
                        // AbstractKit is logged and skipped, and a null index adds nothing.
                        val kitClasses: List<Class<*>>? = SubclassIndex.findSubclasses(KitInfo::class.java) as List<Class<*>>?
                        if (kitClasses != null) {
                            for (kitClass in kitClasses) {
                                try {
                                    val instance = kitClass.newInstance()
                                    KitRegistry.kits.add(instance as AbstractKit)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    val kits: List<AbstractKit>? = KitRegistry.kits
                    // Grouping runs only while kitsByGroup is empty, which also keeps onAppInit
                    // from running again on kits that are already grouped.
                    if (kits != null && KitRegistry.kitsByGroup.size == 0) {
                        val groups = ArrayList<KitGroup>()
                        // Every kit gets onAppInit, and the kits that are themselves KitGroup
                        // instances become groups.
                        for (kit in kits) {
                            kit.onAppInit(kitApplication)
                            if (kit is KitGroup) {
                                groups.add(kit)
                            }
                        }
                        // 为每个分组收集并排序其成员
                        for (group in groups) {
                            val groupRet: PatchProxyResult = PatchProxy.proxy(
                                arrayOf<Any?>(group),
                                null,
                                KitRegistry.changeQuickRedirect,
                                true,
                                95128,
                                arrayOf<Class<*>>(KitGroup::class.java),
                                List::class.java
                            )
                            val groupKits: List<AbstractKit>
                            if (groupRet.isSupported) {
                                groupKits = groupRet.result as List<AbstractKit>
                            } else {
                                val members = ArrayList<AbstractKit>()
                                val allKits: List<AbstractKit>? = KitRegistry.kits
                                if (allKits != null) {
                                    for (kit in allKits) {
                                        // Membership is an exact class match: a kit belongs to a
                                        // group when its group class equals the group's runtime
                                        // class, and each match gets its parent set; with groups A
                                        // and B and kits x and y in A, the map gets A to [x, y] in
                                        // KitSortComparator order and B to an empty list.
                                        if (kit.group == group.javaClass) {
                                            kit.parent = group
                                            members.add(kit)
                                        }
                                    }
                                }
                                Collections.sort(members, KitSortComparator())
                                groupKits = members
                            }
                            KitRegistry.kitsByGroup[group] = groupKits
                        }
                    }
                }
                // The lifecycle tracker is registered only on the path that also sets
                // isInitialized, so repeated initKit calls do not add it again.
                MelneFen.requireApplication().registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
                MelneFen.isInitialized = true
            }
        }
        if (!PatchProxy.proxy(
                arrayOf<Any?>(),
                null,
                MelneFen.changeQuickRedirect,
                true,
                95242,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            // A disabled manager blocks the entry entirely; otherwise isEnabled is switched on at
            // each call.
            if (!MelneFenManager.isDisabled) {
                MelneFenManager.isEnabled = true
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(),
                        MelneFen,
                        MelneFen.changeQuickRedirect,
                        false,
                        95238,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    val manager = MelneFenViewManager.getInstance()
                    // The current activity, if there is one, receives a replayed resume, so the
                    // view manager handles the screen already in front as if it had just resumed;
                    // with no current activity, this step does nothing.
                    val activity: Activity? = ActivityProvider.currentActivity()
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(activity),
                            manager,
                            MelneFenViewManager.changeQuickRedirect,
                            false,
                            96673,
                            arrayOf<Class<*>>(Activity::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        if (activity != null) manager.dispatchOnActivityResumed(activity)
                    }
                }
                // Visibility listeners are told the entry is shown whenever the manager is not
                // disabled, whether or not an activity was present.
                MelneFen.notifyEntryVisibleChanged(true)
            }
        }
    }

    /**
     * Returns null when the package info or its versionName is missing or when the lookup throws;
     * checkEgg then sends an empty string.
     */
    private fun getVersionName(context: Context): String? {
        val patchRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            95379,
            arrayOf<Class<*>>(Context::class.java),
            String::class.java
        )
        if (patchRet.isSupported) {
            return patchRet.result as String?
        }
        return try {
            context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
        } catch (e: Throwable) {
            null
        }
    }
}

/**
 * Preferences key under which saveExpiryTime persists the expiry stamp.
 */
private const val LAST_VISIT_TIME_KEY: String = "melnefen_entry_expiry_time"

/**
 * Thirty days in milliseconds is 2,592,000,000, which is beyond Int range; the Int product
 * 2,592,000 times the final 1000L operand makes the result a Long.
 */
private const val EXPIRY_TIME_THIRTY_DAYS_IN_MILL: Long = 30 * 24 * 60 * 60 * 1000L
