package io.trtc.tuikit.atomicxcore.impl.call

import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/** Outcome of rejecting the incoming call. */
internal class RejectCallback(handler: CompletionHandler?) : CallCompletionCallback("reject", handler)
