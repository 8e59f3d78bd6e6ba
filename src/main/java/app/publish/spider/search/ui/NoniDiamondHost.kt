/*
 * Watches the V2 group dialog's search box and, after every edit, trims the text, hands it to the
 * dialog's searchTextHandler and toggles the clear button on whether the text is empty. Empty text
 * hides the result list and cancels the dialog's stored search job. Non-empty text cancels that
 * job and stores a new one started on the global scope with the default dispatcher. All of this
 * shared state belongs to the dialog, and this watcher only reads and replaces it.
 */
package app.publish.spider.search.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2
import com.ralsavex.publish.spider.dialog.`SpiderPublishSearchParamWithGroupDialogV2$afterTextChanged$1`
import com.ralsavex.video.init.ShortVideoConfig
import coroutine.support.CoroutineDispatchers
import lib.coroutines.CoroutineScopes

/**
 * 搜索词变动处理类
 */
class NoniDiamondHost(private val dialogV2: SpiderPublishSearchParamWithGroupDialogV2) :
    TextWatcher {

    /**
     * Robust patch hook, consulted only by the first PatchProxy check in afterTextChanged.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Three Robust checks in turn, on this watcher and then on two dialog entry points, let a
        // loaded patch handle the edit. A null Editable ends the call at the third check.
        if (PatchProxy.proxy(arrayOf(s), this, changeQuickRedirect, false, 82677, arrayOf(Editable::class.java), Void.TYPE).isSupported) return
        if (PatchProxy.proxy(arrayOf(this.dialogV2, s), null, SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, true, 82646, arrayOf(SpiderPublishSearchParamWithGroupDialogV2::class.java, Editable::class.java), Void.TYPE).isSupported) return
        if (PatchProxy.proxy(arrayOf(s), this.dialogV2, SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, false, 82624, arrayOf(Editable::class.java), Void.TYPE).isSupported || s == null) return
        // After trimming, input such as "  " counts as empty, so it hides the list and cancels the
        // job.
        val text = s.toString().trim()
        this.dialogV2.searchTextHandler?.onSearchText(text)
        this.dialogV2.clearButton.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        if (text.isEmpty()) {
            this.dialogV2.resultList.visibility = View.GONE
            // The cancelled job stays assigned to searchJob until a later non-empty edit replaces
            // it.
            this.dialogV2.searchJob?.let { ShortVideoConfig.cancelJob(it, null, 1, null) }
        } else {
            // 取消上一次搜索后重新发起
            this.dialogV2.searchJob?.let { ShortVideoConfig.cancelJob(it, null, 1, null) }
            // Storing the job lets the next edit cancel it, so this watcher keeps only one search
            // job tracked at a time.
            this.dialogV2.searchJob = ShortVideoConfig.launchJob(
                CoroutineScopes.global,
                CoroutineDispatchers.defaultDispatcher,
                null,
                `SpiderPublishSearchParamWithGroupDialogV2$afterTextChanged$1`(this.dialogV2, null),
                2,
                null
            )
        }
    }
}
