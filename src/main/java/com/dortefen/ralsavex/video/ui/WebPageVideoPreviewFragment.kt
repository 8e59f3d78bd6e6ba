/*
 * Shows a preview of one video passed in as JSON and plays it in an ExoPlayer with a seek bar and
 * a mute toggle. While a remaining count allows, the user can replace the video with another one.
 * onCreateView parses videoInfo into mVideoVo, and bindViewData wires up the inner
 * TerminalVideoController, the progress loop and the bottom button. The button opens a hint dialog
 * and then routes to a media studio; a VideoPlayVo event named MPagePreviewVideo then starts
 * uploadVideo, which checks the local files on an io thread and hands them to a
 * ShortVideoUploader. On a good upload result, completeVideo decrements mCurrentNum, rebinds the
 * page and posts the new video as JSON on the event bus.
 */
package com.dortefen.ralsavex.video.ui

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentVideoPreviewForMPageBinding
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.VideoVo
import com.ralsavex.video.upload.TencentVideoUploadManager
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

import app.util.text.StringUtils2 as StringUtils
import com.dortefen.ralsavex.utils.GsonUtils as VideoJsonConverter
import app.publish.helper.PublishUtils
import app.router.RouteHelper
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.toast.ToastStyle
import app.toast.Toaster
import app.upload.model.VideoUploadResult
import app.upload.video2.ShortVideoUploader
import app.track2.PageCommonParams
import app.tracking.zpm.ZpmTracker
import app.event.TitleSubtitleVo
import app.event.VideoPlayVo
import com.dortefen.ralsavex.log.core.LogManager.AppLogger as DLog
import com.dortefen.ralsavex.framework.event.EventBusUtils as ChainBus
import deer.detail.video.VideoCache
import app.util.AppHelper as BaseApplication
import app.main.core.util.LegoUtils

import java.io.File
import java.util.HashMap
import java.util.Locale

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@RouteParam
open class WebPageVideoPreviewFragment : BaseFragment() {

    /**
     * Set in bindViewData from mCurrentNum > 0; it decides both the upload button's visibility and
     * whether that button is tracked.
     */
    var hasViewBtn = false
    /**
     * Local video path handed to the latest startUpload; onUploadComplete acts only while this
     * still equals mVideoVo's local path, so a result for an earlier video is ignored.
     */
    var mCurrentUploadVideoPath: String? = null
    /**
     * The handler and runnable are built in bindVideoProgress; the runnable reposts itself through
     * scheduleProgressUpdate every 20 ms while the player is playing and ready.
     */
    var mHandler: Handler? = null
    var mProgressRunnable: Runnable? = null
    /**
     * Total duration in ms shown in tvTotalTime. It is parsed from recordTime, and when that gives
     * 0 the progress loop fills it from the player's duration.
     */
    var mRecodeTime: Long = 0
    var mVideoController: TerminalVideoController? = null
    var mVideoUploader: ShortVideoUploader? = null
    var mVideoVo: VideoVo? = null
    /**
     * True from the start of the file check until the check fails or the upload completes; while
     * true, close and back show the uploading dialog instead of leaving.
     */
    var uploading = false

    /**
     * JSON of a VideoVo, parsed in onCreateView; when empty, mVideoVo stays null and bindViewData
     * does nothing.
     */
    @RouteParam(name = "videoInfo")
    var videoInfo: String? = null

    var viewBinding: FragmentVideoPreviewForMPageBinding? = null

    /**
     * Remaining replacement count from route param residueNum. It stays -1 when not passed, which
     * is reported as fromChat "0"; the button shows only above 0, and completeVideo subtracts one
     * per successful upload.
     */
    @RouteParam(name = "residueNum")
    var mCurrentNum = -1

    /**
     * Used as the studio's fromSource, as the name an incoming VideoPlayVo must carry, and as the
     * trace page name.
     */
    val MPAGE_PREIVEW_VIDEO = "MPagePreviewVideo"
    /**
     * Initial mute state handed to the controller, so the preview starts silent.
     */
    val videoMute = true

