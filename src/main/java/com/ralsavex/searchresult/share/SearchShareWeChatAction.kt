/*
 * Completes a search-result share once a MiniAppShareVo is ready, and its type matches
 * onConfigReady. It builds share info from the activity, keyword and searchParamKey, then attaches
 * the config and platform. It then calls ShareManager.share with shareCallback. Exceptions are
 * only logged, and the busy state is cleared in every case.
 */
package com.ralsavex.searchresult.share

import app.share.info.ShareInfoFactory
import app.share.poster.ShareCallback
import app.share.manager.ShareManager
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.share.framework.vo.MiniAppShareVo
import com.ralsavex.base.share.model.SharePlatform

class SearchShareWeChatAction(
    private val activity: BaseActivity,
    private val keyword: String,
    private val searchParamKey: String,
    private val platform: SharePlatform,
    private val shareCallback: ShareCallback
) : (MiniAppShareVo) -> Unit {
    override fun invoke(miniAppShareVo: MiniAppShareVo) {
        try {
            ShareInfoFactory.createShareInfo(
                activity,
                keyword,
                searchParamKey,
                "searchResult"
            ).also {
                it.miniAppShareVo = miniAppShareVo
                it.platform = platform
                ShareManager.share(it, shareCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            activity.setOnBusy(false)
        }
    }
}
