/*
 * Holds the search header's state (search type, text, hint and whether the clear button shows) and
 * keeps the search body in step by forwarding actions to bodyViewModel. The initial state is built
 * from SearchParams, and init then sends the body the type and the text, in that order. Each
 * dispatched action first updates the header state and then forwards an action to the body. Back
 * presses either emit EmptyStateAction as a one-off effect or clear the text.
 */
package com.ralsavex.search.v3.header

import androidx.lifecycle.viewModelScope
import app.util.SearchDefaults
import app.adapter.state.ModelState
import app.search.action.EmptyStateAction
import app.search.action.NoArgSearchAction
import app.search.action.NoneBuyAction
import app.search.action.OnBackPressed
import app.search.action.SearchParams
import app.search.action.SearchTextChanged
import app.search.action.SwitchSearchTypeAction
import app.search.header.HeadBar
import com.ralsavex.base.adapter.Action
import com.ralsavex.base.adapter.SingleStateViewModel
import com.ralsavex.search.v3.seachtype.SearchBodyViewModel
import com.ralsavex.search.v3.seachtype.SearchType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchHeaderViewModel(
    private val bodyViewModel: SearchBodyViewModel,
    searchParams: SearchParams,
) : SingleStateViewModel<HeadBar>() {

    /**
     * Hints are built once per instance, one per search type. For BUY with no supplied hint text,
     * a default word is drawn and its jumpUrl is written back into searchParams. A label is
     * attached only when labelText is non-null.
     */
    private val hints = mapOf(
        SearchType.BUY to HeadBar.Hint(
            text = searchParams.mSearchHintText.let {
                if (it.isNullOrEmpty()) {
                    // This mutates the caller's searchParams, so the hint jump URL and the shown
                    // placeholder come from the same default word.
                    SearchDefaults.nextDefaultWordItem().apply {
                        searchParams.mSearchHintJumpUrl = jumpUrl
                    }.placeholder
                } else {
                    it
                }
            },
            label = searchParams.mSearchHintLabelVo
                ?.takeIf { it.labelText != null }
                ?.let {
                    HeadBar.Hint.Label(
                        text = it.labelText,
                        textColor = it.textColorParsed,
                        bgColor = it.bgColorParsed,
                        uiType = it.labelUiType,
                    )
                }
        ),
        SearchType.SELL to HeadBar.Hint(
            text = "搜索你想卖的宝贝"
        )
    )

    /**
     * mChooseType 3 selects SELL and any other value selects BUY. The text prefers searchText,
     * then searchTextByShare, then "". The hint shows only on empty text. For example, text "abc"
     * gives a null hint and showClear true.
     */
    override val _state = MutableStateFlow(
        ModelState.Success(
            HeadBar(
                searchType = if (searchParams.mChooseType == 3) SearchType.SELL else SearchType.BUY,
                searchText = searchParams.searchText ?: searchParams.searchTextByShare.orEmpty(),
                hint = null,
                showClear = false,
            ).run {
                copy(
                    hint = hints[searchType].takeUnless { searchText.isNotEmpty() },
                    showClear = searchText.isNotEmpty(),
                )
            }
        )
    )

    init {
        // The type goes first so the body already has the right type when it handles the text. The
        // SwitchSearchTypeAction branch keeps the same order.
        bodyViewModel.dispatch(SwitchSearchTypeAction(_state.value.data.searchType))
        bodyViewModel.dispatch(SearchTextChanged(_state.value.data.searchText))
    }

    override fun dispatch(action: Action) {
        when (action) {
            is SearchTextChanged -> {
                val searchText = action.text
                // The hint comes back as soon as the text becomes empty, using the current search
                // type.
                _state.update {
                    ModelState.Success(it.data.run {
                        copy(
                            searchText = searchText,
                            hint = hints[searchType].takeIf { searchText.isEmpty() },
                            showClear = searchText.isNotEmpty(),
                        )
                    })
                }
                bodyViewModel.dispatch(action)
            }

            is NoArgSearchAction -> {
                // Clearing resets the text and restores the current type's hint before the body is
                // told.
                _state.update {
                    ModelState.Success(it.data.run {
                        copy(
                            searchText = "",
                            hint = hints[searchType],
                            showClear = false,
                        )
                    })
                }
                bodyViewModel.dispatch(NoArgSearchAction)
            }

            is SwitchSearchTypeAction -> {
                // Switching to the type already shown does nothing, and the body gets no dispatch.
                if (action.searchType == _state.value.data.searchType) return
                _state.update {
                    ModelState.Success(it.data.run {
                        copy(
                            searchType = action.searchType,
                            hint = if (hint != null) hints[action.searchType] else null
                        )
                    })
                }
                bodyViewModel.dispatch(action)
                // The current text is sent again after the switch, so the body reloads for the new
                // type with the same text.
                bodyViewModel.dispatch(SearchTextChanged(_state.value.data.searchText))
            }

            is NoneBuyAction -> {
                bodyViewModel.dispatch(action)
            }

            is OnBackPressed -> {
                // If the press was a click, or the text is already empty, the effect is emitted.
                // Otherwise the first press only clears the text, so a second press then finds it
                // empty and emits the effect.
                if (action.isClicked || _state.value.data.searchText.isEmpty()) {
                    viewModelScope.launch {
                        _effect.emit(EmptyStateAction)
                    }
                } else {
                    dispatch(NoArgSearchAction)
                }
            }
        }
    }

}
