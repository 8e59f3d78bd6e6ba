/*
 * A clickable text span that forwards each tap to the lambda it was built with and draws its text
 * in the app's link color; AgreementDialog attaches one per policy title.
 */
package com.ralsavex.login.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.lib.login.ColorIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport

@NBSInstrumented
class CallbackSpan(private val callback: () -> Unit) : ClickableSpan() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(widget: View) {
        if (PatchProxy.proxy(
                arrayOf(widget),
                this,
                changeQuickRedirect,
                false,
                50193,
                arrayOf(View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        NBSActionInstrumentation.onClickEventEnter(widget)
        // The callback runs between the instrumentation enter and exit calls, matching the click
        // listeners in AgreementDialog.
        callback.invoke()
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun updateDrawState(ds: TextPaint) {
        if (PatchProxy.proxy(
                arrayOf(ds),
                this,
                changeQuickRedirect,
                false,
                50194,
                arrayOf(TextPaint::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // super.updateDrawState is not called, so the default underline and linkColor from
        // ClickableSpan are not applied; only the color is set here.
        ds.color = UtilExport.APP.getColorById(ColorIds.colorTextLink)
    }
}
