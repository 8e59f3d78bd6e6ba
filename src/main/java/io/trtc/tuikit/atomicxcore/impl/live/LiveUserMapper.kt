package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import org.json.JSONObject

/**
 * User related data conversion methods
 * Used for converting user data related to live streaming and seats
 */
object LiveUserMapper {
    
    /**
     * Parse a JSON string holding canvas height, width and template ID into a LiveCanvas object
     * Missing fields default to 0; parse errors are printed and the canvas is returned as filled so far
     * 
     * @param liveCoHostSeatResponse JSON string to parse
     * @return LiveCanvas object
     */
    @JvmStatic
    fun toLiveCanvas(liveCoHostSeatResponse: String?): LiveCanvas {
        val liveCanvas = LiveCanvas()
        try {
            // optInt returns 0 for absent or non-numeric fields, so only parsing itself can throw;
            // then no field is set.
            val coHostObject = JSONObject(liveCoHostSeatResponse)
            liveCanvas.h = coHostObject.optInt("canvasHeight", 0)
            liveCanvas.w = coHostObject.optInt("canvasWidth", 0)
            liveCanvas.templateID = coHostObject.optInt("templateId", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return liveCanvas
    }
    
    /**
     * Convert SeatUserInfo to TUI ConnectionUser
     * 
     * @param seatUserInfo SeatUserInfo object to convert
     * @return TUI ConnectionUser object
     */
    @JvmStatic
    fun toConnectionUser(seatUserInfo: SeatUserInfo?): TUILiveConnectionManager.ConnectionUser {
        // A null seatUserInfo yields a ConnectionUser with all four fields null.
        val connectionUser = TUILiveConnectionManager.ConnectionUser()
        connectionUser.userId = seatUserInfo?.userID
        connectionUser.userName = seatUserInfo?.userName
        connectionUser.avatarUrl = seatUserInfo?.avatarURL
        connectionUser.roomId = seatUserInfo?.liveID
        return connectionUser
    }

    /**
     * Convert TUI ConnectionUser to SeatUserInfo
     * User ID, user name, avatar URL and room ID must not be null
     *
     * @param connectionUser TUI ConnectionUser object to convert
     * @return SeatUserInfo object
     */
    @JvmStatic
    fun toSeatUserInfo(connectionUser: TUILiveConnectionManager.ConnectionUser): SeatUserInfo {
        // Each !! throws NullPointerException on a null field; the co-host callbacks call this
        // while dispatching, so the exception escapes there.
        return SeatUserInfo(
            userID = connectionUser.userId!!,
            userName = connectionUser.userName!!,
            avatarURL = connectionUser.avatarUrl!!,
            liveID = connectionUser.roomId!!
        )
    }
}
