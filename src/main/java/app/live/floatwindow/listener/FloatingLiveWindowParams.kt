package app.live.floatwindow.listener

/**
 * What the web page asks the live float window to show: the stream to play, the page to open on a
 * tap, whether to start muted ("1"/"0"), the room, and whether a live room is open in the app.
 */
data class FloatingLiveWindowParams(
    val liveStreamUrl: String,
    val jumpUrl: String,
    val defaultMute: String,
    val roomId: String?,
    val allowFloatingWindow: Boolean
) {
    /** The page the window belongs to: its jump url. */
    val url: String
        get() = jumpUrl
}
