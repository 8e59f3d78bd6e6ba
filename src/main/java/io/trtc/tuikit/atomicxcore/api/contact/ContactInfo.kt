package io.trtc.tuikit.atomicxcore.api.contact

/**
 * One entry of the contact lists: a user (friend, blacklisted user, profile) or a group.
 * title is the display name; isContact tells whether a user is a friend, inGroup whether the
 * current user has joined a group.
 */
data class ContactInfo @JvmOverloads constructor(
    var contactID: String = "",
    var type: ContactType = ContactType.USER,
    var avatarURL: String? = null,
    var title: String? = null,
    var isContact: Boolean = false,
    var inGroup: Boolean = false
)
