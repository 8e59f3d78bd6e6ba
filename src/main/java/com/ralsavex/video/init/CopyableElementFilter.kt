/*
 * A fold step that turns true once any element is a CopyableThreadContextElement; folded from
 * false, it tells whether one exists.
 */
package com.ralsavex.video.init

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object CopyableElementFilter : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(acc: Boolean, element: CoroutineContext.Element): Boolean {
        return acc || element is CopyableThreadContextElement<*>
    }
}