    /**
     * Tracking extras shared by the page params, the button exposure and the click params; it
     * carries fromChat.
     */
    var params: HashMap<String, String> = HashMap()

    /**
     * Registering here and unregistering in onDestroy lets onEventMainThread receive VideoPlayVo
     * events for the fragment's whole lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChainBus.register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // 【本次唤端的页面】埋点
        params["fromChat"] = if (mCurrentNum != -1) "1" else "0"
        // fromChat is filled in before binding, so the same map passed later to the button
        // exposure and click params also carries it.
        ZPMManager.putPageCommonParams(activity, PageCommonParams(null, null, null, null, params))

        viewBinding = FragmentVideoPreviewForMPageBinding.inflate(inflater, container, false)
        // initView needs only the binding, so it runs before the parse; bindViewData needs
        // mVideoVo and so comes after it.
        initView()
        if (!UtilExport.STRING.isEmpty(videoInfo)) {
            mVideoVo = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(videoInfo, VideoVo::class.java)
        }
        bindViewData()
        val view = viewBinding?.run { root }
        return view
    }

    override fun onPause() {
        super.onPause()
        // 暂停播放
        mVideoController?.pausePlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放视频文件占用,destroy
        cancelUpload()
        mVideoController?.run {
            // Focus is always abandoned; the player is then released and nulled so
            // later calls become no-ops.
            abandonAudioFocus3("THIRD&&RELEASE")
            player?.release()
            player = null
        }
        ChainBus.unregister(this)
    }

    open fun bindViewData() {
        if (mVideoVo == null) {
            return
        }
        // With mCurrentNum at 0 or -1 the button is invisible and untracked; for example,
        // residueNum 2 shows it.
        hasViewBtn = mCurrentNum > 0
        // A missing or bad recordTime falls back to 0, which leaves the total to be filled from
        // the player later.
        mRecodeTime = UtilExport.PARSE.parseLong(mVideoVo?.recordTime, 0)

        bindVideo()
        bindVideoProgress()
        bindBottomBtn()
    }

    open fun bindBottomBtn() {
        viewBinding?.run {
            // INVISIBLE rather than GONE keeps the button's layout space when no replacements are
            // left.
            btnUpload.visibility = if (hasViewBtn) View.VISIBLE else View.INVISIBLE
            if (hasViewBtn) {
                ZpmTracker.trackExposure(
                        this,
                        StringUtils.newAreaParamsSection("101").setExtraCustomParams(params)
                )
                ZPMManager.bindSectionSortParamsLegacy(
                        btnUpload,
                        "101",
                        0,
                        UtilExport.APP.getStringById(R.string.bhb),
                        ClickCommonParams(UtilExport.APP.getStringById(R.string.bhb), null, null, null, null, params)
                )
            }
            btnUpload.text = UtilExport.APP.getStringById(R.string.bhb)
            btnUpload.isEnabled = true
            // The listener is set whether or not the button is visible, and a click always opens
            // the hint dialog.
            btnUpload.setOnClickListener {
                showHintDialog()
            }
        }
    }

    open fun bindVideoProgress() {
        viewBinding?.run {
            tvCurrentTime?.text = formatTime(0)
        }
        viewBinding?.run {
            tvTotalTime?.text = formatTime(mRecodeTime)
        }

        viewBinding?.run {
            seek?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                // Only the released position is used. Progress is a percent, so with a duration of
                // 60000 ms and progress 25 the player seeks to 15000 and the label reads 0:15.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val progress = seekBar.progress
                    val duration =
                            if (mVideoController != null && mVideoController!!.player != null) mVideoController!!.player!!.duration else 0L
                    val currentPosition = duration * progress / 100
                    if (mVideoController != null && mVideoController!!.player != null) {
                        mVideoController!!.player!!.seekTo(currentPosition)
                    }
                    viewBinding?.run { tvCurrentTime?.text = formatTime(currentPosition) }
                }
            })
        }

        // Each call builds a new handler and runnable, replacing those from an earlier bind.
        mHandler = Handler(Looper.getMainLooper())
        mProgressRunnable = object : Runnable {
            override fun run() {
                // Returning without reposting ends the loop; it restarts when STATE_READY calls
                // scheduleProgressUpdate again.
                if (!isPlaying) {
                    return
                }
                val player = if (mVideoController == null) null else mVideoController!!.player
                if (viewBinding != null) {
                    // The secondary progress shows how much is buffered, as the player's own
                    // percent.
                    viewBinding?.run { seek?.setSecondaryProgress(player?.bufferedPercentage ?: 0) }
                    val currentPosition = player?.currentPosition ?: 0L
                    if (currentPosition >= 0) {
                        viewBinding?.run { tvCurrentTime?.text = formatTime(currentPosition) }
                        val duration = player?.duration ?: 0L
                        // Progress is a percent of duration; for example, position 30000 of 120000
                        // gives 25.
                        val progress = (currentPosition * 100f / duration).toInt()
                        viewBinding?.run { seek?.setProgress(progress) }
                        // Fills in the total time once, when recordTime gave none.
                        if (mRecodeTime == 0L && duration >= 0) {
                            mRecodeTime = duration
                            viewBinding?.run { tvTotalTime?.text = formatTime(duration) }
                        }
                    }
                }
                if (mVideoController != null) {
                    mVideoController!!.scheduleProgressUpdate()
                }
            }

            // Counts as playing only when playWhenReady is set and the state is READY; buffering
            // or paused both count as not playing.
            private val isPlaying: Boolean
                get() {
                    val player = if (mVideoController == null) null else mVideoController!!.player
                    var isPlaying = player != null && player.playWhenReady
                    if (isPlaying) {
                        isPlaying = player != null && player.playbackState == Player.STATE_READY
                    }
                    return isPlaying
                }
        }
    }

    /**
     * Creates the controller once and reuses it on later binds with the new VideoVo. It then loads
     * the cover, wires the tap handlers and prepares the source without starting it.
     */
    open fun bindVideo() {
        viewBinding?.sdvVideoMute?.setOnClickListener {
            mVideoController?.run {
                // Tapping the mute icon mutes when the player is audible (volume above 0) and
                // unmutes otherwise.
                player?.let { setMute(it.volume > 0F) }
            }
        }
        if (null == mVideoController) {
            mVideoController = TerminalVideoController(mVideoVo, videoMute)
        } else {
            mVideoController?.videoVo = mVideoVo
        }

        mVideoController?.run {
            UIImageUtils.loadImageNoAutoPlay(
                    viewBinding?.sdvVideoImage,
                    UIImageUtils.getImageUrl(videoVo?.picUrl, 1080)
            )
            viewBinding?.run {
                layoutVideo?.setOnClickListener {
                    // With no player the state counts as IDLE, so the first tap on the video
                    // starts playback; later taps while buffering, ready or paused only toggle
                    // mute.
                    val state = player?.playbackState ?: Player.STATE_IDLE
                    if (state == Player.STATE_ENDED || state == Player.STATE_IDLE) {
                        play()
                    } else {
                        setMute(!muted)
                    }
                }
            }
            viewBinding?.run { seek?.progress = 0 }
            // Because play is false, the source loads but does not start. prepare sets playing to
            // true, and the following IDLE update resets it to false and shows the play icon and
            // cover.
            prepare(muted, false)
            updatePlaybackState(Player.STATE_IDLE)
        }
    }

