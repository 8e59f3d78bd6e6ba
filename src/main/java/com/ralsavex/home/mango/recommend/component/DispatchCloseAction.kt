/*
 * When invoked with no arguments, sends SimpleAction.CloseAction to the owning
 * SellPrivilegeComponent's action handler. If the patch proxy reports isSupported, the patched
 * code runs in place of this dispatch.
 */
package com.ralsavex.home.mango.recommend.component

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.home.card.SellPrivilegeComponent
import home.mango.action.SimpleAction

class DispatchCloseAction(val owner: SellPrivilegeComponent) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                43230,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // When actionHandler is null, the close action is dropped without any error.
        owner.actionHandler?.dispatch(SimpleAction.CloseAction)
    }
}
