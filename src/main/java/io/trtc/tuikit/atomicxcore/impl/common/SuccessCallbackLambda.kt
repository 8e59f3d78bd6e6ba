package io.trtc.tuikit.atomicxcore.impl.common

/**
 * Success callback that does nothing; the default extra callback of ActionCallbackHandler.
 */
object SuccessCallbackLambda : () -> Unit {
    override fun invoke() {}
}
