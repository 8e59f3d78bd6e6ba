/*
 * A release callback that unregisters the delegate's fragmentLifecycleCallbacks from the
 * activity's support FragmentManager. The cast requires the activity to be a FragmentActivity; any
 * other activity makes invoke throw.
 */
package com.ralsavex

import androidx.fragment.app.FragmentActivity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class LifecycleDelegateOnActivityPostCreated2(private val delegate: LifecycleDelegate) : LifecycleCallback {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun invoke() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35177, arrayOf<Class<*>>(), Void.TYPE).isSupported){
            return
        }
        (delegate.activity as FragmentActivity).supportFragmentManager.unregisterFragmentLifecycleCallbacks(delegate.fragmentLifecycleCallbacks)
    }
}
