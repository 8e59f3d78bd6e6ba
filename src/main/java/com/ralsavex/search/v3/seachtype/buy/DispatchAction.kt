/*
 * Routes a UI action to BuyViewModel work in two separate passes. First, an if-else chain matches
 * three singleton actions by equality and two payload types by type. Second, a `when` dispatches
 * BuyAction subtypes by concrete type. Each listed branch forwards the action's payload to one
 * model method. Actions that match neither pass do nothing.
 */
package com.ralsavex.search.v3.seachtype.buy

import app.search.action.CommonKeywordClickAction
import app.search.action.CommonKeywordsTrBtnClickAction
import app.search.action.CommonSearchKeywordsExpendAction
import app.search.action.GuessWordClick
import app.search.action.HitWordItemClick
import app.search.action.NoArgSearchAction
import app.search.action.NoneBuyAction
import app.search.action.NoneSearchAction
import app.search.action.PreSearchWordChanged
import app.search.action.SearchTextChanged
import app.search.action.ShowCaseItemClick
import app.search.action.SuggestAttrClickAction
import app.search.action.SuggestB2CStyleClickAction
import app.search.action.SuggestGoodsEntranceClickAction
import app.search.action.SuggestGoodsEntranceV3ClickAction
import app.search.action.SuggestKeywordClickAction
import app.search.action.SuggestTitleClickAction
import app.ui.adapter2.SelectAction
import com.ralsavex.base.adapter.Action
import com.ralsavex.search.v3.BuyAction

internal suspend fun BuyViewModel.dispatchAction(action: Action) {
    // SelectAction, NoneSearchAction and NoneBuyAction are matched with ==, i.e. by equality to
    // those values rather than by type.
    if (action == SelectAction) {
        loadData()
    } else if (action == NoneSearchAction) {
        reloadSearchData()
    } else if (action == NoneBuyAction) {
        searchClicked()
    } else if (action is SearchTextChanged) {
        searchTextChanged((action as SearchTextChanged).text)
    } else if (action is NoArgSearchAction) {
        // The search text is reset to an empty string before showSearchData runs.
        searchTextChanged("")
        showSearchData()
    }
    // This is not an else branch, so it is checked even after the chain above has matched.
    // BuyAction subtypes not listed in the when are silently ignored.
    if (action is BuyAction) {
        // PreSearchWordChanged only stores the word and starts no load or search by itself.
        when (action) {
            is CommonKeywordClickAction -> onKeywordClick(action.keyword)
            is CommonSearchKeywordsExpendAction -> onExpend(action.data, action.isExpend)
            is CommonKeywordsTrBtnClickAction -> topRightBtnClick(action.data)
            is HitWordItemClick -> onHitWordItemClick(action.item)
            is SuggestAttrClickAction -> suggestKeywordAttrClick(action.attribute)
            is SuggestB2CStyleClickAction -> onSuggestKeywordB2CStyleClick(action)
            is SuggestGoodsEntranceClickAction -> onSuggestKeywordGoodsEntranceClick(action)
            is SuggestGoodsEntranceV3ClickAction -> onSuggestKeywordGoodsEntranceV3Click(action)
            is SuggestKeywordClickAction -> onSuggestKeywordClick(action.keyword)
            is SuggestTitleClickAction -> onSuggestKeywordTitleClick(action)
            is ShowCaseItemClick -> onShowCaseItemClick(action.item)
            is GuessWordClick -> onGuessItemClick(action.keyword)
            is PreSearchWordChanged -> preSearchWord = action.preSearchWord
        }
    }
}
