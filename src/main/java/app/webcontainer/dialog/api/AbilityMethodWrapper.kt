/*
 * Binds one reflected Method to the AbilityBase instance that owns it, together with an alias and
 * a parameter class. AbstractBridge.initBridge accepts maps of these wrappers keyed by String.
 * toString first asks PatchProxy and returns its string when the call is supported; otherwise it
 * lists the four fields.
 */
package app.webcontainer.dialog.api

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.webcontainer.ability.AbilityBase
import java.lang.reflect.Method

class AbilityMethodWrapper(
    val owner: AbilityBase,
    val method: Method,
    val alias: String,
    val param: Class<*>,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val redirectParams = arrayOf<Any>()
        val result = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74210, arrayOf(), String::class.java)
        if (result.isSupported)
            return result.result as String
        return StringBuilder("AbilityMethodWrapper(owner=").append(owner).append(", method=").append(method).append(", alias=").append(alias).append(", param=").append(param).append(')').toString()
    }
}
