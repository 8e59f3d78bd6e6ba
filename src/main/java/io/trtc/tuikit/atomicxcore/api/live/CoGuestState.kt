package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * Co-guest (audience on seat) state of a live room: the connected seat users, the users invited
 * by the host, the users who applied for a seat, and the candidates to invite.
 */
data class CoGuestState(
    val connected: StateFlow<List<SeatUserInfo>>,
    val invitees: StateFlow<List<LiveUserInfo>>,
    val applicants: StateFlow<List<LiveUserInfo>>,
    val candidates: StateFlow<List<LiveUserInfo>>,
) {
    /** The same flow as connected. */
    val connectedUserList: StateFlow<List<SeatUserInfo>> get() = connected

    /** The same flow as connected. */
    val seatList: StateFlow<List<SeatUserInfo>> get() = connected

    /** The same flow as invitees. */
    val inviteeList: StateFlow<List<LiveUserInfo>> get() = invitees

    /** The same flow as applicants. */
    val applicantList: StateFlow<List<LiveUserInfo>> get() = applicants

    /** The same flow as applicants. */
    val applicant: StateFlow<List<LiveUserInfo>> get() = applicants
}
