/*
 * Forwards each completed text change of the search input to
 * SpiderPublishSearchParamDialog.afterTextChanged; the before-change and during-change callbacks
 * do nothing, so the dialog sees only the final Editable.
 */
package app.publish.spider.search.ui

import android.text.Editable
import android.text.TextWatcher
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog

/**
 * Passes the changed search input on to the dialog.
 */
class SearchParamTextWatcher(private val dialog: SpiderPublishSearchParamDialog) : TextWatcher {

    companion object {
        /**
         * Hotfix自动生成的变量
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun afterTextChanged(s: Editable?) {
        if (PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 82535, arrayOf<Class<*>>(Editable::class.java), Void.TYPE).isSupported) {
            return
        }
        // The Editable is passed on as received, possibly null, once PatchProxy declines the call.
        dialog.afterTextChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
