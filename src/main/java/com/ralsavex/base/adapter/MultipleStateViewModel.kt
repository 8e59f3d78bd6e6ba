/*
 * Base ViewModel that publishes a list of IdentifiedModel items wrapped in ModelState, starting at
 * ModelState.Placeholder, plus a stream of one-off Effect values. Subclasses write to the open
 * mutable _state and _effect flows, and readers get the same objects through the final read-only
 * state and effect properties. dispatch does nothing unless it is overridden.
 */
package com.ralsavex.base.adapter

import androidx.lifecycle.ViewModel
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

open class MultipleStateViewModel : ViewModel(), MultipleModelStateSource, UIEffect, ActionHandler {

    open val _effect: MutableSharedFlow<Effect> = MutableSharedFlow()
    open val _state: MutableStateFlow<ModelState<List<IdentifiedModel>>> = MutableStateFlow(ModelState.Placeholder)

    final override val effect: SharedFlow<Effect>
        get() {
            return _effect
        }

    final override val state: StateFlow<ModelState<List<IdentifiedModel>>>
        get() {
            return _state
        }

    override fun dispatch(action: Action) {

    }

    public override fun onCleared() {
    }
}
