/*
 * Hides the soft keyboard as soon as the user starts dragging the dialog's search result list.
 */
package com.ralsavex.publish.spider.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class SetViewScrollListener(private val dialog: SpiderPublishCateSelectDialog) : RecyclerView.OnScrollListener() {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // When PatchProxy reports the call as supported, the redirect in changeQuickRedirect has
        // handled it and this body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(recyclerView, newState), this, changeQuickRedirect, false, 82463, arrayOf(RecyclerView::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Only the start of a finger drag hides the keyboard; flings and settling do not. If the
        // fragment has no activity, nothing happens.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            (dialog.fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(recyclerView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
