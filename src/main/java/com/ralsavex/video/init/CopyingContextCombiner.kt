/*
 * A fold step that rebuilds a context, adding each CopyableThreadContextElement as its
 * copyForChild result and every other element as is, so copyable state is not shared.
 */
package com.ralsavex.video.init

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object CopyingContextCombiner : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(
        context: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext =
        if (element is CopyableThreadContextElement<*>) {
            val copy = element.copyForChild()
            context + copy
        } else {
            context + element
        }
}
