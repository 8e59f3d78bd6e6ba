package com.ralsavex.module.webview.page

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult as DialogCallbackEntity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.page.data.WebViewCommonViewModel

/**
 * Clears the stored loading dialog on any callback. A negative result code also closes the page.
 */
class LoadingDialogCallback(private val model: WebViewCommonViewModel,
                            private val fragment: WebContainerFragment) : DialogCallback<Any>() {
    override fun callback(entity: DialogCallbackEntity?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(entity),
                this,
                changeQuickRedirect,
                false,
                76053,
                arrayOf<Class<*>>(DialogCallbackEntity::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.callback(entity)
        model.closableLoadingDialog = null
        // A negative code finishes the host activity with no transition animation. A null
        // entity or a code of 0 or more only clears the reference.
        if (entity != null && entity.code < 0) {
            if (fragment.activity != null) {
                fragment.activity!!.finish()
                fragment.activity!!.overridePendingTransition(
                    0,
                    0
                )
            }
        }
    }

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
