/*
 * Turns an uploaded image URL into a poster request by passing it, with the stored activity,
 * keyword, searchParamKey and callback, to SearchResultShareUtil.generateSearchPoster from the
 * moredialog package.
 */
package com.ralsavex.searchresult.share

import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.poster.manager.SharePosterManager
import com.ralsavex.uilib.moredialog.SearchResultShareUtil

class SearchPosterUploadedAction(
    private val activity: BaseActivity,
    private val keyword: String,
    private val searchParamKey: String?,
    private val callback: SharePosterManager.PosterCallback
) : (String) -> Unit {
    override fun invoke(imageUrl: String) {
        SearchResultShareUtil.generateSearchPoster(activity, keyword, searchParamKey, imageUrl, callback)
    }
}
