/*
 * Predicate that is true when a weak ValueListener reference is cleared, and addObserver prunes
 * with it.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import java.lang.ref.WeakReference

internal object WeakRefDeadCheckLambda : (WeakReference<ValueListener>) -> Boolean {
    override fun invoke(p1: WeakReference<ValueListener>): Boolean = p1.get() == null
}
