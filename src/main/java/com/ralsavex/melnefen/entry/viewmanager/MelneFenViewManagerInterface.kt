package com.ralsavex.melnefen.entry.viewmanager

import android.app.Activity
import app.melnefen.viewmanager.MelneFenIntent
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView

/**
 * What a float (kit) view manager offers: opening and closing kit views on the pages, looking them
 * up, and following the activities' lifecycle and the app's foreground state.
 */
interface MelneFenViewManagerInterface {
    fun attach(intent: MelneFenIntent)

    fun detach(kitView: AbsMelneFenView)

    fun detach(tag: String)

    fun detach(kitViewClass: Class<out AbsMelneFenView>)

    fun detachAll()

    fun dispatchOnActivityResumed(activity: Activity)

    fun <T : AbsMelneFenView> getKitView(activity: Activity?, clazz: Class<T>): AbsMelneFenView?

    fun getKitViews(activity: Activity?): Map<String, AbsMelneFenView>?

    fun notifyBackground()

    fun notifyForeground()

    fun onActivityDestroyed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    fun onActivityStopped(activity: Activity)
}
