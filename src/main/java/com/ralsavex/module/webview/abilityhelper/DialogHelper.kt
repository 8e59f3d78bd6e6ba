package com.ralsavex.module.webview.abilityhelper

import androidx.fragment.app.Fragment
import com.ralsavex.base.page.BaseActivity

/**
 * The loading dialog of the page that hosts a web container, shown through the host activity's
 * busy dialog. Nothing happens when the fragment is gone or its activity is not a BaseActivity.
 */
object DialogHelper {

    private fun hostOf(fragment: Fragment?): BaseActivity? = fragment?.activity as? BaseActivity

    /** Shows (busy true) or hides the loading dialog with msg under it. */
    @JvmStatic
    fun showLoading(fragment: Fragment?, busy: Boolean, msg: String?, canCancel: Boolean) {
        hostOf(fragment)?.setOnBusyWithString(busy, msg, canCancel)
    }

    /** Shows (busy true) or hides the loading dialog without text. */
    @JvmStatic
    fun showLoading(fragment: Fragment?, busy: Boolean, canCancel: Boolean) {
        hostOf(fragment)?.setOnBusy(busy, canCancel)
    }

    /** Hides the loading dialog. */
    @JvmStatic
    fun hideLoading(fragment: Fragment?, canCancel: Boolean) {
        hostOf(fragment)?.setOnBusy(false, canCancel)
    }
}
