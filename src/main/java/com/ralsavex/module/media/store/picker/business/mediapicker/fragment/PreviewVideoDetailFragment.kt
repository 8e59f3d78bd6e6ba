/*
 * Plays one local video inside a preview page, using an ExoPlayer instance owned by the fragment,
 * and mirrors its state onto a bound layout with loading, error, play-icon, seek-bar, time and
 * mute views. onCreateView inflates the binding, wires the seek bar, builds the player, prepares
 * the file source and starts muted; the player listener then switches the overlay views as
 * playback buffers, becomes ready, ends or fails. While playing, a main-thread runnable refreshes
 * the time labels and seek bar every 500 ms. Tapping the page toggles play and pause, and audio
 * focus is requested or abandoned as the user unmutes or mutes. onDestroyView drops the binding,
 * gives up audio focus and releases the player.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.fragment

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.FileDataSource
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.media.store.base.VideoFile
import com.ralsavex.module.media.store.base.utils.MediaStoreAudioUtils
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterPreviewVideoBinding
import com.ralsavex.module.utils.harmony.UtilExport
import app.log.ZLog as AppLogger
import app.image.util.DurationFormatter
import app.image.util.UriPathResolver
import app.media.model.MediaStoreResourceIds
import java.io.File

@NBSInstrumented
class PreviewVideoDetailFragment(
    val data: VideoFile?
) : Fragment() {

    companion object {
        const val TAG = "PreviewVideoDetailFragment"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every UI update goes through a
     * null-safe call and becomes a no-op once the view is gone.
     */
    private var videoBinding: MediaStoreAdapterPreviewVideoBinding? = null

    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Current mute state; the mute button flips it through setMute, and it starts true to match
     * the setMute(true) call in onCreateView.
     */
    private var lastMute: Boolean = true

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Runs every 500 ms only while the player is playing: each run updates the progress and
     * reposts itself, and the chain stops on its own once playback pauses or exoPlayer becomes
     * null.
     */
    private val runnable: Runnable by lazy {
        Runnable {
            val currentPlayer = exoPlayer
            if (currentPlayer != null && currentPlayer.isPlaying) {
                setPlayerProgress(currentPlayer.currentPosition, currentPlayer.duration)
                postCalcTimeRunnable()
            }
        }
    }

    private val playEventListener = object : Player.EventListener {

        override fun onPlayerError(error: ExoPlaybackException) {
            AppLogger.traceError("[$TAG] -> onPlayerError", error)
            this@PreviewVideoDetailFragment.onPlayerError(error)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            AppLogger.traceMessage("[$TAG] -> onPlayerStateChanged, playWhenReady=$playWhenReady playbackState=$playbackState")
            // Only buffering, ready and ended change the overlay; idle and any other state leave
            // the views as they are.
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    onPlayerLoading()
                }
                Player.STATE_READY -> {
                    onPlayerReady()
                }
                Player.STATE_ENDED -> {
                    onPlayerEnd()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun initPlayer() {
        val player = SimpleExoPlayer
            .Builder(requireContext())
            .setTrackSelector(DefaultTrackSelector(requireContext()))
            .setLoadControl(DefaultLoadControl.Builder().createDefaultLoadControl())
            .build()
        exoPlayer = player
        player.addListener(playEventListener)
        // Runs before the player is attached to the view, so the first progress labels come from
        // the data's duration rather than the player's.
        prepareMediaSource()

        videoBinding?.apply {
            playerView.player = exoPlayer
            playerView.useController = false
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // In the first branch playWhenReady is still true, so resetProgress alone restarts
            // playback from the start after the video has ended. Otherwise a running video pauses,
            // and a paused one at the end (progress 100) is rewound before play resumes.
            root.setOnClickListener {
                player.apply {
                    if (playWhenReady) {
                        if (playbackState == Player.STATE_ENDED) {
                            resetProgress()
                        } else {
                            playWhenReady = false
                        }
                    } else {
                        if (videoSeekBar.progress == 100) {
                            resetProgress()
                        }
                        playWhenReady = true
                    }
                }
            }
        }
    }

    private fun initSeekBar() {
        videoBinding?.apply {
            videoSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // do nothing
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Returns if neither the player nor the data has a duration; data's duration
                    // is used when no player exists or the player's duration is still unknown.
                    val timeTotal = exoPlayer?.duration?.takeIf { it != C.TIME_UNSET } ?: data?.duration ?: return
                    // The seek bar is read as a 0–100 percentage of the total length; for example,
                    // a total of 60000 ms with progress 40 seeks to 24000 ms.
                    val seekToTime = timeTotal * seekBar.progress / 100
                    exoPlayer?.seekTo(seekToTime)
                    // The current-time label is set straight away rather than waiting for the next
                    // 500 ms refresh.
                    videoBinding?.videoCurrentTime?.text = DurationFormatter.formatDuration(seekToTime)
                }

                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // do nothing
                }
            })
        }
    }

    private fun isHarmonyOS(): Boolean {
        var isHarmony = false
        try {
            val buildClass: Class<*> = Class.forName("com.huawei.system.BuildEx")
            val brandMethod = buildClass.getMethod("getOsBrand")
            isHarmony = "harmony" == brandMethod.invoke(buildClass)
        } catch (ignore: Throwable) {
        }
        return isHarmony
    }

    private fun onPlayerEnd() {
        // Stops the periodic refresh, which otherwise would not run again anyway because the
        // player is no longer playing.
        handler.removeCallbacks(runnable)
        videoBinding?.apply {
            videoLoadingContainer.visibility = View.GONE
            videoErrorContainer.visibility = View.GONE
            videoPlayIcon.visibility = View.VISIBLE
        }
        exoPlayer?.apply {
            // Forces the display to the full length, so the seek bar reads 100, which the tap
            // handler uses to decide on rewinding.
            setPlayerProgress(duration, duration)
        }
    }

    private fun onPlayerError(error: ExoPlaybackException) {
        videoBinding?.apply {
            videoLoadingContainer.visibility = View.GONE
            videoErrorContainer.visibility = View.VISIBLE
            videoPlayIcon.visibility = View.GONE
            videoError.text = "视频加载失败，请重试！"
        }
    }

    private fun onPlayerLoading() {
        videoBinding?.apply {
            videoLoadingContainer.visibility = View.VISIBLE
            videoErrorContainer.visibility = View.GONE
            videoPlayIcon.visibility = View.GONE
        }
    }

    private fun onPlayerReady() {
        videoBinding?.apply {
            videoLoadingContainer.visibility = View.GONE
            videoErrorContainer.visibility = View.GONE
            // STATE_READY is reported both when paused and when playing, so the play icon and the
            // refresh loop depend on whether playback is really running.
            if (exoPlayer?.isPlaying == true) {
                videoPlayIcon.visibility = View.GONE
                postCalcTimeRunnable()
            } else {
                videoPlayIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Removing any pending copy first keeps at most one refresh queued, even when ready is
     * reported several times.
     */
    private fun postCalcTimeRunnable() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500L)
    }

    private fun prepareMediaSource() {
        // Exits without any UI change if there is no player or no data, or if the content URI
        // cannot be turned into a file path, so the loading view stays as it was.
        val player = exoPlayer ?: return
        val mediaData = data ?: return

        val videoFile = File(
            UriPathResolver.getFilePath(requireContext().contentResolver, mediaData.uri)
                ?: return
        )

        val mediaSource = ProgressiveMediaSource.Factory(FileDataSource.Factory()).createMediaSource(Uri.fromFile(videoFile))
        // Loads paused at position 0, and the labels use the data's duration because the player
        // does not know the length until the source is ready. The error view's click calls this
        // method again to retry.
        player.apply {
            playWhenReady = false
            prepare(mediaSource)
            seekTo(0)
            setPlayerProgress(0, mediaData.duration)
        }
    }

    private fun resetProgress() {
        exoPlayer?.apply {
            seekTo(0)
            setPlayerProgress(0, duration)
        }
    }

    private fun setMute(mute: Boolean) {
        val currentPlayer = exoPlayer ?: return

        // The mute flag is stored even when the player is paused, but audio focus is only
        // requested or abandoned while playing; the volume and icon are updated in every case.
        lastMute = mute
        if (currentPlayer.isPlaying) {
            if (mute) {
                abandonAudioFocus()
            } else {
                val audioUtils = MediaStoreAudioUtils
                try {
                    val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26 the request object form is used, and below that the
                        // listener-based call, both with values supplied by MediaStoreAudioUtils.
                        audioManager.requestAudioFocus(audioUtils.createAudioFocusRequest())
                    } else {
                        audioManager.requestAudioFocus(
                            audioUtils.audioFocusChangeListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                        )
                    }
                } catch (e: Throwable) {
                    AppLogger.traceWarning("[MediaStoreAudioUtils] -> requestAudioFocus err", e)
                }
            }
        }

        if (mute) {
            currentPlayer.volume = 0F
            videoBinding?.videoMute?.setImageResource(MediaStoreResourceIds.media_store_video_mute_on)
        } else {
            currentPlayer.volume = 1F
            videoBinding?.videoMute?.setImageResource(MediaStoreResourceIds.media_store_video_mute_off)
        }
    }

    /**
     * Mirrors the request branch in setMute by API level, and any failure is only logged so that
     * muting or destroying the view keeps going.
     */
    private fun abandonAudioFocus() {
        try {
            val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(MediaStoreAudioUtils.createAudioFocusRequest())
            } else {
                audioManager.abandonAudioFocus(MediaStoreAudioUtils.audioFocusChangeListener)
            }
        } catch (e: Throwable) {
            AppLogger.traceWarning("[MediaStoreAudioUtils] -> releaseAudioFocus err", e)
        }
    }

    private fun setPlayerProgress(currentPosition: Long, duration: Long) {
        videoBinding?.apply {
            // Negative values are skipped for each label. The seek-bar position is a percentage;
            // for example, position 15000 of duration 60000 gives 25.
            if (currentPosition >= 0) {
                videoCurrentTime.text = DurationFormatter.formatDuration(currentPosition)
                videoSeekBar.progress = (100F * currentPosition / duration).toInt()
            }
            if (duration >= 0) {
                videoTotalTime.text = DurationFormatter.formatDuration(duration)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        videoBinding = MediaStoreAdapterPreviewVideoBinding.inflate(inflater, container, false).also {
            // Ties any binding observers to the view's lifecycle rather than the fragment's.
            it.lifecycleOwner = viewLifecycleOwner

            // 鸿蒙 3.0 以下使用软件绘制
            if (UtilExport.HARMONY_OS.isHarmonyOs() && UtilExport.HARMONY_OS.harmonyOsMajorVersion() < 3) {
                it.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // Makes the loading overlay clickable, so taps on it are consumed there and do not
            // reach the root's play/pause toggle.
            it.videoLoadingContainer.setOnClickListener {}
            it.videoErrorContainer.setOnClickListener {
                prepareMediaSource()
            }
            it.videoMute.setOnClickListener {
                setMute(!lastMute)
            }
        }

        // The order matters: both init calls read videoBinding, which must already be set. The
        // loading state is shown until the listener reports ready or error, and the player starts
        // muted.
        initSeekBar()
        initPlayer()
        onPlayerLoading()
        setMute(true)

        return videoBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared first, so listener or runnable callbacks that still arrive during teardown skip
        // every view update.
        videoBinding = null

        abandonAudioFocus()

        exoPlayer?.apply {
            removeListener(playEventListener)
            // After release the player is removed from the listener and set to null, which also
            // ends any pending progress runnable at its next check.
            release()
        }
        exoPlayer = null
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.apply {
            // Pauses on leaving the screen, but does not start playback again on resume; the user
            // must tap to continue.
            if (isPlaying) {
                playWhenReady = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.apply {
            // A video that has finished is prepared again, so on return it sits paused at the
            // start with refreshed labels instead of on the ended frame.
            if (playbackState == Player.STATE_ENDED) {
                prepareMediaSource()
            }
        }
    }
}
