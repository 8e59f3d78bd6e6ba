package io.trtc.tuikit.atomicxcore.api.room

/** A participant's role in the room. */
enum class ParticipantRole {
    OWNER,
    ADMIN,
    GENERAL_USER
}
