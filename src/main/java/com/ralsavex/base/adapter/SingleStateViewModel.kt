/*
 * Holds one IdentifiedModel of type T in ModelState, starting at ModelState.Placeholder, plus a
 * stream of Effect values; subclasses write to the mutable _state and _effect flows.
 */
package com.ralsavex.base.adapter

import androidx.lifecycle.ViewModel
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 单一类型列表
 */
open class SingleStateViewModel<T> : ViewModel(), SingleModelStateSource<T>, UIEffect, ActionHandler where T : IdentifiedModel {

    open val _effect: MutableSharedFlow<Effect> = MutableSharedFlow()
    /**
     * Declared out-projected so a subclass may override it with a flow of a narrower ModelState
     * type; the state getter casts it back to StateFlow<ModelState<T>> for readers.
     */
    open val _state: MutableStateFlow<out ModelState<T>> = MutableStateFlow(ModelState.Placeholder)

    final override val effect: SharedFlow<Effect>
        get() {
            return _effect
        }

    final override val state: StateFlow<ModelState<T>>
        get() {
            return _state as StateFlow<ModelState<T>>
        }

    override fun dispatch(action: Action) {

    }

}
