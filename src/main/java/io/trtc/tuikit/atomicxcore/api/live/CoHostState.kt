package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * Host connection state of a live room: the connected hosts, the connection status, the requests
 * this host sent that are still pending, the request received from another host, its extra info,
 * and the hosts that can be invited.
 */
data class CoHostState(
    val connectedHosts: StateFlow<List<SeatUserInfo>>,
    val coHostStatus: StateFlow<CoHostStatus>,
    val pendingRequests: StateFlow<List<SeatUserInfo>>,
    val incomingRequest: StateFlow<SeatUserInfo?>,
    val extraInfo: StateFlow<String>,
    val hostCandidates: StateFlow<List<SeatUserInfo>>,
) {
    /** The same flow as connectedHosts. */
    val connected: StateFlow<List<SeatUserInfo>> get() = connectedHosts

    /** The same flow as connectedHosts. */
    val connectedUserList: StateFlow<List<SeatUserInfo>> get() = connectedHosts

    /** The same flow as pendingRequests. */
    val invitees: StateFlow<List<SeatUserInfo>> get() = pendingRequests

    /** The same flow as pendingRequests. */
    val sentConnectionRequestList: StateFlow<List<SeatUserInfo>> get() = pendingRequests

    /** The same flow as incomingRequest. */
    val applicant: StateFlow<SeatUserInfo?> get() = incomingRequest

    /** The same flow as incomingRequest. */
    val invitation: StateFlow<SeatUserInfo?> get() = incomingRequest

    /** The same flow as hostCandidates. */
    val candidates: StateFlow<List<SeatUserInfo>> get() = hostCandidates
}
