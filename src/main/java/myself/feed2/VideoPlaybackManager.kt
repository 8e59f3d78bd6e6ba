/*
 * Keeps the video holders of a list and the one shared ExoPlayer. When a holder is recycled,
 * releaseHolder removes it from the list. If the player is bound to that holder, releasePlayer
 * stops playback and detaches the holder's listeners and texture view.
 */
package myself.feed2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.manager.IVideoHolder
import app.subscription.view.ViewUtils

class VideoPlaybackManager(val context: Context) {

    val holders = mutableListOf<IVideoHolder>()
    var player: SimpleExoPlayer? = null
    val location = IntArray(2)
    /**
     * This is the display height less 80dp converted to pixels.
     */
    var visibleHeight: Int = UtilExport.DEVICE.displayHeight - ViewUtils.dpToPx(80f)
    var currentHolder: IVideoHolder? = null

    fun releaseHolder(holder: RecyclerView.ViewHolder) {
        // Holders that are not video holders, or have no video URL, are left untouched.
        if (holder !is IVideoHolder || UtilExport.STRING.isNullOrEmpty(
                holder.videoUrl,
                true
            )
        ) {
            return
        }
        holders.remove(holder)
        // The player stays bound when the recycled holder is not the one it plays into.
        if (player == null || holder !== currentHolder) {
            return
        }
        releasePlayer()
    }

    fun releasePlayer() {
        val current = currentHolder ?: return
        // currentHolder is cleared first, so a second call returns at once.
        currentHolder = null
        player?.let { exoPlayer ->
            exoPlayer.stop()
            exoPlayer.removeVideoListener(current.videoListener)
            exoPlayer.clearVideoTextureView(current.videoView)
            exoPlayer.removeListener(current.eventListener)
        }
    }
}
