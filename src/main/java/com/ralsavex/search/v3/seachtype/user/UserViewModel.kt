/*
 * Wraps another multiple-state view model for user search, mirroring its state and effects as its
 * own. It keeps the typed keyword itself and turns a search action into a route effect for the
 * user result page. Every other action is passed on to the wrapped model.
 */
package com.ralsavex.search.v3.seachtype.user

import androidx.lifecycle.viewModelScope
import com.ralsavex.base.adapter.Action
import com.ralsavex.base.adapter.MultipleStateViewModel
import com.ralsavex.video.init.ShortVideoConfig
import core.base.router.route.UrlRouter
import core.base.search.action.KeywordAction
import core.base.search.action.RouteEffect
import core.base.search.action.SearchAction
import core.base.search.action.SearchEvents
import core.base.toast.ToastUtil

class UserViewModel(val delegate: MultipleStateViewModel): MultipleStateViewModel() {

    /**
     * Starts blank, so a SearchAction sent before any KeywordAction only shows the toast.
     */
    var keyword = ""

    init {
        // Forwards the delegate's state and effects to this model.
        ShortVideoConfig.launch(viewModelScope) {
            delegate.state.collect { stateFlow.emit(it) }
        }
        ShortVideoConfig.launch(viewModelScope) {
            delegate.effect.collect { eventFlow.emit(it) }
        }
    }

    override fun dispatch(action: Action) {
        if (action == SearchAction) {
            // A keyword made only of whitespace also counts as empty, so no search event or route
            // is emitted.
            if (keyword.isBlank()) ToastUtil.show("搜索关键词不能为空") else {
                SearchEvents.instance.onSearch()
                ShortVideoConfig.launch(viewModelScope) {
                    // The route goes out on the same eventFlow that also carries the effects
                    // mirrored from the delegate.
                    eventFlow.emit(
                        RouteEffect(
                            UrlRouter.create()
                            .setTradeLine("core")
                            .setPageType("searchUserResult")
                            .setAction("jump")
                            .addParam("keyword", this@UserViewModel.keyword)
                        )
                    )
                }
            }
            // Without this return, SearchAction would also be dispatched to the delegate.
            return
        }
        if (action is KeywordAction) {
            // The keyword is kept here; the delegate gets an empty one.
            keyword = action.keyword
            delegate.dispatch(KeywordAction(""))
        } else {
            delegate.dispatch(action)
        }
    }
}
