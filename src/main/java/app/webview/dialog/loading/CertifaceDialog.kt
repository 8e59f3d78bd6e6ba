/*
 * Reuses TextDialog with its own layout and makes the content text tappable, reporting code 1010
 * through callBack on a tap. initData runs the parent's setup before adding the listener, and
 * onClick lets the parent handle the click before checking the id.
 */
package app.webview.dialog.loading

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.dialog.image.TextDialog
import app.resources.WebContainerSettings
import app.resources.WebViewIds

@NBSInstrumented
class CertifaceDialog : TextDialog() {
    override fun getLayoutId(): Int {
        return WebContainerSettings.webmodule_dialog_certiface
    }

    override fun initData() {
        // When PatchProxy reports the call as supported, it has already been handled elsewhere, so
        // the body, including the parent's setup, is skipped.
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 75590,
                arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.initData()
        // If mTvContent is null, no listener is set, and 1010 can never be reported.
        mTvContent?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 75591,
                arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        super.onClick(v)
        if (v.id == WebViewIds.common_dialog_content_text) {
            callBack(1010)
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
