/*
 * Predicate that is true once a weak reference's target has been cleared.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import java.lang.ref.WeakReference

object WeakRefClearedCheckLambda : (WeakReference<Any>) -> Boolean {
    override fun invoke(p1: WeakReference<Any>): Boolean = p1.get() == null
}
