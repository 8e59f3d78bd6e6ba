/*
 * Groups the observable state of a call feature as StateFlow streams: the active call, recent
 * calls, a cursor string, the local participant, all participants, and per-key speaker volumes and
 * network qualities.
 */
package io.trtc.tuikit.atomicxcore.api.call

import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import kotlinx.coroutines.flow.StateFlow

/**
 * The LinkedHashSet flows keep calls and participants in insertion order, and collectors get each
 * new value as it is emitted.
 */
data class CallState(
    var activeCall: StateFlow<CallInfo>,
    var recentCalls: StateFlow<LinkedHashSet<CallInfo>>,
    var cursor: StateFlow<String>,
    var selfInfo: StateFlow<CallParticipantInfo>,
    var allParticipants: StateFlow<LinkedHashSet<CallParticipantInfo>>,
    var speakerVolumes: StateFlow<Map<String, Int>>,
    var networkQualities: StateFlow<Map<String, NetworkQuality>>
)
