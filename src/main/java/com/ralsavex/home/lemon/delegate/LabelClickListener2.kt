/*
 * Passes a label string to the onHomeZPMLabelClick extension on the view held from construction,
 * usable wherever a String-to-Unit function is expected.
 */
package com.ralsavex.home.lemon.delegate

import android.view.View
import app.core.home.onHomeZPMLabelClick
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class LabelClickListener2(private val view: View) : Function1<String, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(label: String) {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(label),
            this,
            changeQuickRedirect,
            false,
            40839,
            arrayOf(String::class.java),
            Void.TYPE
        )
        // A supported proxy result means a redirect took over the call, so the local call to the
        // view is skipped.
        if (patchProxyResult.isSupported) {
            return
        } else {
            view.onHomeZPMLabelClick(label)
        }
    }
}
