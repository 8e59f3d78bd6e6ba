package app.live.session

import java.util.UUID

/**
 * 房间会话
 */
class RoomSession(val roomId: String) {
    /** 会话ID */
    val sessionId: String = UUID.randomUUID().toString()
}
