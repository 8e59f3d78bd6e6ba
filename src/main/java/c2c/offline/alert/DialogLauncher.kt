/*
 * Single entry point that opens the DialogWindow user guidance for an activity tied to a lifecycle
 * owner.
 */
package c2c.offline.alert

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.c2cbyebye.dialog.DialogWindow

/**
 * Forwards to DialogWindow.showUserGuidance; a null from is sent as an empty page id.
 */
object DialogLauncher {
    fun show(from: String?, activity: Activity, owner: LifecycleOwner) {
        // If a hot patch registered in changeQuickRedirect handles the call, the guidance is not
        // shown from here.
        if (PatchProxy.proxy(arrayOf<Any?>(from, activity, owner), this, changeQuickRedirect, false, 39400, arrayOf<Class<*>?>(String::class.java, Activity::class.java, LifecycleOwner::class.java), Void.TYPE).isSupported) {
            return
        }
        DialogWindow.showUserGuidance(from ?: "", activity, owner)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
