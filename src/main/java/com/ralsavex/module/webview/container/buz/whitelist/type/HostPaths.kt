/*
 * Groups paths under one host. addPath skips null and creates the HashSet on first use, so paths
 * stays null until then, and repeated paths are stored once.
 */
package com.ralsavex.module.webview.container.buz.whitelist.type

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class HostPaths(val host: String) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var paths: MutableSet<String>? = null

    fun addPath(path: String?) {
        // If an installed redirect claims this call, the body is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(path), this, changeQuickRedirect, false, 53998,
                arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (path == null) {
            return
        }
        if (this.paths == null) {
            this.paths = HashSet()
        }
        this.paths!!.add(path)
    }
}
