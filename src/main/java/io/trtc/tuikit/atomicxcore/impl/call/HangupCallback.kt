package io.trtc.tuikit.atomicxcore.impl.call

import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/** Outcome of hanging up. */
internal class HangupCallback(handler: CompletionHandler?) : CallCompletionCallback("hangup", handler)
