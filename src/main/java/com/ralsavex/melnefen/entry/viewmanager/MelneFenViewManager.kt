/*
 * Exposes the kit-view operations of MelneFenViewManagerInterface and hands each one to a
 * BaseViewManager that is created on first use, by default a KitViewManager. Callers get the
 * shared object through getInstance. The class also offers name-keyed lookups from two maps.
 * kitViews belongs to each instance, while kitViewRegistry lives in the companion.
 */
package com.ralsavex.melnefen.entry.viewmanager

import android.app.Activity
import androidx.collection.ArrayMap
import kit.LocationHolder
import app.melnefen.viewmanager.BaseViewManager
import app.melnefen.viewmanager.KitViewManager
import app.melnefen.viewmanager.LastViewPosInfo
import app.melnefen.viewmanager.MelneFenIntent
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView

class MelneFenViewManager : MelneFenViewManagerInterface {
    private var delegate: BaseViewManager? = null

    /**
     * Holds the LastViewPosInfo entries keyed by name that getKitViewInfo returns. It is separate
     * from the companion registry.
     */
    private val kitViews: MutableMap<String, LastViewPosInfo> = ArrayMap()

    /**
     * 委托实现，应用内默认实现这里
     */
    @Synchronized
    internal fun getDelegate(): BaseViewManager {
        // Because the method is synchronized, threads that race on the first call still get a
        // single delegate.
        var e = delegate
        if (e == null) {
            e = KitViewManager()
            delegate = e
        }
        return e
    }

    override fun attach(intent: MelneFenIntent) {
        getDelegate().attach(intent)
    }

    fun getSharedKitView(name: String): LocationHolder? {
        // Reads the companion map, so the result is the same whichever MelneFenViewManager
        // instance is asked.
        return kitViewRegistry[name]
    }

    fun getKitViewInfo(name: String): LastViewPosInfo? {
        return kitViews[name]
    }

    override fun detach(kitView: AbsMelneFenView) {
        getDelegate().detach(kitView)
    }

    override fun detach(tag: String) {
        getDelegate().detach(tag)
    }

    override fun detach(kitViewClass: Class<out AbsMelneFenView>) {
        getDelegate().detach(kitViewClass)
    }

    override fun detachAll() {
        getDelegate().detachAll()
    }

    override fun dispatchOnActivityResumed(activity: Activity) {
        getDelegate().dispatchOnActivityResumed(activity)
    }

    override fun <T : AbsMelneFenView> getKitView(activity: Activity?, clazz: Class<T>): AbsMelneFenView? {
        // With a null activity the delegate is not touched, and is not created, and the result is
        // null.
        return if (activity != null) getDelegate().getKitView(activity, clazz) else null
    }

    override fun getKitViews(activity: Activity?): Map<String, AbsMelneFenView>? {
        return if (activity != null) getDelegate().getKitViews(activity) else null
    }

    override fun notifyBackground() {
        getDelegate().notifyBackground()
    }

    override fun notifyForeground() {
        getDelegate().notifyForeground()
    }

    override fun onActivityDestroyed(activity: Activity) {
        getDelegate().onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        getDelegate().onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        getDelegate().onActivityStopped(activity)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        private val kitViewRegistry: MutableMap<String, LocationHolder> = ArrayMap<String, LocationHolder>()

        /**
         * 懒加载
         */
        private val lazyInstance by lazy {
            // Kotlin's default lazy mode is synchronized, so getInstance returns one instance even
            // under concurrent first calls.
            MelneFenViewManager()
        }

        fun getInstance(): MelneFenViewManager {
            return lazyInstance
        }
    }
}
