package io.trtc.tuikit.atomicxcore.impl.call

import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/** Outcome of accepting the incoming call. */
internal class AcceptCallback(handler: CompletionHandler?) : CallCompletionCallback("accept", handler)
