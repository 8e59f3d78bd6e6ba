/*
 * Forwards fragment attach and detach events to every listener in LifecycleListenerUtil.listeners,
 * in the order that collection iterates.
 */
package com.ralsavex.melnefen.entry.viewmanager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 类的介绍: Fragment的生命周期监听
 */
class MelneFenFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
        super.onFragmentAttached(fm, fragment, context)
        // The collection is read anew on each event, so listeners added later receive later
        // events.
        val listeners = LifecycleListenerUtil.listeners
        for (listener in listeners) {
            listener.onFragmentAttached(fragment)
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentDetached(fm, fragment)
        val listeners = LifecycleListenerUtil.listeners
        for (listener in listeners) {
            listener.onFragmentDetached(fragment)
        }
    }

    companion object {
        private const val TAG = "GarviraFragmentLifecycleCallbacks"
    }
}
