/*
 * Sends collect and uncollect requests for search-result goods and writes the outcome into the
 * given collect-info object's collected flag. A server code of 1 keeps the requested state; any
 * other code sets the opposite state, shows the server message as a toast and tells each
 * registered listener the item id. The network helper and the listener list are both created
 * lazily on first use.
 */
package com.ralsavex.searchresult.manager.gettable.activity

import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.search.SearchResultCollectInfoVo
import com.ralsavex.searchresult.NativeAbsSearchResultActivity
import com.ralsavex.searchresult.request.SearchCollectionHelper
import search.result.core.ActivityBinder as BaseActivityManager
import app.toast.Toaster as TipBuilder
import app.toast.ToastStyle as TipStyle
import java.util.LinkedList

class SearchGoodsCompareCollectManager(activity: NativeAbsSearchResultActivity) : BaseActivityManager(activity) {
    /**
     * Built on the first call to getNetHelper, so a manager that never sends a request never
     * creates a helper.
     */
    private val mNetHelper: Lazy<SearchCollectionHelper> = lazy { SearchCollectionHelper() }
    var enabled: Boolean = true

    private fun getNetHelper(): SearchCollectionHelper = mNetHelper.value

    private val mListeners: Lazy<LinkedList<SearchCollectListener>> =
        lazy { LinkedList<SearchCollectListener>() }

    /**
     * Returns the same LinkedList instance as a read-only view, not a copy.
     */
    val listeners: List<SearchCollectListener>
        get() = mListeners.value

    private suspend fun collect(infoId: Long, metric: String, collectInfo: SearchResultCollectInfoVo) {
        val result = getNetHelper().collect(infoId.toString(), metric, LoginInfo.getInstance().uid)
        // For example, code 0 sets the uncollected state, toasts result.msg and notifies listeners
        // with infoId.
        if (result.code == 1) {
            collectInfo.collected = "1"
        } else {
            collectInfo.collected = SearchResultCollectInfoVo.STATE_UNCOLLECTED
            TipBuilder.make(result.msg, TipStyle.DEFAULT).show()
            notifyGoodsCollectFailed(infoId)
        }
    }

    /**
     * Mirrors collect: success sets the uncollected state, and failure sets "1".
     */
    private suspend fun unCollect(infoId: Long, collectInfo: SearchResultCollectInfoVo) {
        val result = getNetHelper().unCollect(infoId.toString(), LoginInfo.getInstance().uid)
        if (result.code == 1) {
            collectInfo.collected = SearchResultCollectInfoVo.STATE_UNCOLLECTED
        } else {
            collectInfo.collected = "1"
            TipBuilder.make(result.msg, TipStyle.DEFAULT).show()
            notifyGoodsCollectFailed(infoId)
        }
    }

    /**
     * Reading listeners here creates the empty list if no one has read it yet; listeners are
     * called in insertion order.
     */
    private fun notifyGoodsCollectFailed(infoId: Long) {
        for (listener in listeners) {
            listener.onGoodsCollectFailed(infoId)
        }
    }

    /**
     * Called only when a collect or uncollect request returns a code other than 1.
     */
    interface SearchCollectListener {
        fun onGoodsCollectFailed(infoId: Long)
    }
}
