/*
 * Contract for anything that publishes ModelState values of T as a Flow.
 */
package com.ralsavex.base.adapter

import app.adapter.state.ModelState
import kotlinx.coroutines.flow.Flow

interface StateSource<T> {

    val state: Flow<ModelState<T>>
}
