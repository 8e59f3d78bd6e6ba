/*
 * Loads and exposes the secondary tab area. The first loadTabs call requests the feed keywords
 * endpoint directly, using a TabResultListener that holds the repository and the page index; later
 * calls go to TabDataHolder. The repository's merged tabs pass through distinctUntilChanged and
 * transform into bottomTab. This class never writes the filter, keyword and tabLoading LiveData.
 */
package com.ralsavex.lemonhome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.build.tools.outline.OutlineSupport
import common.base.core.LoadResult
import app.home.ValueHolder as ResultEvent
import app.core.home.data.TabDataHolder
import app.core.home.data.TabRequestCallback
import app.core.home.data.TabResultListener
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo
import com.ralsavex.lemonhome.repository.LemonTabDataRepository
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Description: 二级tab区域viewModel
 */
class LemonTabViewModel : ViewModel() {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val repository = LemonTabDataRepository()

    // 底部tab区域数据
    val bottomTab = repository.mergedTabs.distinctUntilChanged().map { transform(it) }
    // 筛选弹窗数据
    val feedFilterItems = MutableLiveData<ResultEvent<JetMyFeedFilterItemsVo>>()

    /**
     * 筛选和关键词触发
     */
    val feedFilterState = MutableLiveData<ResultEvent<Boolean>>()
    val feedKeywordState = MutableLiveData<ResultEvent<Boolean>>()

    // tab区域的loading
    val tabLoading = MutableLiveData<Boolean>()

    /**
     * Keeps only successful data; errors, network failures and every other state, including
     * loading, become null, so bottomTab emits null for them.
     */
    private fun transform(loadResult: LoadResult<LemonBottomTabVo>): LemonBottomTabVo? {
        return when (loadResult) {
            is LoadResult.SuccessResult -> loadResult.data
            is LoadResult.ErrorResult -> null
            is LoadResult.NetError -> null
            else -> null
        }
    }

    /**
     * 常规加载
     */
    fun loadTabs(indexVo: LemonHomePageIndexVo) {
        // Because the flag is cleared before the request, a second loadTabs call made before the
        // first reply arrives already goes through TabDataHolder.
        if (repository.firstLoad) {
            // 首次加载直接请求关键词接口，之后交给TabDataHolder
            repository.firstLoad = false
            val listener = TabResultListener(repository, indexVo)
            OutlineSupport.requester(UtilExport.APP, "ZZUtil.APP")
                    .read("zzinfoshow/mycontinentfeedkeywords", TabRequestCallback(listener))
        } else {
            TabDataHolder.load(indexVo)
        }
    }
}
