/*
 * Contract for sources that publish one-off Effect values through a SharedFlow.
 */
package com.ralsavex.base.adapter

import kotlinx.coroutines.flow.SharedFlow

interface UIEffect {
    val effect: SharedFlow<Effect>
}
