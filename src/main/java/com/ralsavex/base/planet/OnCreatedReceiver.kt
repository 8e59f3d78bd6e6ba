/*
 * Broadcast receiver that, on receiving a broadcast, asks its PlanetDragHelper to add the drag
 * view, whatever the context or intent.
 */
package com.ralsavex.base.planet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.planet.PlanetDragHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class OnCreatedReceiver(private val delegate: PlanetDragHelper) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // When PatchProxy reports the call as handled, the receiver returns without adding the
        // view.
        if (PatchProxy.proxy(
                arrayOf(
                    context,
                    intent
                ), this, changeQuickRedirect, false, 37548,
                arrayOf(Context::class.java, Intent::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.delegate.addDragView()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
