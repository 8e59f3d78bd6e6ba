/*
 * Declares stream control for a room: join and leave, a view to show the stream, preview start and
 * stop, and listeners told of playback, kicks and the live ending.
 */
package com.ralsavex.module.livekit.infrastructure.sdk

import android.content.Context
import android.view.View
import com.ralsavex.module.livekit.live.room.model.UserInfo

interface ILiveStreamService {
    /**
     * Every callback parameter is nullable, so handlers must allow missing room, user or reason
     * values.
     */
    interface LiveListener {
        fun onPlaying(roomId: String?, userId: String?)
        fun onPlayLoading(roomId: String?, userId: String?)
        fun onPlayError(roomId: String?, userId: String?, errorCode: Int, message: String?)
        fun onKickedOut(roomId: String?, reason: KickedOutReason?, message: String?)
        fun onLiveEnded(roomId: String?, reason: LiveEndedReason?, message: String?)
    }

    enum class KickedOutReason {
        BY_ADMIN, BY_HOST, LOGGED_IN_ELSEWHERE, OTHER
    }

    enum class LiveEndedReason {
        HOST_ENDED, TIMEOUT, OTHER
    }

    data class LiveInfo(
        val liveId: String,
        val coverUrl: String,
        val backgroundUrl: String,
        val ownerInfo: UserInfo?
    )

    /**
     * On success the Result holds LiveInfo, whose ownerInfo may be null.
     */
    suspend fun joinLive(roomId: String): Result<LiveInfo>
    suspend fun leaveLive(): Result<Unit>
    fun getLiveCoreView(context: Context?): View?
    fun startPreview(roomId: String?, autoPlay: Boolean)
    fun stopPreview(roomId: String?)

    fun addLiveListener(listener: LiveListener?)

    fun removeLiveListener(listener: LiveListener?)

    fun destroy()
}