    /**
     * The message embeds mCurrentNum. Only a result code of 1002 leads to the album picker; any
     * other code does nothing here.
     */
    open fun showHintDialog() {
        val launcher = DialogLauncher.create()
        launcher.token = "titleContentLeftAndRightTwoBtnType"
        val args = ArgsBuilder<Any?>()
        args.message = "视频最多支持修改3次，你还剩余${mCurrentNum}次"
        args.items = arrayOf(
                UtilExport.APP.getStringById(R.string.a13),
                UtilExport.APP.getStringById(R.string.a1_)
        )
        launcher.params = args
        val config = DialogConfig()
        config.type = 0
        launcher.config = config
        launcher.callback = object : DialogCallback<Any?>() {
            override fun callback(result: DialogResult) {
                if (result.code == 1002) {
                    activity?.run {
                        takeVideoFromAlbum(this)
                    }
                }
            }
        }
        launcher.show(parentFragmentManager)
    }

    /**
     * Moves the title bar down by the status bar height. Close finishes the activity, or asks
     * first through showUploadingDialog while an upload runs.
     */
    open fun initView() {
        (viewBinding?.detailVideoTitlebarContainer?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                UtilExport.DEVICE.statusBarHeight
        viewBinding?.run {
            imgClose?.setOnClickListener {
                if (uploading) {
                    showUploadingDialog()
                } else {
                    activity?.finish()
                }
            }
        }
    }

    open fun showUploadingDialog() {
        val launcher = DialogLauncher.create()
        launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType"
        val args = ArgsBuilder<Any?>()
        args.title = UtilExport.APP.getStringById(R.string.bh9)
        args.message = UtilExport.APP.getStringById(R.string.bho)
        args.items = arrayOf(
                UtilExport.APP.getStringById(R.string.bha),
                UtilExport.APP.getStringById(R.string.bhd)
        )
        launcher.params = args
        val config = DialogConfig()
        config.type = 0
        launcher.config = config
        launcher.callback = object : DialogCallback<Any?>() {
            override fun callback(result: DialogResult) {
                // Only code 1001 records the cancel trace and finishes the activity; the running
                // upload is then cancelled in onDestroy when the fragment goes away.
                if (result.code == 1001) {
                    LegoUtils.sendPageTrace("MPagePreviewVideo", "videoCancelUploadFormUser")
                    activity?.finish()
                }
            }
        }
        launcher.show(parentFragmentManager)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows the uploading dialog and returns true while an upload runs; otherwise it returns
     * false.
     */
    override fun onBackPressedDispatch(): Boolean {
        if (uploading) {
            showUploadingDialog()
        }
        return uploading
    }

    /**
     * Accepts only events named MPagePreviewVideo whose video has a local path or a URL.
     */
    fun onEventMainThread(event: VideoPlayVo) {
        if (event.video == null || MPAGE_PREIVEW_VIDEO != event.name) {
            return
        }
        val video = event.video
        if (video != null && (!TextUtils.isEmpty(video.videoLocalPath) ||
                        !TextUtils.isEmpty(video.videoUrl))
        ) {
            uploadVideo(video)
            // The file check in uploadVideo finishes later on the main thread, so mVideoVo already
            // holds this video when upload records its path, and the progress and completion
            // checks match it.
            mVideoVo = event.video
        }
    }

    /**
     * Opens the studio for a single video with request code 1010. Its fromSource is
     * MPagePreviewVideo, the same name onEventMainThread filters on.
     */
    open fun takeVideoFromAlbum(context: Context) {
        val studioBus: RouteBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core").setPageType("xxSimpleMediaStudio").setAction("jump")
                .putBoolean("showPictureAlbumTab", true)
                .putBoolean("showTakePictureTab", false)
                .putBoolean("showRecordVideoTab", true)
                .putBoolean("canSelectVideoFromPhotoAlbum", true)
                .putInt("studioMode", 1)
                .putInt("SIZE", 1)
                .putString("key_max_pic_tip", java.lang.String.format(UtilExport.APP.getStringById(R.string.au1), 1))
                .putBoolean("key_can_click_btn_when_no_pic", false)
                .putBoolean("key_for_need_has_video", false)
                .putBoolean("onlySelectVideos", true)
                .putInt("resolution", 0)
                .putBoolean("allowChooseVideoFromStore", true)
                .putString("fromSource", MPAGE_PREIVEW_VIDEO)
                .putInt("videoMinDuration", 2)
                .putInt("videoMaxDuration", 180)
                .putBoolean(
                        "KEY_FOR_SHOULD_SHOW_FIRST_PAGE",
                        false
                )
        studioBus.requestCode = 1010
        studioBus.jump3(context)
    }

    /**
     * Rounds half up to whole seconds: 61500 ms gives 61 + 1 = 62 s, shown as 1:02, while 59499
     * gives 0:59. Minutes are not capped, so 3725000 ms shows 62:05.
     */
    open fun formatTime(milliseconds: Long): String {
        var seconds = milliseconds / 1000
        if (milliseconds % 1000 >= 500) {
            seconds += 1 // 四舍五入
        }

        val minutes = seconds / 60
        val remainingSeconds = seconds - minutes * 60
        return String.format(Locale.CHINESE, "%d:%02d", minutes, remainingSeconds)
    }

    /**
     * 预览视频的播放控制
     */
    inner class TerminalVideoController(var videoVo: VideoVo?, lastMute: Boolean) {
        /**
         * Set by prepare, either taken from the player view or newly built; onDestroy releases it
         * and sets it to null.
         */
        var player: SimpleExoPlayer? = null
        /**
         * Mirrors the last setMute value; read by play and by the video tap toggle.
         */
        var muted = true
        /**
         * Set by prepare and cleared by pause, IDLE, ENDED and errors; it decides the READY play
         * icon and whether setMute touches audio focus.
         */
        var playing = false
        var ended = false
        var completed = false
        var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
        /**
         * b true means mute. Audio focus follows only while playing: muting gives it up and
         * unmuting asks for it; when not playing, focus is left to STATE_READY.
         */
        fun setMute(b: Boolean) {
            player?.volume = if (b) 0F else 1F
            UIImageUtils.loadImageNoAutoPlay(
                    viewBinding?.sdvVideoMute,
                    "res:///${(if (b) R.drawable.b2b else R.drawable.b2a)}"
            )
            if (playing) {
                if (b) {
                    abandonAudioFocus3("FIRSTplaying&&setMute")
                } else {
                    requestAudioFocus3("FIRSTplaying&&setMute")
                }
            }
            muted = b
        }

        /**
         * Maps an ExoPlayer state onto the overlay views (play icon, cover, error text, loading
         * bar) and the playing/ended flags.
         */
        fun updatePlaybackState(playbackState: Int) {
            DLog.d(
                    "DeerInfoDetailVideoDialog updateView playbackState=%s current=%s",
                    playbackState, player?.currentPosition ?: -1L
            )
            viewBinding?.run {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        imgVideoPlay?.visibility = View.VISIBLE
                        // In IDLE and BUFFERING the cover is made visible only while the position
                        // is 0 or less.
                        if (player != null && player!!.currentPosition <= 0) {
                            sdvVideoImage?.visibility = View.VISIBLE
                        }
                        tvVideoError?.visibility = View.GONE
                        pbVideoLoading?.visibility = View.GONE
                        playing = false
                        ended = false
                        abandonAudioFocus3("FIRST&&STATE_IDLE")
                    }
                    Player.STATE_BUFFERING -> {
                        imgVideoPlay?.visibility = View.GONE
                        if (player != null && player!!.currentPosition <= 0) {
                            sdvVideoImage?.visibility = View.VISIBLE
                        }
                        tvVideoError?.visibility = View.GONE
                        pbVideoLoading?.visibility = View.VISIBLE
                        ended = false
                    }
                    Player.STATE_READY -> {
                        imgVideoPlay?.visibility = if (playing) View.GONE else View.VISIBLE
                        sdvVideoImage?.visibility = View.GONE
                        tvVideoError?.visibility = View.GONE
                        pbVideoLoading?.visibility = View.GONE
                        // Each READY restarts the 20 ms progress loop.
                        scheduleProgressUpdate()
                        // Focus is requested on READY only when playback is on and not muted.
                        if (player?.playWhenReady == true && !muted) {
                            requestAudioFocus3("SECOND&&STATE_READY")
                        }
                        ended = false
                    }
                    Player.STATE_ENDED -> {
                        imgVideoPlay?.visibility = View.VISIBLE
                        sdvVideoImage?.visibility = View.VISIBLE
                        tvVideoError?.visibility = View.GONE
                        pbVideoLoading?.visibility = View.GONE
                        // Resets the seek bar and time to zero; the next tap sees STATE_ENDED,
                        // calls play and prepares again.
                        seek?.setProgress(0)
                        tvCurrentTime?.text = formatTime(0)
                        completed = true
                        playing = false
                        ended = true
                        abandonAudioFocus3("FIRST&&STATE_ENDED")
                    }
                }
            }
        }

        fun play() {
            prepare(muted, true)
        }

        /**
         * Returns early when there is no video URL. It reuses a SimpleExoPlayer already on the
         * player view, or builds one and adds a listener once. It then loads the URL through a
         * cache-backed HTTP source, applies mute and playWhenReady, and attaches the player to the
         * view.
         */
        fun prepare(mute: Boolean, play: Boolean) {
            if (videoVo == null || UtilExport.STRING.isEmpty(videoVo?.videoUrl)) {
                return
            }

            val playerView = viewBinding?.videoPlayer
            val p = if (playerView == null) null else playerView.player
            // Reusing the view's player keeps one player across rebinds, so the listener is added
            // only when a new player is built.
            if (p is SimpleExoPlayer) {
                player = p
            }

            if (null == player) {
                player = activity?.let { SimpleExoPlayer.Builder(it).build() }
                player?.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(
                            playWhenReady: Boolean,
                            playbackState: Int
                    ) {
                        updatePlaybackState(playbackState)
                    }

                    // On error the player view and cover hide and the error text shows; there is
                    // no retry here.
                    override fun onPlayerError(error: ExoPlaybackException) {
                        viewBinding?.run {
                            videoPlayer?.visibility = View.GONE
                            sdvVideoImage?.visibility = View.GONE
                            tvVideoError?.visibility = View.VISIBLE
                            pbVideoLoading?.visibility = View.GONE
                        }
                        playing = false
                    }

                    override fun onLoadingChanged(isLoading: Boolean) {
                    }

                    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                    }

                    override fun onTracksChanged(
                            trackGroups: TrackGroupArray,
                            trackSelections: TrackSelectionArray
                    ) {
                    }
                })
            }
            val videoUri: Uri? = if (null == videoVo?.videoUrl) {
                null
            } else {
                Uri.parse(videoVo?.videoUrl)
            }
            if (null == videoUri) {
                return
            }

            /* Create a background data source factory. */
            val backgroundDataSourceFactory = DefaultHttpDataSourceFactory("ua")
            /* Wrap the background data source factory in a cache data source factory. */
            val cacheDataSourceFactory =
                    CacheDataSourceFactory(VideoCache.getCache(), backgroundDataSourceFactory)

            /* Create a media source pointing to a playlist uri. */
            val videoSource = ExtractorMediaSource(
                    videoUri,
                    cacheDataSourceFactory,
                    DefaultExtractorsFactory(),
                    null,
                    null
            )
            // resetPosition true starts each prepare from the beginning.
            player?.prepare(videoSource, true, false)
            setMute(mute)
            player?.playWhenReady = play
            viewBinding?.run { videoPlayer?.player = player }
            playing = true
        }

        fun pausePlayback() {
            playing = false
            player?.pause()
        }

        /**
         * Removing before posting keeps at most one pending run, so repeated READY states don't
         * stack loops.
         */
        fun scheduleProgressUpdate() {
            mProgressRunnable?.let { runnable ->
                mHandler?.removeCallbacks(runnable)
                mHandler?.postDelayed(runnable, 20)
            }
        }

        /**
         * Asks for transient gain on the music stream. The listener ignores focus changes, so
         * losing focus does not pause playback.
         */
        fun requestAudioFocus3(scene: String?) {
            DLog.d("MediaFocusControl dialog requestAudioFocus scene=%s", scene)
            val audioManager =
                    BaseApplication.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.requestAudioFocus(
                    audioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }

        fun abandonAudioFocus3(scene: String?) {
            DLog.d("MediaFocusControl dialog abandonAudioFocus scene=%s", scene)
            val audioManager =
                    BaseApplication.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.abandonAudioFocus(audioFocusListener)
        }

        /**
         * Turns off the player view's built-in controls, since this fragment has its own; muted
         * ends up as lastMute.
         */
        init {
            this.videoVo = videoVo
            muted = true
            viewBinding?.run { videoPlayer?.useController = false }
            muted = lastMute
            audioFocusListener =
                    AudioManager.OnAudioFocusChangeListener { focusChange -> //nothing to do
                    }
        }
    }

    /**
     * Cancels the current uploader, if any; called before each new upload and in onDestroy.
     */
    open fun cancelUpload() {
        mVideoUploader?.cancelUpload()
    }

    /**
     * A video that already has both remote URLs is marked uploaded at 100% without uploading.
     * Otherwise both local paths are required, and the button is disabled and shows 0% until the
     * io check decides.
     */
    open fun uploadVideo(video: VideoVo?) {
        if (video == null) {
            return
        }
        if (TextUtils.isEmpty(video.picUrl) || TextUtils.isEmpty(video.videoUrl)) {
            if (TextUtils.isEmpty(video.picLocalPath) || TextUtils.isEmpty(video.videoLocalPath)) {
                Toaster.makeWithStyle("上传路径为空", ToastStyle.ERROR).show()
                return
            }
            viewBinding?.run { btnUpload?.isEnabled = false }
            uploading = true
            refreshBtnTxt(0f)
            // just/map run on the io scheduler because of subscribeOn, even though it is
            // written after observeOn. upload() is then delivered on the main thread.
            Observable.just(video)
                    .map { videoVo ->
                        // 封面和视频的本地文件都可读才上传
                        val picLocalPath = videoVo.picLocalPath
                        val videoLocalPath = videoVo.videoLocalPath
                        var pathExists = !TextUtils.isEmpty(picLocalPath)
                        if (pathExists) {
                            val file = File(picLocalPath)
                            pathExists = file.exists() && file.isFile && file.canRead()
                        }
                        var videoExists = !TextUtils.isEmpty(videoLocalPath)
                        if (videoExists) {
                            val file = File(videoLocalPath)
                            videoExists = file.exists() && file.isFile && file.canRead()
                        }
                        pathExists && videoExists
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe { readable ->
                        if (readable) {
                            upload(video)
                        } else {
                            // Unreadable files end the attempt: the button is re-enabled with the
                            // R.string.bhh text.
                            uploading = false
                            viewBinding?.run {
                                btnUpload?.text = UtilExport.APP.getStringById(R.string.bhh)
                                btnUpload?.isEnabled = true
                            }
                        }
                    }
        } else {
            video.percent = 1f
            video.uploadState = 1
            refreshBtnTxt(1f)
        }
    }

    /**
     * Cancels any previous uploader first; startTime measures upload time for the trace. Storing
     * the path before startUpload ties later callbacks to this video.
     */
    open fun upload(videoVo: VideoVo) {
        cancelUpload()
        val startTime = SystemClock.elapsedRealtime()
        mVideoUploader = ShortVideoUploader("jssdk_previewVideoPageForMPage",
                object : TencentVideoUploadManager.IUploadShortVideoListener {
                    override fun onLoadingPercent(token: String?, percent: Int) {
                        DLog.e(TAG + "percent:%s，token = %s", percent, token)
                        // Progress for any token other than the current video's local path is
                        // dropped; percent 45 becomes 0.45 on the video and shows as 45 on the
                        // button.
                        if (mVideoVo == null || !UtilExport.STRING.isEqual(
                                        token,
                                        mVideoVo!!.videoLocalPath
                                )
                        ) {
                            return
                        }
                        mVideoVo!!.percent = percent / 100f
                        mVideoVo!!.uploadState = 1
                        refreshBtnTxt(percent / 100f)
                    }

                    override fun onUploadComplete(uploadResult: VideoUploadResult) {
                        val video = mVideoVo
                        // Once the activity is destroyed, results are ignored and the state is
                        // left as it is.
                        if (activity?.isDestroyed == true) {  // 如果当前页面已销毁，则不继续操作
                            return
                        }
                        uploading = false
                        if (video != null
                                && UtilExport.STRING.isEqual(
                                        mCurrentUploadVideoPath,
                                        video.videoLocalPath
                                )
                        ) {
                            // Counts as a failure if any of the four result fields is empty or the
                            // code is nonzero. The button is re-enabled, the result is reported,
                            // uploadState becomes -1, and a warning toast shows unless the
                            // activity is finishing.
                            if (TextUtils.isEmpty(uploadResult.videoUrl)
                                    || TextUtils.isEmpty(uploadResult.thumbUrl)
                                    || TextUtils.isEmpty(uploadResult.videoMd5)
                                    || TextUtils.isEmpty(uploadResult.thumbMd5)
                                    || 0 != uploadResult.code
                            ) {
                                viewBinding?.run {
                                    btnUpload?.text =
                                            UtilExport.APP.getStringById(R.string.bhh)
                                }
                                viewBinding?.run { btnUpload?.isEnabled = true }
                                com.ralsavex.module.buglyutil.impl.UtilExport.ANDROID.postCatchException(
                                        "buglyVideo",
                                        uploadResult.toString()
                                )
                                video.uploadState = -1
                                if (activity != null) {
                                    if (activity?.takeIf { activity?.isFinishing == false } != null) {
                                        Toaster.makeWithStyle(
                                                "网络异常，请稍后重试…",
                                                ToastStyle.WARNING
                                        ).show()
                                    }
                                }
                                // Results with code -2 send no failure trace.
                                if (uploadResult.code != -2) {
                                    LegoUtils.sendTraceWith4Params(
                                            MPAGE_PREIVEW_VIDEO, "uploadVideo",
                                            "page", "3",
                                            "uploadVideoTime", (SystemClock.elapsedRealtime() - startTime).toString(),
                                            "success", "0",
                                            "reason", null
                                    )
                                }
                            } else {
                                video.videoUrl = uploadResult.videoUrl
                                video.videomd5 = uploadResult.videoMd5
                                // Only the last segment of thumbUrl is stored as picUrl.
                                video.picUrl = PublishUtils.extractLastSegment(uploadResult.thumbUrl)
                                video.picmd5 = uploadResult.thumbMd5
                                video.videoSize = java.lang.Long.toString(0)
                                video.uploadState = 1
                                LegoUtils.sendTraceWith3Params(
                                        MPAGE_PREIVEW_VIDEO, "uploadVideo",
                                        "page", "3",
                                        "uploadVideoTime", (SystemClock.elapsedRealtime() - startTime).toString(),
                                        "success", "1"
                                )
                                completeVideo(video)
                            }
                        }
                        DLog.w(TAG + "uploadResult: %s，videoVo = %s", uploadResult, video)
                    }
                })
        mCurrentUploadVideoPath = videoVo.videoLocalPath
        mVideoUploader?.startUpload(videoVo.videoLocalPath, videoVo.picLocalPath)
    }

    /**
     * mCurrentNum drops by one, so bindViewData hides the button after the last allowed change;
     * for example, 1 becomes 0. The video is then posted as JSON with the title uploadForMPage.
     */
    open fun completeVideo(video: VideoVo?) {
        val titleSubtitleVo = TitleSubtitleVo()
        mVideoVo = video
        mCurrentNum--
        bindViewData()
        titleSubtitleVo.title = "uploadForMPage"
        titleSubtitleVo.subtitle = VideoJsonConverter.toJson(video)
        ChainBus.post(titleSubtitleVo)
    }

    /**
     * percent is a fraction from 0 to 1, shown as a truncated whole number: 0.456 gives "45".
     */
    open fun refreshBtnTxt(percent: Float) {
        viewBinding?.run {
            btnUpload?.text =
                    UtilExport.APP.getStringById(R.string.bma, (percent * 100).toInt().toString())
        }
    }

}
