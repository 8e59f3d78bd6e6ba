/*
 * Predicate matching a weak reference whose target equals the given object; removeListener uses
 * it.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import java.lang.ref.WeakReference

class WeakRefEqualsLambda(private val target: Any?) : (WeakReference<Any>) -> Boolean {
    override fun invoke(p1: WeakReference<Any>): Boolean = p1.get() == target
}
