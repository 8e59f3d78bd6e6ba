/*
 * Relays the end of a FeedCountDownView countdown by posting a new HomeStubTwo event through
 * EventProxy. If the changeQuickRedirect hook reports isSupported, it returns first and no event
 * is posted.
 */
package com.ralsavex.home.lemon.delegate

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.view.FeedCountDownView

import app.event2.EventProxy
import app.home.stub.HomeStubTwo

class CountDownCompleteListener : FeedCountDownView.CountDownCompleteCallback {
    override fun onCountDownCompleted() {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40925, arrayOf<Class<*>>(), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        EventProxy.postEvent(HomeStubTwo())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
