/*
 * Plays a live stream into a view and falls back through a list of candidate URLs. playUrls cleans
 * the list and starts at the first entry. playCurrent binds videoView and starts that URL, and
 * either a non-zero start result or a player error makes playNext move on. When the list runs out,
 * the callback gets the error. videoView must be set before playUrls, or nothing is tried.
 */
package com.ralsavex.module.livekit.live.room.floatwindow

import android.content.Context
import android.os.Bundle
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

class TencentFloatingLivePlayer(context: Context, private val callback: Callback?) {

    interface Callback {
        fun onCandidateChanged(url: String)
        fun onPlayError(code: Int, message: String?, triedUrls: List<String>)
    }

    private val player: V2TXLivePlayer = V2TXLivePlayerImpl(context.applicationContext)
    var videoView: TXCloudVideoView? = null
    private var urls: List<String> = emptyList()
    private var index: Int = -1

    private val observer = object : V2TXLivePlayerObserver() {
        override fun onError(p: V2TXLivePlayer?, code: Int, msg: String?, extra: Bundle?) {
            // The error reaches the callback only when no later candidate is left, and by then
            // every URL in urls has been tried.
            if (!playNext()) callback?.onPlayError(code, msg, urls)
        }
    }

    init {
        player.setObserver(observer)
        player.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
        player.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
    }

    fun playUrls(list: List<String>): Boolean {
        // Drops blank entries and duplicates and keeps first-seen order, so [a, "", a, b] becomes
        // [a, b].
        val cleaned = list.mapNotNull { it.takeIf { s -> s.isNotBlank() } }.distinct()
        if (cleaned.isEmpty()) return false
        urls = cleaned
        index = 0
        player.stopPlay()
        return playCurrent()
    }

    /** Silences or restores the stream's sound. */
    fun setMute(mute: Boolean) {
        player.setPlayoutVolume(if (mute) 0 else 100)
    }

    /** Stops the stream; playUrls starts again. */
    fun stop() {
        player.stopPlay()
    }

    private fun playCurrent(): Boolean {
        val url = urls.getOrNull(index) ?: return false
        val view = videoView ?: return false
        player.setRenderView(view)
        val ret = player.startPlay(url)
        return if (ret == 0) {
            callback?.onCandidateChanged(url)
            true
        } else {
            playNext()
        }
    }

    private fun playNext(): Boolean {
        // With urls [a, b] and index 1, 2 >= 2, so it returns false and playback gives up.
        if (index + 1 >= urls.size) return false
        index += 1
        player.stopPlay()
        return playCurrent()
    }
}
