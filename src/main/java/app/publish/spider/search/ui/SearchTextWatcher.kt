/*
 * Forwards every completed edit of the search box to the category-select dialog's
 * afterTextChanged, where the dialog reacts to the new input. The before and during change
 * callbacks are left empty on purpose, so only the final text after each edit reaches the dialog.
 */
package app.publish.spider.search.ui

import android.text.Editable
import android.text.TextWatcher
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.dialog.SpiderPublishCateSelectDialog

/**
 * 搜索框文本变化监听
 */
class SearchTextWatcher(@JvmField val dialog: SpiderPublishCateSelectDialog) : TextWatcher {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null;
    }
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The editable is passed on unchanged and may be null.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (!PatchProxy.proxy(arrayOf(editable), this, SearchTextWatcher.changeQuickRedirect, false, 82462, arrayOf(Editable::class.java), Void.TYPE).isSupported) {
            dialog.afterTextChanged(editable)
        }
    }

}
