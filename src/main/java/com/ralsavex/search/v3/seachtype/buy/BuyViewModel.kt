/*
 * Holds the buy-side search page state: it switches the shown list between a cached home list and
 * keyword suggestions fetched for the typed text, and turns taps into searches or route jumps.
 * Typed text goes into a shared flow. The first value loads at once; later values are debounced,
 * then `loadData` picks the home list or the suggestions. `preBodyState` caches the home list.
 * Comparing it with the current state is how the class tells which mode is on screen. Taps end in
 * `search`, which asks the repository for an intercepting jump URL before building a search-result
 * route, or in a direct `Jump` effect with a "searchFrom" parameter added.
 */
package com.ralsavex.search.v3.seachtype.buy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.dortefen.ralsavex.vo.search.GroupGoodsItemVoV2
import com.ralsavex.base.adapter.Action
import com.ralsavex.base.adapter.MultipleStateViewModel
import com.ralsavex.extensions.await
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.search.v3.SearchService
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords
import com.ralsavex.search.v3.seachtype.GuessWord
import com.ralsavex.zzrouter.vo.RouteBus
import app.search.action.CommonKeywordClickAction
import app.search.action.CommonKeywordsTrBtnClickAction
import app.search.action.CommonSearchKeywordsExpendAction
import app.search.action.GuessWordClick
import app.search.action.HitWordItemClick
import app.search.action.NoneBuyAction
import app.search.action.SearchTextChanged
import app.search.action.ShowCaseItemClick
import app.search.action.SuggestAttrClickAction
import app.search.action.SuggestB2CStyleClickAction
import app.search.action.SuggestGoodsEntranceClickAction
import app.search.action.SuggestGoodsEntranceV3ClickAction
import app.search.action.SuggestKeywordClickAction
import app.search.action.SuggestTitleClickAction
import app.search.action.UpdateSearchKeywordAction
import app.search.action.DialogAction
import app.search.action.SearchActivityRegistry
import app.search.action.NoneEffect
import app.search.action.Jump
import app.search.action.SearchParams
import app.search.action.DefaultEffect
import search.suggest.model.SuggestSearchGroupGeneral
import search.suggest.model.SuggestSearchGroupGeneralV3
import search.suggest.model.SuggestSearchKeyword
import search.suggest.model.SuggestSearchKeywordB2CStyle
import search.suggest.model.BuySuggestTipTitle
import search.suggest.model.HitWordRankingList
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.builder.DialogLauncher
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import app.adapter.state.toState
import app.subscription.view.ViewUtils
import app.support.ImageLoadStarter
import app.router.RouteHelper
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Screen logic for the buy search page. Actions arrive through `dispatch`, which updates the
 * inherited `_state` and sends navigation, dialog and input-bar updates through `_effect`.
 * `routeData` provides the fallback hint jump used when an empty keyword is searched.
 */
