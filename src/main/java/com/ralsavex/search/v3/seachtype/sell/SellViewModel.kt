/*
 * Drives the search page for selling, switching the page body between a default list of hot
 * keywords and sell categories and a list of suggestions for the typed text. Typed text enters
 * through dispatch and goes into textChangedFlow, and the init collectors turn each change into
 * showSuggestions or showSearchData. Both of these write _state from coroutines. showSearchData
 * keeps the first successful default body in preBodyState and reuses it. Clicks on keywords,
 * categories and choose-category items become Jump effects; choose-category clicks go through
 * nextJump, which asks the server where to go next.
 */
package com.ralsavex.search.v3.seachtype.sell

import androidx.lifecycle.viewModelScope
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import app.adapter.state.toState
import app.router.RouteHelper
import app.search.action.CommonKeywordClickAction
import app.search.action.CommonKeywordsTrBtnClickAction
import app.search.action.CommonSearchKeywordsExpendAction
import app.search.action.Jump
import app.search.action.NoneBuyAction
import app.search.action.NoneSearchAction
import app.search.action.SearchTextChanged
import app.search.action.SelectChooseCateClick
import app.search.action.SellCateClick
import app.search.sell.cate.SearchChooseCate
import app.search.sell.cate.SearchSellCate
import app.support.ImageLoadStarter
import com.ralsavex.base.adapter.Action
import com.ralsavex.base.adapter.MultipleStateViewModel
import com.ralsavex.extensions.await
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager
import com.ralsavex.publish.zilean.vo.CategoryNextJumpInfoModel
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.search.v3.SearchService
import com.ralsavex.search.v3.SellAction
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class SellViewModel(private val repository: SearchService) : MultipleStateViewModel() {


    /**
     * Holds the default body; it starts as whatever state holds at construction and is replaced
     * once showSearchData loads data.
     */
    private var preBodyState = state.value
    var searchText = ""
    private val textChangedFlow = MutableSharedFlow<String>()

    init {
        // Later text changes are debounced; the first one is handled right away below.
        viewModelScope.launch {
            // For text "a", "a", "ab": distinctUntilChanged passes "a" and "ab", and searchText
            // takes each in turn; drop(1) skips "a", which the take(1) collector handles; "ab" is
            // acted on only after 300 ms with no newer text.
            textChangedFlow.distinctUntilChanged().onEach {
                searchText = it
            }.drop(1).debounce(300).collect {
                if (it.isNotEmpty()) {

                    showSuggestions()
                } else {
                    showSearchData()
                }
            }
        }

        viewModelScope.launch {
            // The shared flow has no replay, so this collector sees only text emitted after it
            // subscribes.
            textChangedFlow.take(1).collect {
                if (it.isNotEmpty()) {
                    showSuggestions()
                } else {
                    showSearchData()
                }
            }
        }
    }


    private fun nextJump(cateId: String?, brandId: String?, modelId: String?, from: Int) {
        // The chain id is sent with the request and also added to the jump, so the request and the
        // page it opens carry the same id.
        val publishChainId =
            ZZPanguGoodInfoManager.Holder.instance.startPublishChain(null)
        viewModelScope.launch {
            val result = repository
                .getNextJumpUrlWithCategory(
                    cateId,
                    brandId,
                    modelId,
                    from.toString(),
                    publishChainId,
                    "appSearch"
                ).await()

            // A null response ends the click with no jump and no state change.
            result ?: return@launch


            val rawJumpUrl = result.jumpUrl

            val jumpUrl = UtilExport.URI.addUrlParams(rawJumpUrl, "publishChainId", publishChainId)

            // Baomai results open the publish web page with the url; select-category results
            // replace the body with a choose-category item for the same ids; any other type is
            // routed by parsing the url.
            if (CategoryNextJumpInfoModel.getBaomaiType() == result.type) {
                viewModelScope.launch {
                    _effect.emit(
                        Jump(
                            RouteHelper.newJumpRouteBus().setTradeLine("publish")
                                .setPageType("publishWeb").setAction("jump")
                                .putString("url", jumpUrl).putString("publishChainId", publishChainId)
                        )
                    )
                }
            } else if (CategoryNextJumpInfoModel.getSelectCateType() == result.type) {
                _state.value = listOf(
                    SearchChooseCate(
                        actualCateId = cateId,
                        actualBrandId = brandId,
                        actualModelId = modelId,
                        from = "2"
                    )
                ).toState()
            } else {
                viewModelScope.launch {
                    _effect.emit(Jump(RouteHelper.parseRouteBusFromString(jumpUrl)))
                }
            }
        }
    }

    private fun searchClicked() {
        // Blank text, including spaces only, passes a fixed message to
        // ImageLoadStarter.startLoadDefault and sends no request.
        if (searchText.isBlank()) {

            ImageLoadStarter.startLoadDefault("搜索关键词不能为空", null, 1, null)
        } else {
            showSuggestions()
        }
    }

    /**
     * Emitting inside a coroutine lets dispatch return at once, since emit on this flow may
     * suspend until the collectors take the value.
     */
    private fun searchTextChanged(text: String) {
        viewModelScope.launch {
            textChangedFlow.emit(text)
        }
    }


    private fun showSearchData() {
        viewModelScope.launch {
            // Once a default body has loaded it is shown again without another request, for
            // example after the text is cleared.
            if (preBodyState is ModelState.Success<*>) {
                _state.value = preBodyState
                return@launch
            }


            repository.sellingData().await().let { resp ->
                preBodyState = resp?.let { data ->
                    listOfNotNull<IdentifiedModel>(
                        data.recentHot?.let {
                            // Keywords with null or empty text are dropped before indexing, so
                            // sortId counts only the kept ones: for items "", "B" the item "B"
                            // gets sortId "0".
                            CommonSearchKeywords(
                                title = it.title,
                                keyword = it.item
                                    ?.filterNot { item -> item?.text.isNullOrEmpty() }
                                    ?.mapIndexed { index, item ->
                                        CommonSearchKeywords.Keyword(
                                            text = item?.text!!,
                                            zpmParams = mapOf(
                                                "sortId" to index.toString(),
                                                "sortName" to item.text,
                                                ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData
                                            ),
                                            jumpUrl = item.jumpUrl,
                                        )
                                    },
                                sectionId = "109"
                            )
                        },
                        *data.sellCategory?.filterNotNull()
                            .orEmpty()
                            .onEach { category ->
                                category.item?.forEachIndexed { index, item ->
                                    item?.zpmParam = mutableMapOf(
                                        "sortId" to index.toString(),
                                        "sortName" to item.text.orEmpty(),
                                    )
                                }
                            }.toTypedArray()
                    )
                }.toState()
                _state.value = preBodyState
            }


        }
    }

    private fun showSuggestions() {
        // The text is captured before the request so the check below can compare it with
        // searchText as it is when the response arrives.
        val searchText = this.searchText

        viewModelScope.launch {

            repository
                .searchPubParamWithGroup(searchText, "1", "2")
                .await()
                ?.takeIf { searchText == this@SellViewModel.searchText }
                ?.let {
                    // A null result, or one for text that has since changed, leaves the current
                    // body in place.
                    _state.value = ModelState.Success(listOf(SearchSellCate(it)))
                }

        }
    }

    /**
     * An action goes through both checks, so a SellAction is also offered to the first when and
     * then handled in the second.
     */
    override fun dispatch(action: Action) {
        when (action) {
            NoneSearchAction -> {

            }
            // The buy-side search action runs the search button check that refreshes suggestions
            // for the current text.
            NoneBuyAction -> searchClicked()
            is SearchTextChanged -> searchTextChanged(action.text)
            else -> Unit
        }
        if (action is SellAction) {
            when (action) {
                is CommonKeywordClickAction -> {
                    viewModelScope.launch {
                        // A tapped keyword opens its own jumpUrl directly and does not go through
                        // a search request.
                        _effect.emit(Jump(RouteHelper.parseRouteBusFromString(action.keyword.jumpUrl)))
                    }
                }

                is CommonSearchKeywordsExpendAction -> Unit
                is CommonKeywordsTrBtnClickAction -> Unit

                is SelectChooseCateClick -> nextJump(
                    action.cateId,
                    action.brandId,
                    action.modelId,
                    action.from
                )
                is SellCateClick -> {
                    // A sell-category item opens its jumpUrl the same way, without nextJump or a
                    // publish chain.
                    viewModelScope.launch {
                        _effect.emit(
                            Jump(
                                RouteHelper.parseRouteBusFromString(
                                    action.item.jumpUrl,
                                )
                            )
                        )
                    }
                }
            }

        }
    }
}
