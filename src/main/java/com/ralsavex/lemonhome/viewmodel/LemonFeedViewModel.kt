/*
 * Holds the subscription feed stream as LiveData; each value wraps a LoadResult of LemonHomeFeedVo
 * in a ResultEvent holder, and this class itself never posts to it.
 */
package com.ralsavex.lemonhome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.base.core.LoadResult
import app.home.ValueHolder as ResultEvent
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.lemonhome.vo.feed.LemonHomeFeedVo

/**
 * Description: 订阅tab的viewModel
 */
class LemonFeedViewModel : ViewModel() {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 订阅流数据
     */
    val feedLiveData = MutableLiveData<ResultEvent<LoadResult<LemonHomeFeedVo>>>()
}
