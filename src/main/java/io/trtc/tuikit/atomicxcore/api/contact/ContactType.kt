package io.trtc.tuikit.atomicxcore.api.contact

/** Whether a contact entry is a user or a group. */
enum class ContactType {
    USER,
    GROUP
}
