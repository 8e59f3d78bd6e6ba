/*
 * Wraps a Ref.BooleanRef as a function that stores each received value.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import kotlin.jvm.internal.Ref

internal class BooleanRefSetterLambda(private val element: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) { element.element = p1 }
}
