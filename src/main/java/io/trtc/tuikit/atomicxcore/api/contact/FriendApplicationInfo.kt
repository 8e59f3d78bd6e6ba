package io.trtc.tuikit.atomicxcore.api.contact

import com.tencent.imsdk.v2.V2TIMFriendApplication

/**
 * A friend application as the contact lists show it. applicationID is the applicant's user ID;
 * application is the SDK object that accepting or refusing hands back to the SDK.
 */
data class FriendApplicationInfo(
    var application: V2TIMFriendApplication,
    var applicationID: String,
    var avatarURL: String? = null,
    var title: String? = null,
    var type: FriendApplicationType = FriendApplicationType.INCOMING,
    var addWording: String? = null
)
