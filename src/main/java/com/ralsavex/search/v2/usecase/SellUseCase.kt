/*
 * Drives a sell-side search screen. dispatchEvent routes each search event to a loader that calls
 * SearchService, awaits the reply and writes SearchEntry lists into the inherited results. The
 * items field caches the list built by loadSellingData, and an empty query falls back to it, so an
 * empty-query refresh shows nothing until that list has loaded once. Category lookups either
 * navigate away through UrlRouter or replace results with a single category entry.
 */
package com.ralsavex.search.v2.usecase

import com.ralsavex.extensions.await
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager
import com.ralsavex.publish.spider.vo.BaseResultItem
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo
import com.ralsavex.publish.spider.vo.SearchResultListEntry
import com.ralsavex.publish.zilean.vo.CategoryNextJumpInfoModel
import com.ralsavex.search.v2.SearchService
import com.ralsavex.search.v2.SearchViewModel
import com.ralsavex.search.v2.SellingDataResp
import com.ralsavex.search.v2.TitleJumpButton
import lib.app.router.api.UrlRouter
import lib.app.search.model.CateInfo
import lib.app.search.model.SearchEntry
import lib.app.search.model.usecase.CateNavEvent
import lib.app.search.model.usecase.RefreshEvent
import lib.app.search.model.usecase.SearchEvent
import lib.app.search.model.usecase.SearchResultEvent
import lib.app.search.model.usecase.SearchTextEvent
import lib.app.search.model.usecase.SearchTypeEvent
import lib.app.search.model.usecase.SearchUseCase

class SellUseCase(
    searchViewModel: SearchViewModel,
    repository: SearchService
) : SearchUseCase(searchViewModel, repository) {

    /**
     * Cache of the top card and hot category entries; it is written only by loadSellingData and
     * stays empty if that fetch returns null.
     */
    var items: List<SearchEntry> = emptyList()

    override suspend fun dispatchEvent(event: SearchEvent) {
        when (event) {
            RefreshEvent -> {
                loadSearchParams()
            }
            is SearchResultEvent -> {
                onSearchResult(event.entry)
            }
            is CateNavEvent -> {
                // A missing category, brand or model item passes a null id, which loadNextJump
                // sends as an empty string; this path passes type 1, while onSearchResult passes
                // 0.
                loadNextJump(event.cateItem?.dataId, event.brandItem?.dataId, event.modelItem?.dataId, 1)
            }
            is SearchTextEvent -> {
                // 如果搜索前缀变化了需要重拉关联词
                loadSearchParams()
            }
            is SearchTypeEvent -> {
                // 切换搜索类型时重新加载近期热门和热门品类
                loadSellingData()
            }
        }
    }

    suspend fun loadSearchParams() {
        val query = viewModel.query
        // With no query there is nothing to suggest, so the cached selling list is shown again.
        if (query.isEmpty()) {
            // 如果搜索内容是空，重置缓存的状态
            results.value = items
            return
        }

        val searchPubParamWithGroup =
            repository.searchPubParamWithGroup(query, "1", "2")
        // A null reply returns early and leaves whatever results already held.
        val data: SearchParamWithGroupRespVo = searchPubParamWithGroup.await() ?: return

        // The whole reply becomes one entry of type 3, replacing the list instead of adding to it.
        results.value = listOf(SearchEntry(3, searchParamResp = data))
    }

    private suspend fun onSearchResult(entry: SearchResultListEntry) {
        // 按结果类型取列表头或列表项
        val item: BaseResultItem? = when (entry.type) {
            // Types 1002 and 1005 read the list header and 1003 reads the list item; any other
            // type maps to null and the method stops without a request.
            1002 -> {
                entry.listHeader
            }
            1003 -> {
                entry.listItem
            }
            1005 -> {
                entry.listHeader
            }
            else -> null
        }

        item ?: return

        loadNextJump(
            item.categoryInfo?.cateId,
            item.brandInfo?.brandId,
            item.modelInfo?.modelId,
            0
        )
    }

    suspend fun loadNextJump(cateId: String?, brandId: String?, modelId: String?, type: Int) {
        // The same chain id goes into the request and is appended to the jump URL, so the next
        // page gets the value that was sent.
        val chainId = ZZPanguGoodInfoManager.Holder.instance.getPublishChainId(null)
        val sxtype = "2"
        val cachedZZCall =
            repository.getNextJumpUrlWithCategory(cateId.orEmpty(), brandId.orEmpty(), modelId.orEmpty(), type.toString(), chainId, "appSearch")
        val result: CategoryNextJumpInfoModel? = cachedZZCall.await()
        // A null reply does nothing: no navigation and no change to results.
        if (result != null) {
            var jumpUrl = result.jumpUrl
            jumpUrl = UtilExport.URI.addUrlParams(jumpUrl, "publishChainId", chainId)
            // A result of the select-category type stays on this screen and replaces results with
            // one type-4 entry holding the ids as passed, nulls kept, while the other two branches
            // leave the screen.
            if (result.type == CategoryNextJumpInfoModel.getBaomaiType()) {
                UrlRouter.newRoute().setTradeLine("publish").setPageType("publishWeb")
                    .setAction("jump").putParam("url", jumpUrl).putParam("publishChainId", chainId)
                    .navigate(UtilExport.APP.getApplicationContext())
            } else if (result.type == CategoryNextJumpInfoModel.getSelectCateType()) {
                // 展示品类信息
                results.value = listOf(
                    SearchEntry(
                        cateInfo = CateInfo(
                            cateId = cateId,
                            brandId = brandId,
                            modelId = modelId,
                            sxtype = sxtype
                        ),
                        type = 4
                    )
                )
            } else {
                // If the URL cannot be turned into a route, the call is skipped and nothing
                // happens.
                UrlRouter.fromUrl(jumpUrl)?.navigate(UtilExport.APP.getApplicationContext())
            }
        }
    }

    suspend fun loadSellingData() {
        // Cached entries are reused without a request, so after a successful load the list is
        // never fetched again.
        if (items.isNotEmpty()) {
            // 已有缓存数据时直接展示
            results.value = items
        } else {
            val data: SellingDataResp? = repository.sellingData().await()
            if (data != null) {
                var topCardEntry: SearchEntry? = null

                data.recentHot?.let {
                    // 近期热门
                    topCardEntry = SearchEntry(
                        type = 1,
                        topCardBtn = TitleJumpButton(
                            title = it.title,
                            item = it.item?.map { recentSell ->
                                TitleJumpButton.Item(
                                    jumpUrl = recentSell?.jumpUrl,
                                    postId = recentSell?.postId,
                                    text = recentSell?.text
                                )
                            },
                            sectionId = "109"
                        )
                    )
                }

                // Null hot categories are dropped, and each remaining one becomes its own type-2
                // entry.
                val sellingCardEntries = data.hotCate?.filterNotNull()?.map {
                    // 热门品类
                    SearchEntry(
                        type = 2,
                        sellingCard = it
                    )
                }


                // The order is fixed: the recent-hot card, if any, comes first, then the category
                // cards.
                items = mutableListOf<SearchEntry>().apply {
                    topCardEntry?.let(::add)
                    sellingCardEntries?.let(::addAll)
                }
                results.value = items
            }
        }

        // Runs after the selling list is set, so with a non-empty query the parameter entries
        // overwrite that list in results.
        if (viewModel.query.isNotEmpty()) {
            loadSearchParams()
        }
    }
}
