/*
 * Fetches a result page through the API manager, then adjusts the returned info items in place
 * before handing the same result back. loadPage awaits loadPageAsync and passes the response's
 * info list to handleResultCards. In that list, type-2 items may have their noResultCard type
 * changed, and type-1 items get their commonGood tagged with the caller's tabId.
 */
package com.ralsavex.imagepricelookup.recognition.repository

import app.imagelookup.drarolio.result.DraroLioResult
import com.ralsavex.imagepricelookup.recognition.network.DraroLioApiManager
import com.ralsavex.imagepricelookup.recognition.vo.InfoItem
import com.ralsavex.imagepricelookup.recognition.vo.RecognitionResultParam

class RecognitionRepository {
    internal val apiManager = DraroLioApiManager()
    
    suspend fun loadPage(
        param: RecognitionResultParam,
        loadParamContent: String,
        hasContentCards: Boolean,
        tabId: Int
    ): DraroLioResult {
        val result = apiManager.loadPageAsync(param, loadParamContent)
        handleResultCards(
            result.response.infoList,
            result.hasMoreData,
            hasContentCards,
            tabId
        )
        return result
    }
    
    private fun handleResultCards(
        infoList: List<InfoItem?>?, 
        hasMoreData: Boolean,
        hasContentCards: Boolean,
        tabId: Int
    ) {
        // A null or empty list leaves the result untouched.
        if(infoList.isNullOrEmpty()){
            return
        }
        // Null items are skipped, and items whose type is neither 2 nor 1 are left as they are.
        infoList.filterNotNull().forEach { info ->
            if (info.getSafeType() == 2) {
                // 没有更多数据且有内容卡片时, 修改无结果卡片的类型
                if (!hasMoreData && hasContentCards) {
                    info.noResultCard?.apply {
                        type = 1
                    }
                }
            } else if (info.getSafeType() == 1) {
                info.commonGood?.apply {
                    // 设置 tabId
                    this.tabId = tabId
                }
            }
        }
    }
}
