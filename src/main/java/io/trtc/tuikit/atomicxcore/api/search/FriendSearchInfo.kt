/*
 * Holds one friend found by a search, with remark, add time, custom data and profile.
 */
package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.login.UserProfile

data class FriendSearchInfo(
    var userID: String,

    var friendRemark: String? = null,

    var friendAddTime: Long = 0L,

    var friendCustomInfo: Map<String, ByteArray>? = null,

    var userInfo: UserProfile,
)
