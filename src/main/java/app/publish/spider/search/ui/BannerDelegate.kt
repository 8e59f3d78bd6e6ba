/*
 * Reacts to each edit of the group dialog's search box by trimming the text, passing it to the
 * dialog's searchTextHandler and showing the clear button only when the text is non-empty. Empty
 * text hides the result list and cancels the stored search job. Other text cancels that job and
 * stores a new one, launched on the global scope with the default dispatcher. All of this state
 * lives on the dialog, so this watcher only reads and rewrites those fields.
 */
package app.publish.spider.search.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialog
import com.ralsavex.publish.spider.dialog.`SpiderPublishSearchParamWithGroupDialog$afterTextChanged$1`
import com.ralsavex.video.init.ShortVideoConfig
import coroutine.support.CoroutineDispatchers
import lib.coroutines.CoroutineScopes

/**
 * 搜索词变动处理类
 */
class BannerDelegate(private val dialog: SpiderPublishSearchParamWithGroupDialog) : TextWatcher {
    /**
     * Robust patch hook, read only by the first PatchProxy check in afterTextChanged.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Each of these three Robust checks lets a loaded patch handle the edit instead, first for
        // this watcher and then for two dialog-side entry points. A null Editable also stops here.
        if (PatchProxy.proxy(arrayOf(s), this, changeQuickRedirect, false, 82600, arrayOf(Editable::class.java), Void.TYPE).isSupported) return
        if (PatchProxy.proxy(arrayOf(this.dialog, s), null, SpiderPublishSearchParamWithGroupDialog.changeQuickRedirect, true, 82577, arrayOf(SpiderPublishSearchParamWithGroupDialog::class.java, Editable::class.java), Void.TYPE).isSupported) return
        if (PatchProxy.proxy(arrayOf(s), this.dialog, SpiderPublishSearchParamWithGroupDialog.changeQuickRedirect, false, 82555, arrayOf(Editable::class.java), Void.TYPE).isSupported || s == null) return
        // Trimming makes input of only spaces count as empty, so "   " hides the list and cancels
        // the job.
        val text = s.toString().trim()
        this.dialog.searchTextHandler?.onSearchText(text)
        this.dialog.clearButton.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        if (text.isEmpty()) {
            this.dialog.resultList.visibility = View.GONE
            // searchJob is not cleared after cancelling, so it keeps pointing at the cancelled job
            // until the next non-empty edit replaces it.
            this.dialog.searchJob?.let { ShortVideoConfig.cancelJob(it, null, 1, null) }
        } else {
            // 取消上一次搜索后重新发起
            this.dialog.searchJob?.let { ShortVideoConfig.cancelJob(it, null, 1, null) }
            // Storing the new job lets the next keystroke cancel it, so this watcher tracks at
            // most one search job at a time.
            this.dialog.searchJob = ShortVideoConfig.launchJob(
                CoroutineScopes.global,
                CoroutineDispatchers.defaultDispatcher,
                null,
                `SpiderPublishSearchParamWithGroupDialog$afterTextChanged$1`(this.dialog, null),
                2,
                null
            )
        }
    }
}
