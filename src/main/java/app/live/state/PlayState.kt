/*
 * Closed set of playback states; only LiveEnded carries data, the host name and avatar.
 */
package app.live.state

// 播放状态
sealed class PlayState {
    object Idle : PlayState()
    object Playing : PlayState()
    object Paused : PlayState()
    data class LiveEnded(
        val hostName: String,
        val hostAvatar: String
    ) : PlayState()
    object Buffering : PlayState()
}
