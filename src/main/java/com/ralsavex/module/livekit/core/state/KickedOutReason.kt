package com.ralsavex.module.livekit.core.state

/**
 * 被踢出原因
 */
enum class KickedOutReason {
    BY_ADMIN,                // 被管理员踢出
    BY_HOST,                 // 被主播踢出
    LOGGED_IN_ELSEWHERE,     // 在其他设备登录
    ROOM_DISMISSED,          // 房间被销毁
    /**
     * Catch-all for any reason not matching the values above.
     */
    OTHER                    // 其他原因
}