class BuyViewModel(
    val repository: SearchService,
    val routeData: SearchParams
) : MultipleStateViewModel() {

    internal var preSearchWord: String? = null
    /**
     * Cached home-list state. It starts as the state at construction and is replaced whenever home
     * data is fetched, expanded or cleared. While it differs from `state.value`, the screen counts
     * as showing suggestions, so every write to it or to `_state` changes that mode.
     */
    internal var preBodyState: ModelState<List<IdentifiedModel>> = state.value
    /**
     * Latest typed text. The onEach step sets it on every distinct value, before the debounce.
     * `searchClicked` and `showSuggestions` therefore always read the newest input, even while a
     * debounced load is still pending.
     */
    internal var searchText: String = ""
    internal var guessSearchType = 2
    /**
     * Has two collectors in init: one takes only the first value, and the other handles every
     * later distinct value.
     */
    private val textChangedFlow = MutableSharedFlow<String>()

    /**
     * With these two collectors, the first text loads with no delay and later edits load only
     * after a pause. For example, "a" then "ab" typed within 300 ms update `searchText` twice, but
     * run a single `loadData` for "ab" once 300 ms pass with no new input.
     */
    init {
        viewModelScope.launch {
            textChangedFlow
                .distinctUntilChanged() // 过滤掉连续相同的
                .onEach { text ->
                    searchText = text
                }
                .drop(1) // 首个文本由下面的协程立即加载
                .debounce(300L) // 防抖 300 毫秒
                .collect {
                    // 文本为空则显示首页数据，否则显示 suggest 列表
                    loadData()
                }
        }

        // Loads the first text right away. The other collector drops this same value, so it is
        // never loaded twice.
        viewModelScope.launch {
            textChangedFlow.take(1).collect { text ->
                searchText = text
                loadData()
            }
        }
    }

    /**
     * Each action runs in its own coroutine on `viewModelScope`, so a slow search can overlap
     * later taps. Action types not listed here are ignored.
     */
    override fun dispatch(action: Action) {
        viewModelScope.launch {
            when (action) {
                is SearchTextChanged -> searchTextChanged(text = action.text)
                is NoneBuyAction -> searchClicked()
                is CommonKeywordClickAction -> onKeywordClick(action.keyword)
                is SuggestKeywordClickAction -> // 点击关键词
                    onSuggestKeywordClick(action.keyword)
                is CommonSearchKeywordsExpendAction -> onExpend(action.data, action.expend)
                is CommonKeywordsTrBtnClickAction -> topRightBtnClick(action.data)
                is GuessWordClick -> onGuessItemClick(action.keyword)
                is HitWordItemClick -> onHitWordItemClick(action.item)
                is ShowCaseItemClick -> onShowCaseItemClick(action.item)
                is SuggestAttrClickAction -> // 点击关键词属性
                    suggestKeywordAttrClick(action.attribute)
                is SuggestB2CStyleClickAction -> // 点击 B2C 风格的关键词
                    onSuggestKeywordB2CStyleClick(action)
                is SuggestGoodsEntranceClickAction -> // 点击商品链接风格的关键词
                    onSuggestKeywordGoodsEntranceClick(action)
                is SuggestGoodsEntranceV3ClickAction -> // 点击商品链接风格的关键词V3（特色帖子）
                    onSuggestKeywordGoodsEntranceV3Click(action)
                is SuggestTitleClickAction -> // 点击标题
                    onSuggestKeywordTitleClick(action)
                else -> {}
            }
        }
    }

    private fun onExpend(data: CommonSearchKeywords, expend: Boolean) {
        state.value.let {
            when (it) {
                is ModelState.Success -> {
                    // indexOf matches by equality, so the first equal section is replaced.
                    // preBodyState is updated too while the home list is shown, so the expanded
                    // state survives a round trip through suggestions. States other than Success
                    // are ignored.
                    it.data.indexOf(data).let { index ->
                        if (index != -1) {
                            // Checked before `_state` is written. Afterwards the current state
                            // always differs from `preBodyState`, and the check would wrongly
                            // report suggestions.
                            val showingSuggestions = isShowingSuggestions()
                            val expanded = it.data.toMutableList().apply {
                                set(
                                    index,
                                    data.copy(
                                        expanded = expend
                                    )
                                )
                            }.toState()
                            // The home cache is updated only in home mode. Expanding a section
                            // inside the suggestion list must not replace the cached home list.
                            if (!showingSuggestions) {
                                preBodyState = expanded
                            }
                            _state.value = expanded

                        }
                    }
                }
                else -> {}
            }
        }
    }

    private suspend fun onHitWordItemClick(hitWord: HitWordRankingList.HitCard.Item) {
        val searchFrom = hitWord.sf
        // If the route points to the search-result page and carries a "keyword" extra, the tap
        // goes through `search`, so keyword interception and closing of background search pages
        // still apply. Any other route is jumped to directly, with "searchFrom" taken from the
        // item's `sf`.
        RouteHelper.parseRouteBusFromString(hitWord.jumpUrl).let {
            val pageType = it.pageType
            val keyword = it.extras.getString("keyword")
            if (pageType == "searchResult" && keyword != null) {
                search(keyword, searchFrom)
                return
            }
            it.putParam("searchFrom", searchFrom)
            _effect.emit(Jump(it))
        }
    }

    /**
     * Sets the public `lastJumpFromShowCase` flag before jumping. This class never sets it back to
     * false.
     */
    private suspend fun onShowCaseItemClick(showCaseKeyword: ShowCaseKeywords.ShowCaseItem) {
        lastJumpFromShowCase = true
        RouteHelper.parseRouteBusFromString(showCaseKeyword.jumpUrl).let {
            _effect.emit(Jump(it))
        }
    }

    /**
     * The guess word's `sf` is attached as "searchFrom" before the jump.
     */
    private suspend fun onGuessItemClick(guessWord: GuessWord.Keyword) {
        RouteHelper.parseRouteBusFromString(guessWord.jumpUrl).let {
            _effect.emit(Jump(it.putParam("searchFrom", guessWord.sf))) // 附加searchFrom
        }
    }

    /**
     * A keyword without a jump URL runs a search on its text and passes any
     * "searchFilterAutoSelect" jump param through as `clickItem`. A keyword with neither a URL nor
     * text does nothing.
     */
    private suspend fun onKeywordClick(keyword: CommonSearchKeywords.Keyword) {
        keyword.let {
            val searchFrom = it.sf
            if (it.jumpUrl.isNullOrEmpty()) {
                if (it.text.isNotEmpty()) {
                    val autoSelectJson = it.jumpParams?.get("searchFilterAutoSelect")
                    search(it.text, searchFrom,autoSelectJson)
                }
            } else {
                RouteHelper.parseRouteBusFromString(it.jumpUrl).let {
                    _effect.emit(Jump(it.putParam("searchFrom", searchFrom)))
                }
            }

        }

    }

    /**
     * Searches the keyword text when there is no jump URL. Otherwise it jumps to the parsed route
     * with `sf` added as "searchFrom".
     */
    private suspend fun onSuggestKeywordClick(keyword: SuggestSearchKeyword) {
        keyword.run {
            val searchFrom = sf
            jumpUrl.let {
                if (jumpUrl.isNullOrEmpty()) {
                    search(keyword = keyword.keyword, sf = keyword.sf)
                } else {
                    RouteHelper.parseRouteBusFromString(jumpUrl).let {
                        _effect.emit(Jump(it.putParam("searchFrom", searchFrom)))
                    }
                }
            }
        }
    }

    /**
     * 点击标题
     */
    private suspend fun onSuggestKeywordTitleClick(action: SuggestTitleClickAction) {
        _effect.emit(
            Jump(
                RouteHelper.parseRouteBusFromString(action.tipTitle.jumpUrl)
            )
        )
    }

    /**
     * 点击 B2C 风格的关键词
     */
    private suspend fun onSuggestKeywordB2CStyleClick(action: SuggestB2CStyleClickAction) {
        _effect.emit(
            Jump(
                RouteHelper.parseRouteBusFromString(action.keyword.jumpUrl).putParam("searchFrom", action.keyword.sf)
            )
        )
    }

    /**
     * 点击商品链接风格的关键词
     */
    private suspend fun onSuggestKeywordGoodsEntranceClick(action: SuggestGoodsEntranceClickAction) {
        _effect.emit(
            Jump(
                RouteHelper.parseRouteBusFromString(action.keyword.jumpUrl).putParam(
                    "searchFrom",
                    action.keyword.sf
                )
            )
        )
    }

    /**
     * 点击商品链接风格的关键词V3（特色帖子）
     */
    private suspend fun onSuggestKeywordGoodsEntranceV3Click(action: SuggestGoodsEntranceV3ClickAction) {
        _effect.emit(
            Jump(
                RouteHelper.parseRouteBusFromString(action.keyword.jumpUrl).putParam(
                    "searchFrom",
                    action.keyword.sf
                )
            )
        )
    }

    /**
     * Only emits into the text flow. The init collectors decide when and whether a load happens.
     */
    private suspend fun searchTextChanged(text: String) {
        textChangedFlow.emit(text)
    }

    /**
     * 顶部右边🚮垃圾桶被点击，用于清除搜索记录
     */
    private suspend fun topRightBtnClick(data: CommonSearchKeywords) {
        // Acts only for the section with id "102". Every other section's top-right button is
        // ignored.
        if (data.sectionId == "102") {
            _effect.emit(
                DialogAction(
                    getClearHistoryDialog {
                        // Clearing is launched and not awaited, so the list updates at once
                        // without waiting for the clear to finish.
                        viewModelScope.launch {
                            clearSearchRecordAndWait()
                        }
                        // 清空历史记录
                        preBodyState.let {
                            when (it) {
                                is ModelState.Success -> {
                                    // The section is removed by reference identity (`===`), so
                                    // only the exact instance that was tapped is dropped. The
                                    // filtered list becomes both the home cache and the shown
                                    // state.
                                    preBodyState =
                                        it.data.filterNot { f -> f === data }.toState()
                                    _state.value = preBodyState

                                }
                                else -> {}
                            }
                        }

                    }
                )
            )
        }
    }

    private suspend fun showSuggestions() {
        // Copied to a local so the whole list, including highlights and tracking params, is built
        // for one text, even if `searchText` changes during the network call.
        val searchText = searchText
        // A single timestamp shared by every row of this response, sent as "searchSuggestMark".
        val currentTimeMillis = System.currentTimeMillis()
        // A null response returns early, so the previous list and effects stay as they are.
        val suggestions = repository.getBuySearchSuggest(searchText, ExtendSessionManager.buildSessionDataJson()).await() ?: return
        val list = ArrayList<IdentifiedModel>()
        // 提示标题
        suggestions.tipTitleList?.filterNotNull()?.let { title ->
            val tipJumpUrl = suggestions.tipJumpUrl
            // The tip title row, when present, is always the first entry in the list.
            BuySuggestTipTitle(
                title.map {
                    BuySuggestTipTitle.Segment(it.text, it.color)
                },
                tipJumpUrl
            )
        }?.let {
            list.add(it)
        }
        val items = suggestions.itemList?.filterNotNull()
        // Index, among the non-null entries, of the last one that yields a row; found once
        // rather than for every entry.
        val lastShownIndex = items?.indexOfLast { it.groupGoodsItemsV2 != null || it.k != null }
        // 联想词列表
        items?.flatMapIndexed { index, vo ->
            val isLast = index == lastShownIndex

            // Branch order matters. Goods entries win over every style flag, entries without `k`
            // produce no row, and a `vo` flagged both B2C and V3 is built as B2C. `index` counts
            // every non-null entry, including skipped ones, so "sortId" values can have gaps. For
            // example, with [goods, no k, keyword] the keyword row gets sortId "2".
            val models: List<IdentifiedModel> = when {
                // 商品
                vo.groupGoodsItemsV2 != null -> {
                    // Copies the parent's `t` onto the goods object in place before it is added as
                    // a row.
                    vo.groupGoodsItemsV2.t = vo.t
                    listOf(vo.groupGoodsItemsV2)
                }
                // 没有 k 字段的认为是非法数据
                vo.k == null -> emptyList()
                // B2C 风格关键词
                vo.isB2CStyle -> {
                    // The typed text is quoted, so regex characters in it match literally and case
                    // is ignored. Searching "ab" in "Abcab" finds matches starting at 0 and 3. If
                    // matching throws, the ranges become null and the row is shown without
                    // highlights.
                    val ranges = try {
                        // 处理高亮
                        val matcher = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE).matcher(vo.k)
                        val highLightRanges = ArrayList<IntRange>()
                        while (matcher.find()) {
                            highLightRanges.add(IntRange(matcher.start(), matcher.end()))
                        }
                        highLightRanges
                    } catch (e: Throwable) {
                        null
                    }
                    listOf(
                        SuggestSearchKeywordB2CStyle(
                            vo.k, vo.wordDesc, vo.tailImgRes,
                            isLast, ranges, vo.sf, vo.jumpUrl, HashMap<String, String>().apply {
                                put("keyWord", searchText)
                                // For B2C rows, "sortName" joins `tailText` and `k` with "-". The
                                // other styles use `k` alone.
                                put("sortName", vo.tailText +"-"+ vo.k)
                                put("sortId", index.toString())
                                put("searchSuggestMark", currentTimeMillis.toString())
                                put(ExtendSessionManager.extendParamsKey, ExtendSessionManager.currentSessionData)
                                put("t", vo.t.toString())
                            }
                        )
                    )
                }
                // 商品链接风格的关键词V3
                vo.isGoodsEntranceStyleV3 -> {
                    val ranges = try {
                        // 处理高亮
                        val matcher = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE).matcher(vo.k)
                        val highLightRanges = ArrayList<IntRange>()
                        while (matcher.find()) {
                            highLightRanges.add(IntRange(matcher.start(), matcher.end()))
                        }
                        highLightRanges
                    } catch (e: Throwable) {
                        null
                    }
                    listOf(
                        SuggestSearchGroupGeneralV3(
                            vo.k, vo.wordDesc, isLast, ranges, vo.sf, vo.jumpUrl, HashMap<String, String>().apply {
                                put("keyWord", searchText)
                                put("sortName", vo.k)
                                put("sortId", index.toString())
                                put("searchSuggestMark", currentTimeMillis.toString())
                                put(ExtendSessionManager.extendParamsKey, ExtendSessionManager.currentSessionData)
                            },
                            postId = vo.postId,
                            postType = vo.postType,
                            iconUrl = vo.iconUrl,
                            postPicUrl = vo.postPicUrl,
                            businessType = vo.businessType,
                            t = vo.t,
                        )
                    )
                }
                // 商品链接风格的关键词
                vo.isGoodsEntranceStyle -> {
                    val ranges = try {
                        // 处理高亮
                        val matcher = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE).matcher(vo.k)
                        val highLightRanges = ArrayList<IntRange>()
                        while (matcher.find()) {
                            highLightRanges.add(IntRange(matcher.start(), matcher.end()))
                        }
                        highLightRanges
                    } catch (e: Throwable) {
                        null
                    }
                    listOf(
                        SuggestSearchGroupGeneral(
                            vo.k, vo.wordDesc, isLast, ranges, vo.sf, vo.jumpUrl, HashMap<String, String>().apply {
                                put("keyWord", searchText)
                                put("sortName", vo.k)
                                put("sortId", index.toString())
                                put("searchSuggestMark", currentTimeMillis.toString())
                                put(ExtendSessionManager.extendParamsKey, ExtendSessionManager.currentSessionData)
                            },
                            postId = vo.postId,
                            postType = vo.postType,
                            iconUrl = vo.iconUrl,
                            businessType = vo.businessType,
                            t = vo.t,
                        )
                    )
                }
                else -> {
                    // 普通关键词风格
                    val attrs = vo.labels?.filter { it.showWord != null && (it.searchWord != null || it.jumpUrl != null) }
                        ?.map {
                            // Only labels with a `showWord` and either a search word or a jump URL
                            // become tappable attributes. Each one keeps the parent's index as
                            // "sortId".
                            SuggestSearchKeyword.Attribute(
                                it.showWord, it.searchWord, it.jumpUrl, it.sf, mapOf(
                                    "sortName" to it.searchWord,
                                    "sortId" to index.toString(),
                                    ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData
                                )
                            )
                        }

                    val ranges = try {
                        // 处理高亮
                        val matcher = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE).matcher(vo.k)
                        val highLightRanges = ArrayList<IntRange>()
                        while (matcher.find()) {
                            highLightRanges.add(IntRange(matcher.start(), matcher.end()))
                        }
                        highLightRanges
                    } catch (e: Throwable) {
                        null
                    }
                    // `linkedMapOf` keeps insertion order, so "feedWord" (the attributes' search
                    // keywords joined by commas) comes first when attributes exist.
                    SuggestSearchKeyword(
                        vo.k, ranges, attrs, isLast, vo.sf, linkedMapOf<String, String>().apply {
                            if (attrs != null) {
                                put("feedWord", attrs.joinToString(",") { it.searchKeyword })
                            }
                            put("keyWord", searchText)
                            put("sortName", vo.k?:"")
                            put("sortId", index.toString())
                            put("searchSuggestMark", currentTimeMillis.toString())
                            put(ExtendSessionManager.extendParamsKey, ExtendSessionManager.currentSessionData)
                        },beginningImg = vo.frontPicUrl,
                        endImg = vo.postPicUrl, jumpUrl = vo.jumpUrl, descLabels = vo.descLabels,
                        t = vo.t, postId = vo.postId, postType = vo.postType,
                        businessType = vo.businessType,
                    ).let {
                        listOf(it)
                    }
                }
            }
            models
        }?.let {
            list.addAll(it)
        }
        // A Success state is emitted even when no rows were built, so an empty response shows an
        // empty list, not the home list.
        _state.emit(ModelState.Success<List<IdentifiedModel>>(list))
        _effect.emit(DefaultEffect)
        // 更新输入栏 text
        _effect.emit(UpdateSearchKeywordAction(searchText))
    }

    /**
     * Searches the current text with "1" as `sf`.
     */
    private suspend fun searchClicked() {
        search(keyword = searchText, sf = "1")
    }

    /**
     * Route choice, in order: an intercept jump URL from the repository; for an empty keyword, the
     * hint jump URL from `routeData`, or a message and no jump if that is empty; otherwise a new
     * search-result route that carries `sf`, the keyword, session data and `clickItem`. A
     * cancelled intercept call ends the method with no jump.
     */
    private suspend fun search(keyword: String, sf: String?, clickItem :String? = null) {
        val result = try {
            repository.interceptKeywordSearch(keyword).await()
        } catch (e: CancellationException) {
            return
        }
        val tryRouteString = result?.jumpUrl
        val routeBus: RouteBus? = if (tryRouteString.isNullOrEmpty()) {
            if (keyword.isEmpty()) {
                // With an empty keyword, the page's hint route is used, carrying the original
                // router source and keyword metric.
                if (routeData.mSearchHintJumpUrl.isNullOrEmpty()) {
                    // 关键词为空，跳转无效
                    ImageLoadStarter.startLoadDefault("关键词为空", null, 1, null)
                    null
                } else {
                    RouteHelper.parseRouteBusFromString(routeData.mSearchHintJumpUrl).apply {
                        putParam("searchFrom", routeData.mRouterFrom)
                        putParam("searchKeywordMetric", routeData.searchKeywordMetric)
                    }
                }
            } else {
                // 跳转到搜索列表
                RouteHelper.newJumpRouteBus().setTradeLine("core")
                    .setPageType("searchResult")
                    .setAction("jump")
                    .putParam("searchFrom", sf)
                    .putParam("keyword", keyword)
                    .putParam("extendParams", ExtendSessionManager.buildSessionDataJson())
                    .putParam("searchFilterAutoSelect", clickItem)
            }
        } else {
            RouteHelper.parseRouteBusFromString(tryRouteString)
        }
        // Before jumping, each registered search activity that is not at least STARTED is
        // finished. Pages that are visible, started or resumed, stay open.
        if (routeBus != null) {
            // 关闭不在前台的搜索页，在前台的不做处理
            for (activity in SearchActivityRegistry.activities) {
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    activity.finish()
                }
            }
            _effect.emit(Jump(routeBus))
        }
    }

    /**
     * True whenever the current state does not equal the cached home state. Any path that writes
     * `_state` without `preBodyState` switches the page into suggestion mode.
     */
    private fun isShowingSuggestions(): Boolean {
        return preBodyState != state.value
    }

    fun showingSuggestions(): Boolean {
        return isShowingSuggestions()
    }

    /**
     * Blank text, including whitespace-only text such as "  ", shows the home list. Any other text
     * fetches suggestions.
     */
    internal suspend fun loadData() {
        if (searchText.isBlank()) {
            showSearchData()
        } else {
            showSuggestions()
        }
    }

    /**
     *　刷新搜索页面数据
     */
    internal suspend fun reloadSearchData(){
        // Failed fetches change nothing. On success, the cache is always replaced at the end,
        // whether or not the home list is on screen.
        getSearchData().toState().let {
            if (it is ModelState.Success) {
                // In home mode, the fresh list is shown directly.
                if (!isShowingSuggestions()) {
                    _state.emit(it)
                }else{
                    // suggest 被显示
                    state.value.let { current ->
                        when (current) {
                            is ModelState.Success -> {
                                // In suggestion mode, the suggestions stay. Any earlier "223"
                                // section is removed first, so repeated reloads never stack
                                // copies.
                                _state.emit(current.data.filterNotTo(ArrayList()) { model ->
                                    model is CommonSearchKeywords && model.sectionId == "223"
                                }.apply {
                                    // The fresh "122" section is copied with id "223" and padding
                                    // added, and only a `CommonSearchKeywords` copy is used.
                                    val data = it.data.find { model ->
                                        model is CommonSearchKeywords && model.sectionId == "122"
                                    }?.let { model ->
                                        (model as? CommonSearchKeywords)?.copy(
                                            sectionId = "223",
                                            topSpace = ViewUtils.intToPx(10),
                                            bottomSpace = ViewUtils.intToPx(10),
                                            startSpace = ViewUtils.intToPx(20),
                                            endSpace = ViewUtils.intToPx(20),
                                        )
                                    }
                                    // Inserted just after the first goods row, or else just after
                                    // the first tip title. If neither exists, -1 plus 1 puts it at
                                    // index 0. For example, [title, goods, keyword] gets it at
                                    // index 2.
                                    data?.let { model ->
                                        add(
                                            indexOfFirst { item ->
                                                item is GroupGoodsItemVoV2
                                            }.let { index ->
                                                if (index == -1) {
                                                    // 找到第一个提示标题
                                                    indexOfFirst { item ->
                                                        item is BuySuggestTipTitle
                                                    }
                                                } else {
                                                    index
                                                }
                                            }.plus(1), model
                                        )
                                    }
                                }.toState())
                            }
                            else -> {}
                        }

                    }
                }
                preBodyState = it
            }
        }
    }

    /**
     *　显示搜索首页数据
     */
    private suspend fun showSearchData() {
        // The home list is fetched only when the cache does not hold a Success. Later returns to
        // home mode reuse the cache without a network call.
        if (preBodyState !is ModelState.Success) {
            preBodyState = getSearchData().toState()
        }
        _state.emit(preBodyState)
        // 通知上层
        _effect.run {
            emit(NoneEffect)
            emit(UpdateSearchKeywordAction(searchText))
        }
    }

    /**
     * 拉取搜索首页数据
     */
    private suspend fun getSearchData(): List<IdentifiedModel>? {
        // Results are flattened into one list, and an empty result becomes null. A null from
        // `loadAllWords` counts as empty.
        return supervisorScope {
            val allWords = async { loadAllWords().orEmpty() }
            awaitAll(
                allWords
            ).let {
                mutableListOf<IdentifiedModel>().apply {
                    it.forEach { e ->
                        addAll(e)
                    }
                }.ifEmpty { null }
            }
        }
    }
    /**
     * 拉取搜索首页数据
     */
    private suspend fun getSearchData2(): List<IdentifiedModel>? {
        return supervisorScope {
            val searchRecord = async {
                // 搜索记录
                loadSearchRecord()
            }
            val allWords = async { loadAllWords() }
            awaitAll(
                searchRecord,
                allWords
            ).let {
                it.filterNotNull()
            }.let {
                mutableListOf<IdentifiedModel>().apply {
                    it.forEach { e ->
                        addAll(e)
                    }
                }.apply {
                    find { model ->
                        model is GuessWord && model.sectionId == "122"
                    }?.let { model ->
                        remove(model)
                        add(0,model)
                    }
                }.ifEmpty { null }
            }
        }
    }

    /**
     * Builds a dialog launcher with touch-outside cancel turned off and a mask shown. The given
     * function runs from the success callback, which is how `topRightBtnClick` performs the
     * clearing.
     */
    private fun getClearHistoryDialog(function: () -> Unit): DialogLauncher {
        val builder = DialogLauncher.create()
        builder.token = "titleContentLeftAndRightTwoBtnType"
        val argsBuilder = ArgsBuilder<Any>()
        argsBuilder.message = "确认删除全部历史记录？"
        argsBuilder.items = arrayOf("取消", "确认")
        builder.params = argsBuilder
        val dialogConfig = DialogConfig()
        dialogConfig.canceledOnTouch = false
        dialogConfig.showMask = true
        dialogConfig.type = 0
        builder.config = dialogConfig
        builder.callback = SuccessCallback({
            function()
            ""
        })
        return builder
    }

    var lastJumpFromShowCase = false


    /**
     * 点击关键词属性
     */
    private suspend fun suggestKeywordAttrClick(item: SuggestSearchKeyword.Attribute) {
        // Uses "2" as `sf` when the attribute has none. It searches the attribute's keyword when
        // there is no jump URL, and otherwise jumps with that `sf` as "searchFrom".
        val sf = item.sf?:"2"
        if (item.jumpUrl.isNullOrEmpty()) {
            search(keyword = item.searchKeyword, sf = sf)
        } else {
            RouteHelper.parseRouteBusFromString(item.jumpUrl).let {
                _effect.emit(Jump(it.putParam("searchFrom", sf)))
            }
        }
    }

    companion object {
        const val GUESS_SEARCH_TYPE_FROM_BIG_INTERFACE = 2
        const val GUESS_SEARCH_TYPE_FROM_BOTTOM_WORD = 1
    }
}
