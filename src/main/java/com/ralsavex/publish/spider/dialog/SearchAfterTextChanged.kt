/*
 * Runs a delayed keyword search for the dialog. After a 200 ms pause it reads the current input on
 * the main thread and, if it is not empty, sends a grouped search-param request whose results go
 * to a FeedbackPresenter.
 */
package com.ralsavex.publish.spider.dialog

import app.http.HttpRequestBuilder
import app.publish.spider.search.ui.FeedbackPresenter
import app.spider.searchparam.SearchParamWithGroupRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SpiderPublishSearchParamWithGroupDialog.searchAfterTextChanged() {
    // The input is read only after the delay, so text typed during the pause is included in this
    // one search.
    delay(200)
    withContext(Dispatchers.Main) {
        if (input.text.isNotEmpty()){
            doSearch(input.text.toString())
        }
    }
}

private fun SpiderPublishSearchParamWithGroupDialog.doSearch(s: String) {
    params.data.searchReq?.run {
        HttpRequestBuilder.create()
            .createEntity(SearchParamWithGroupRequest::class.java)
            .setParamVo(this)
            .setFrom("0")
            .setKeyword(s)
            .setSupportDiy(if (this@doSearch.params?.data?.addButtonShow == true) "1" else "0")
            .send(null, FeedbackPresenter(this@doSearch))
    }
}
