/*
 * A singleton holds the kit's application reference and entry-visibility state, and passes view
 * launch and detach requests to the shared MelneFenViewManager instance. Listeners registered with
 * addListener are called by notifyEntryVisibleChanged, and each call is guarded so that a throwing
 * listener does not stop the others. reset tears the kit down only while MelneFenManager reports
 * it initialized: it clears both flags, detaches all views and tells listeners the entry is
 * hidden.
 */
package com.ralsavex.melnefen.entry

import android.app.Application
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import app.AppGlobals
import reflect.ClassNameUtil
import app.melnefen.viewmanager.MelneFenIntent
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView
import com.ralsavex.melnefen.entry.viewmanager.MelneFenManager
import com.ralsavex.melnefen.entry.viewmanager.MelneFenViewLaunchMode
import com.ralsavex.melnefen.entry.viewmanager.MelneFenViewManager

object MelneFen {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * It is set directly or through application. Reading it before either throws
     * UninitializedPropertyAccessException, which application's getter avoids by checking
     * isInitialized first.
     */
    lateinit var app: Application

    /** The application the kit runs in; null until it is set. */
    var application: Application?
        get() = if (::app.isInitialized) app else null
        set(value) {
            // Null is ignored, so once an application is set it can be replaced but never cleared.
            if (value != null) app = value
        }

    /** The kit's initialized flag, kept in MelneFenManager. */
    var isInitialized: Boolean
        get() = MelneFenManager.isInitialized
        set(value) {
            MelneFenManager.isInitialized = value
        }

    /** The application; throws while none is set. */
    fun requireApplication(): Application = app

    /**
     * Constructing a holder also stores app in AppGlobals.application as a side effect.
     */
    class AppHolder(val app: Application) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        val application: Application
            get() = app

        init {
            AppGlobals.application = app
        }
    }

    /**
     * It is created on first access. Because it is a set, adding the same listener twice keeps one
     * entry, which is notified once.
     */
    val entryVisibleChangeListeners: MutableSet<EntryVisibleChangeListener> by lazy { mutableSetOf() }

    /**
     * addListener reads this to decide whether a new listener gets an immediate callback.
     */
    var entryVisible: Boolean = false

    fun addListener(listener: EntryVisibleChangeListener) {
        entryVisibleChangeListeners.add(listener)
        // Report the current state right away to listeners added late
        if (entryVisible) {
            try {
                // A listener added while the entry is visible is told MelneFenManager.isEnabled at
                // once; one added while hidden hears nothing until the next notify.
                listener.onEntryVisibleChanged(MelneFenManager.isEnabled)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each listener's exception is printed and swallowed so that the remaining listeners still
     * hear the change. entryVisible is not updated here.
     */
    fun notifyEntryVisibleChanged(visible: Boolean) {
        entryVisibleChangeListeners.forEach {
            try {
                it.onEntryVisibleChanged(visible)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun reset() {
        // The guard makes reset a no-op when the kit is not initialized, so repeated calls notify
        // listeners only once per initialization.
        if (MelneFenManager.isInitialized) {
            MelneFenManager.isInitialized = false
            MelneFenManager.isEnabled = false
            MelneFenViewManager.getInstance().detachAll()
            notifyEntryVisibleChanged(false)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun launch(clazz: Class<out AbsMelneFenView>, launchMode: MelneFenViewLaunchMode = MelneFenViewLaunchMode.SINGLE_INSTANCE, bundle: Bundle? = null) {
        val intent = MelneFenIntent(clazz)
        intent.mode = launchMode
        intent.bundle = bundle
        MelneFenViewManager.getInstance().attach(intent)
    }

    @JvmStatic
    fun detachView(clazz: Class<out AbsMelneFenView>) {
        // The view is detached by the name that ClassNameUtil derives from the class, not by the
        // Class object.
        MelneFenViewManager.getInstance().detach(ClassNameUtil.getClassName(clazz))
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    interface EntryVisibleChangeListener {
        fun onEntryVisibleChanged(visible: Boolean)
    }
}
