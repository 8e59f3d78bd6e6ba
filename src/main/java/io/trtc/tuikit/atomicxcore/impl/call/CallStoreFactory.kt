/*
 * Zero-argument function object that builds a fresh CallStoreImpl on each invocation.
 */
package io.trtc.tuikit.atomicxcore.impl.call

object CallStoreFactory : () -> CallStoreImpl {
    override fun invoke(): CallStoreImpl {
        return CallStoreImpl()
    }
}
