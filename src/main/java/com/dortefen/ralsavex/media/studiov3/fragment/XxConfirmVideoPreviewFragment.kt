/*
 * Shows a picked video so the user can confirm it. Route params supply the ImageViewVo (cover,
 * duration, path), the source tag, order and operation ids and optional trace pairs. onCreateView
 * builds the view and an inner VideoController, which plays the local file at once through
 * ExoPlayer. A main-thread Handler loop then moves the seekbar and time labels every 20 ms while
 * playback runs. On each resume the width, height and first-frame cover come from the shared
 * TCVideoEditerWrapper, and the info is cached there so later resumes skip the read. Confirm hands
 * the ImageViewVo back with RESULT_OK, and close just finishes the activity.
 */
package com.dortefen.ralsavex.media.studiov3.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer
import com.tencent.ugc.TXVideoInfoReader
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentConfirmVideoPreviewLayoutBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.shortvideo.editor.TCVideoEditerWrapper
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.ImageViewVo
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.annotation.RouteParam

import deer.detail.video.VideoCache
import app.media.studio.presenter.VideoPreviewClickListener
import app.media.studio.presenter.AudioFocusListener
import app.util.LegoUtils2
import app.util.ImageUtils
import app.log.ZLog
import app.shortvideo.util.VideoFileUtil2
import app.toast.Toaster
import app.toast.ToastStyle
import app.track2.PageCommonParams

import java.io.File
import java.util.ArrayList
import java.util.Locale

import rx.Observable
import rx.Subscription

/**
 * 用于XX上传流程
 * 自定义的确认视频 界面
 */
@NBSInstrumented
@RouteParam
class XxConfirmVideoPreviewFragment : BaseFragment() {

    /**
     * Passed as the redirect argument to every PatchProxy.proxy call in this class, its listeners
     * and VideoController. When a call reports isSupported, the method returns early, using the
     * proxy result where it returns a value.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 视频的封面和时长
     */
    @RouteParam(name = "imageVo")
    private var mImageViewVo: ImageViewVo? = null

    /**
     * 视频来源[videoFromSource]
     */
    @RouteParam(name = "videoFromSource")
    private var mVideoFromSource: String? = null

    /**
     * Strings spread as a vararg into LegoUtils2.sendTraceWithPairs. They are copied into
     * mLegoParamsArray only when the list is non-empty.
     */
    @RouteParam(name = "extraLegoParams")
    private var mExtraLegoParams: ArrayList<String>? = null
    /**
     * Null when no extra trace pairs came in. Each trace site then calls sendPageTrace; otherwise
     * it calls sendTraceWithPairs with these strings.
     */
    private var mLegoParamsArray: Array<String>? = null
    /**
     * Filled in onCreateView with orderId and operationType, using an empty string for a missing
     * value. It is then registered as this page's common params.
     */
    private val params: MutableMap<String, String> = mutableMapOf()

    @RouteParam(name = "orderId")
    private var mOrderId: String? = null

    @RouteParam(name = "operationType")
    private var mOperationType: String? = null

    /**
     * 视频控制器
     */
    private var mVideoController: VideoController? = null

    /**
     * 增加、更新进度
     */
    private var mHandler: Handler? = null
    /**
     * Reposts itself through refreshVideoProgress while the player is playing and stops once it is
     * not. A later STATE_READY callback starts it again.
     */
    private var mProgressRunnable: Runnable? = null

    /**
     * 视频时长
     */
    private var mRecodeTime = 0L

    /**
     * 视频是否静音
     */
    private var videoMute = false


    /**
     * Set from actualPath at the start of every initVideoInfo call. The io-thread read uses it.
     */
    private var mVideoPath: String? = null

    /**
     * Null until onCreateView inflates it. The initView and bindViewData steps that run in
     * onCreateView read it, so they must come after the inflate.
     */
    private var mViewBinding: FragmentConfirmVideoPreviewLayoutBinding? = null

    /**
     * 视频编辑器，用于获取视频信息
     */
    private var mTXVideoEditer: TXVideoEditer? = null

    /**
     * Kept so onDestroy can unsubscribe. This stops a late video-info result from reaching
     * dealVideoEditor and the views after the fragment is gone.
     */
    private var loadVideoInfoSubscription: Subscription? = null

    /**
     * 视频编辑器包装类，单例
     */
    private var mEditerWrapper: TCVideoEditerWrapper? = null

    /**
     * Calls super.onStart between the session begin and end calls. When the proxy is supported,
     * super.onStart is skipped too.
     */
    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24138, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * Order matters here. The params are registered first, then the layout is inflated, then
     * initView wires the views, and the show trace goes out last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            24139,
            arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
            View::class.java
        ).takeIf { it.isSupported }?.let {
            return it.result as View?
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)

        // Missing ids become empty strings, so both keys are always present in the map.
        params["orderId"] = mOrderId ?: ""
        params["operationType"] = mOperationType ?: ""
        // toArray(arrayOf("")) only fixes the element type; the result is sized to the list, so
        // ["a","b"] gives a two-element array.
        if (!UtilExport.ARRAY.isEmpty(mExtraLegoParams)) {
            mLegoParamsArray = mExtraLegoParams?.toArray(arrayOf(""))
        }

        // The params are attached to this fragment before any trace below is sent.
        ZPMManager.putPageCommonParams(
            this, PageCommonParams.Builder().apply { extra = params }.build()
        )
        mViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirm_video_preview_layout,
            container, false
        )
        // Needs mViewBinding, which the inflate just above provides.
        initView()
        // The same pattern as every trace here: a plain page trace without extra pairs, or the
        // pairs spread as varargs.
        if (mLegoParamsArray == null) {
            LegoUtils2.sendPageTrace("videoPreviewPage", "videoPreviewPageShow")
        } else {
            LegoUtils2.sendTraceWithPairs("videoPreviewPage", "videoPreviewPageShow", *mLegoParamsArray!!)
        }
        val root = mViewBinding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    /**
     * initVideoInfo runs after super.onResume on every resume, not once. Its wrapper cache check
     * makes the repeats cheap.
     */
    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24143, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        initVideoInfo()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     * Pushes the title bar below the status bar by setting its top margin to the status bar
     * height. It then wires the close button and binds the rest.
     */
    private fun initView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24140, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        (mViewBinding?.titleBar?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            UtilExport.DEVICE.statusBarHeight

        // Close sends its trace and finishes the activity without setting a result.
        mViewBinding?.imgClose?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            if (mLegoParamsArray == null) {
                LegoUtils2.sendPageTrace("videoPreviewPage", "closeClick")
            } else {
                LegoUtils2.sendTraceWithPairs(
                    "videoPreviewPage",
                    "closeClick", *mLegoParamsArray!!
                )
            }
            activity?.finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        bindViewData()
    }

    /**
     * The duration is parsed first so bindVideoProgress can show the total time. The player is set
     * up before the progress loop exists, and refreshVideoProgress does nothing while
     * mProgressRunnable is still null.
     */
    private fun bindViewData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24141, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        //视频时长
        mRecodeTime = UtilExport.PARSE.parseLong(mImageViewVo?.duringTime, 0L)

        //视频
        bindVideo()
        //视频进度、拖动、时长、
        bindVideoProgress()

        // Wires the confirm button. The editor setup comes last.
        bindBottomBtn()
        //初始化编辑数据
        initEditData()
    }

    /**
     * 初始化编辑相关
     */
    private fun initEditData() {
        // Chooses which TXVideoEditer the shared wrapper holds for the video-info step.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24142, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // One wrapper instance is shared, so its editor and cached videoInfo carry over between
        // pages.
        mEditerWrapper = TCVideoEditerWrapper.getInstance()
        // A recorded video always gets a fresh editor after the old one is torn down. Any other
        // source reuses the wrapper's editor and creates one only when the wrapper has none.
        if ("videoFromRecord" == mVideoFromSource) { //如果是录制的视频，需要重新获取新的编辑器，其他则不需要重新获取
            releaseVideoEditer()
            mTXVideoEditer = TXVideoEditer(activity)
            mEditerWrapper?.setEditer(mTXVideoEditer)
        } else {
            mTXVideoEditer = mEditerWrapper?.editer
            if (mTXVideoEditer == null) {
                mTXVideoEditer = TXVideoEditer(activity)
                mEditerWrapper?.setEditer(mTXVideoEditer)
            }
        }
    }

    /**
     * 通过编辑器初始华一些视频信息
     * 获取视频宽高以及第一帧图片
     */
    private fun initVideoInfo() {
        // Loads the video's size and first-frame cover, either from the wrapper cache or by
        // reading the file.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24144, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mVideoPath = mImageViewVo?.actualPath
        // A cached videoInfo goes straight to dealVideoEditor, skipping setVideoPath and the file
        // read.
        if (mEditerWrapper!!.videoInfo != null) {
            dealVideoEditor(mEditerWrapper!!.videoInfo)
            return
        }
        // A non-zero code means the editor rejected the file. When the editor is null, result is
        // null.
        val result = mTXVideoEditer?.setVideoPath(mImageViewVo?.actualPath)
        ZLog.infoFormat("VideoEditorFragment#initVideoInfo-->result:%s", result)
        var hasError = ""
        // -100003 and -1004 get specific messages, and 0 is success. Any other code, including a
        // null result, falls to else and gets the generic message.
        when (result) {
            -100003 -> {
                hasError = "视频预处理失败：不支持的视频格式"
            }
            -1004 -> {
                hasError = "视频预处理失败：暂不支持非单双声道的视频格式"
            }
            0 -> {
            }
            else -> {
                hasError = "视频预处理失败"
            }
        }
        // On error only a toast is shown. The busy state is never set, so nothing needs clearing.
        if (!TextUtils.isEmpty(hasError)) {
            Toaster.makeWithStyle(hasError, ToastStyle.ERROR).isShowing()
            return
        }
        // Cleared by dealVideoEditor, which both the success and the error branch of the
        // subscription call.
        setOnBusy(true)
        val videoPath = mVideoPath
        // The observeOn(io) placed before map moves the file read off the main thread. The second
        // observeOn brings the result back to the main thread for the view updates.
        loadVideoInfoSubscription = Observable.just(videoPath)
            .observeOn(rx.schedulers.Schedulers.io())
            .map {
                val txVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(mVideoPath)
                ZLog.infoFormat("TXVideoInfo:w=%s,h=%s", txVideoInfo.width, txVideoInfo.height)
                return@map txVideoInfo
            }
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { txVideoInfo ->
                    dealVideoEditor(txVideoInfo)
                },
                {
                    // Any failure in the read passes null, which dealVideoEditor turns into the
                    // load-failed toast.
                    dealVideoEditor(null)
                }
            )
    }

    /**
     * 进入编辑页面前的数据准备，包括宽高以及第一帧图片
     *
     * @param txVideoInfo 视频详情
     */
    private fun dealVideoEditor(txVideoInfo: TXVideoEditConstants.TXVideoInfo?) {
        // Ends the busy state and checks the info. On success it copies the size into the
        // ImageViewVo, sets a cover and caches the info.
        if (PatchProxy.proxy(arrayOf<Any?>(txVideoInfo), this, changeQuickRedirect, false, 24150, arrayOf<Class<*>>(TXVideoEditConstants.TXVideoInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Runs before the validity check, so the indicator is cleared on failure as well.
        setOnBusy(false)
        // A zero width or height counts as a failed load, the same as null. Nothing is cached
        // then, so the next resume tries again.
        if (txVideoInfo == null || txVideoInfo.width == 0 || txVideoInfo.height == 0) {
            Toaster.makeWithStyle(
                UtilExport.APP.getStringById(R.string.video_info_load_failed),
                ToastStyle.ERROR
            ).isShowing()
            return
        }
        // These values travel back to the caller in the confirm result.
        mImageViewVo?.width = txVideoInfo.width
        mImageViewVo?.height = txVideoInfo.height
        setCover(txVideoInfo)
        // Caching here lets the next initVideoInfo return early through the wrapper.
        mEditerWrapper?.videoInfo = txVideoInfo
    }

    /**
     * 采用第一帧作为视频封面
     *
     * @param txVideoInfo 视频详情
     */
    private fun setCover(txVideoInfo: TXVideoEditConstants.TXVideoInfo) {
        // Saves the first frame as a JPEG and points thumbnailPath at it.
        if (PatchProxy.proxy(arrayOf<Any>(txVideoInfo), this, changeQuickRedirect, false, 24151, arrayOf<Class<*>>(TXVideoEditConstants.TXVideoInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // A video that already has realThumbnailPath keeps its cover, and no file is written.
        if (!UtilExport.STRING.isEmpty(mImageViewVo?.realThumbnailPath)) {
            return
        }
        val coverImage = txVideoInfo.coverImage
        // The file name is derived from the current time in milliseconds, so each call gets a new
        // path.
        val filePath = VideoFileUtil2.getCoverPath(
            System.currentTimeMillis(),
            "record"
        )
        // The path is split at its last separator: "/a/b/c.jpg" gives the directory "/a/b" and the
        // name "/c.jpg", which keeps its leading separator.
        ImageUtils.saveJpegToDir(
            coverImage,
            filePath.substring(0, filePath.lastIndexOf(File.separator)),
            filePath.substring(filePath.lastIndexOf(File.separator))
        )
        // The player's cover image was set in initPlayer before this runs, so the shown cover is
        // not refreshed here.
        mImageViewVo?.thumbnailPath = filePath
    }

    /**
     * 底部按钮
     */
    private fun bindBottomBtn() {
        // Sets the confirm label from resources and routes clicks to confirmSelectVideo.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24149, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mViewBinding?.btnUploadConfirm?.text = UtilExport.APP.getStringById(R.string.video_preview_confirm)
        mViewBinding?.btnUploadConfirm?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            confirmSelectVideo()
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * 选择视频
     */
    private fun confirmSelectVideo() {
        // Sends the confirm trace, then returns the video to the calling activity.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24152, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (mLegoParamsArray == null) {
            LegoUtils2.sendPageTrace("videoPreviewPage", "confirmClick")
        } else {
            LegoUtils2.sendTraceWithPairs(
                "videoPreviewPage",
                "confirmClick", *mLegoParamsArray!!
            )
        }
        // The extra carries the ImageViewVo, including any width, height and thumbnail path
        // written during this page's life.
        val intent = Intent()
        intent.putExtra("videoInfo", mImageViewVo)
        // The result is set before finish so the caller receives it.
        mActivity!!.setResult(Activity.RESULT_OK, intent)
        mActivity?.finish()
    }

    /**
     * 绑定视频进度、拖动
     */
    private fun bindVideoProgress() {
        // Starts the labels at 0:00 and the known duration. It wires seeking and builds the
        // progress loop runnable, but does not start it.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24147, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Both labels use formatTime, so they share the same rounding.
        mViewBinding?.tvCurrentTime?.text = formatTime(0)
        mViewBinding?.tvTotalTime?.text = formatTime(mRecodeTime)
        // Only the end of a drag seeks. The other two callbacks take no action beyond their proxy
        // call.
        mViewBinding?.seek?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                PatchProxy.proxy(
                    arrayOf<Any>(seekBar, progress, fromUser),
                    this,
                    changeQuickRedirect,
                    false,
                    24184,
                    arrayOf<Class<*>>(SeekBar::class.java, Integer.TYPE, java.lang.Boolean.TYPE),
                    Void.TYPE
                )
                // Not in use
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                PatchProxy.proxy(arrayOf<Any>(seekBar), this, changeQuickRedirect, false, 24185, arrayOf<Class<*>>(SeekBar::class.java), Void.TYPE)
                // Not in use
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (PatchProxy.proxy(arrayOf<Any>(seekBar), this, changeQuickRedirect, false, 24186, arrayOf<Class<*>>(SeekBar::class.java), Void.TYPE).isSupported) {
                    return
                }
                AutoTrackClick.autoTrackSeekBarOnStopTrackingTouch(seekBar)
                // The seekbar value is read as a percent of the player's duration.
                val duration = mVideoController?.player?.duration ?: 0L
                // Example: a duration of 30000 ms and progress 40 give 30000 * 40 / 100 = 12000
                // ms.
                val position = (duration * seekBar.progress / 100f)
                mVideoController?.player?.seekTo(position.toLong())
                // The label is updated at once instead of waiting for the next loop tick.
                mViewBinding?.tvCurrentTime?.text = formatTime(position.toLong())
            }
        })
        // Bound to the main looper, so the runnable can touch views directly.
        mHandler = Handler(Looper.getMainLooper())
        // One tick of the progress loop. It updates the buffer bar, the position, the percent
        // progress and, when still unknown, the total time, then schedules the next tick.
        mProgressRunnable = object : Runnable {
            @JvmField
            @Transient
            var nbsHandler: NBSRunnableInspect = NBSRunnableInspect()

            // A tick while not playing ends the loop without reposting.
            override fun run() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24187, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                NBSRunnableInstrumentation.preRunMethod(this)
                if (!isPlaying()) {
                    NBSRunnableInstrumentation.sufRunMethod(this)
                    return
                }
                val player = mVideoController?.player
                // bufferedPercentage fills the secondary progress, the same 0–100 scale that
                // onStopTrackingTouch assumes.
                mViewBinding?.seek?.secondaryProgress = player?.bufferedPercentage ?: 0
                val position = player?.currentPosition ?: 0L
                // A negative position skips the view updates but still reposts below.
                if (position >= 0) {
                    mViewBinding?.tvCurrentTime?.text = formatTime(position)
                    val duration = player?.duration ?: 0L
                    // Example: 12000 ms of 30000 ms gives 12000 * 100 / 30000 = 40.
                    val progress = (position * 100f / duration).toInt()
                    mViewBinding?.seek?.progress = progress
                    // Fills the total time from the player only when duringTime gave 0, so a
                    // parsed duration is never overwritten.
                    if (mRecodeTime == 0L && duration >= 0) {
                        mRecodeTime = duration
                        mViewBinding?.tvTotalTime?.text = formatTime(duration)
                    }
                }
                // Reposts for the next tick, 20 ms later.
                refreshVideoProgress()
                NBSRunnableInstrumentation.sufRunMethod(this)
            }

            // Playing means playback was requested and the player is READY; buffering, paused,
            // ended or idle all count as not playing.
            private fun isPlaying(): Boolean {
                return PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24188, arrayOf<Class<*>>(), java.lang.Boolean.TYPE).let {
                    if (it.isSupported) {
                        it.result as Boolean
                    } else {
                        mVideoController?.player?.playWhenReady == true &&
                            mVideoController?.player?.playbackState == Player.STATE_READY
                    }
                }
            }
        }
    }

    /**
     * 刷新视频进度
     */
    private fun refreshVideoProgress() {
        // Drops any pending tick before posting, so repeated READY callbacks never run two loops
        // side by side.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24155, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mProgressRunnable?.also {
            mHandler?.removeCallbacks(it)
            mHandler?.postDelayed(it, 20)
        }
    }

    /**
     * 时间格式化
     *
     * @param milliseconds 时间
     * @return 时间字符串
     */
    private fun formatTime(milliseconds: Long): String {
        // Rounds to the nearest second and prints m:ss.
        PatchProxy.proxy(arrayOf<Any>(milliseconds), this, changeQuickRedirect, false, 24148, arrayOf<Class<*>>(java.lang.Long.TYPE), String::class.java).takeIf { it.isSupported }?.let {
            return it.result as String
        }
        // Example: 1500 ms gives 1 s plus a round-up to 2, shown as "0:02"; 125400 ms gives 125 s,
        // shown as "2:05".
        var seconds = milliseconds / 1000
        if (milliseconds % 1000 >= 500) {
            seconds++
        }
        // Minutes are not wrapped into hours, so 3725000 ms shows as "62:05".
        val minute = seconds / 60
        val second = seconds - minute * 60
        return String.format(Locale.CHINESE, "%d:%02d", minute, second)
    }

    /**
     * 绑定视频封面图
     */
    private fun bindVideo() {
        // Wires the mute button and makes sure a controller exists, then starts playback through
        // initPlayer.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24146, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // Each tap flips the volume between 0 and 1 through switchMute.
        mViewBinding?.sdvVideoMute?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            mVideoController?.switchMute()
            NBSActionInstrumentation.onClickEventExit()
        }

        // The controller is built once. Later calls only give it the current ImageViewVo.
        if (mVideoController == null) {
            // videoMute starts false, so playback begins unmuted.
            mVideoController = VideoController(mImageViewVo, videoMute, mViewBinding)
        } else {
            mVideoController?.videoVo = mImageViewVo
        }

        mVideoController?.initPlayer()
    }

    override fun onBackPressedDispatch(): Boolean {
        return false
    }

    /**
     * Pauses playback but keeps the player. Nothing in onResume starts it again.
     */
    override fun onPause() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24153, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onPause()
        mVideoController?.pause()
    }

    /**
     * Cancels a pending video-info read before releasing the player.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24154, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        loadVideoInfoSubscription?.unsubscribe()
        // Releasing the player here also gives up audio focus.
        if (mVideoController != null) {
            mVideoController?.reset()
        }
    }

    /**
     * 释放视频编辑器
     */
    private fun releaseVideoEditer() {
        // Detaches the shared editor's listeners, cancels and releases it, then releases and
        // clears the wrapper itself.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24145, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The wrapper's release and clear run even when it holds no editor.
        val instance = TCVideoEditerWrapper.getInstance()
        if (instance.editer != null) {
            instance.editer?.setThumbnailListener(null)
            instance.editer?.setVideoProcessListener(null)
            instance.editer?.cancel()
            instance.editer?.release()
        }

        instance.release()
        instance.clear()
    }

    /**
     * Owns the ExoPlayer for the preview and mirrors its state into the play icon, loading
     * spinner, error text, seekbar and audio focus. As an inner class it can restart the
     * fragment's progress loop on READY.
     */
    @NBSInstrumented
    inner class VideoController(var videoVo: ImageViewVo?, lastMute: Boolean, val viewBinding: FragmentConfirmVideoPreviewLayoutBinding?) {

        /**
         * Either taken from the player view or built in initPlayer. reset sets it back to null.
         */
        var player: SimpleExoPlayer? = null

        /**
         * Set true in prepare and false on pause, idle, end and error. updateMute uses it to
         * decide whether to change audio focus, and READY uses it to show or hide the play icon.
         */
        var playing: Boolean = false

        /**
         * True only after STATE_ENDED; any later buffering, ready or idle state sets it back to
         * false.
         */
        var ended: Boolean = false

        /**
         * The initial true is replaced by lastMute in init before anything reads it.
         */
        var muted: Boolean = true

        /** Set when the player reported an error; the next play click retries instead of resuming. */
        var hasError: Boolean = false

        /**
         * The built-in controls are turned off, so this class and the fragment drive the play icon
         * and the seekbar.
         */
        init {
            viewBinding?.videoPlayer?.useController = false
            muted = lastMute
        }

        /**
         * Releases the player and gives up audio focus. It is called from onDestroy.
         */
        fun reset() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24171, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            if (player == null) {
                return
            }
            // Focus is abandoned whether or not marked as playing. Setting player to null makes
            // repeated calls return early.
            abandonAudioFocus2("THIRD&&RELEASE")
            player?.release()
            player = null
        }

        /**
         * Audio focus is kept here; it is given up on mute, idle, end or reset.
         */
        fun pause() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24168, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            playing = false
            player?.run {
                pause()
            }
        }

        /**
         * 切换静音状态
         */
        fun switchMute(): Boolean {
            // Returns the new muted state. A volume above 0 means mute now, so volume 1 turns into
            // 0 and returns true; volume 0, or no player, turns into 1 and returns false.
            return PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24175, arrayOf<Class<*>>(), java.lang.Boolean.TYPE).let {
                if (it.isSupported) {
                    it.result as Boolean
                } else {
                    val mute = (player?.volume ?: 0f) > 0f
                    updateMute(mute)
                    mute
                }
            }
        }

        /**
         * Shows the cover, wires taps on the video area and gets a player. It then always calls
         * prepare, so every bindVideo starts playback from the beginning.
         */
        fun initPlayer() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24166, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            // The thumbnail path is turned into an image URL with the value 1080 before being
            // shown.
            val imagePath = UIImageUtils.convertImageUrl(
                videoVo?.thumbnailPath,
                1080
            )
            UIImageUtils.setImageUrl(viewBinding?.sdvVideoImage, imagePath)

            // The listener receives this controller.
            viewBinding?.layoutVideo?.setOnClickListener(VideoPreviewClickListener(this))
            (viewBinding?.videoPlayer?.player as? SimpleExoPlayer)?.let {
                player = it
            }
            if (player == null) {
                // The new player is built from the binding's root context, so the binding must be
                // non-null here.
                player = SimpleExoPlayer.Builder(viewBinding?.root?.context!!).build()
                // Only a newly built player gets this listener.
                player?.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(
                        playWhenReady: Boolean,
                        playbackState: Int
                    ) {
                        // Three proxy checks, for the listener, a static form and the controller,
                        // each run in turn. Any one that is supported skips the state handling.
                        if (PatchProxy.proxy(
                                arrayOf<Any>(playWhenReady, playbackState),
                                this,
                                changeQuickRedirect,
                                false,
                                24181,
                                arrayOf<Class<*>>(java.lang.Boolean.TYPE, Integer.TYPE),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        if (PatchProxy.proxy(
                                arrayOf(this@VideoController, playbackState),
                                null,
                                changeQuickRedirect,
                                true,
                                24179,
                                arrayOf<Class<*>>(
                                    VideoController::class.java, Integer.TYPE
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        val self = this@VideoController
                        if (PatchProxy.proxy(
                                arrayOf<Any>(playbackState),
                                self,
                                changeQuickRedirect,
                                false,
                                24176,
                                arrayOf<Class<*>>(Integer.TYPE),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // -1 is logged when there is no player.
                        val current = self.player?.currentPosition ?: -1L
                        ZLog.traceFormat(
                            "XxConfirmVideoPreview updateView playbackState=%s current=%s",
                            playbackState, current
                        )
                        // Each state sets the play icon, error text and spinner together, so
                        // exactly one view state shows at a time.
                        when (playbackState) {
                            // Idle shows the play icon and gives up audio focus.
                            Player.STATE_IDLE -> {
                                self.viewBinding?.run {
                                    imgVideoPlay.visibility = View.VISIBLE
                                    tvVideoError.visibility = View.GONE
                                    pbVideoLoading.visibility = View.GONE
                                }
                                playing = false
                                ended = false
                                self.abandonAudioFocus2("FIRST&&STATE_IDLE")
                            }
                            // Buffering shows only the spinner and leaves the playing flag
                            // unchanged.
                            Player.STATE_BUFFERING -> {
                                self.viewBinding?.run {
                                    imgVideoPlay.visibility = View.GONE
                                    tvVideoError.visibility = View.GONE
                                    pbVideoLoading.visibility = View.VISIBLE
                                }
                                ended = false
                            }
                            // The play icon shows only when playback was not requested. Refreshing
                            // restarts the progress loop that stopped while buffering.
                            Player.STATE_READY -> {
                                self.viewBinding?.run {
                                    imgVideoPlay.visibility =
                                        if (playing) View.GONE else View.VISIBLE
                                    tvVideoError.visibility = View.GONE
                                    pbVideoLoading.visibility = View.GONE
                                }
                                refreshVideoProgress()
                                // Focus is requested on READY only when not muted.
                                if (!self.muted) {
                                    self.requestAudioFocus2("SECOND&&STATE_READY")
                                }
                                ended = false
                            }
                            // The end state resets the seekbar to 0 and shows the play icon. The
                            // progress loop has already stopped, since the player is no longer
                            // READY.
                            Player.STATE_ENDED -> {
                                self.viewBinding?.run {
                                    imgVideoPlay.visibility = View.VISIBLE
                                    tvVideoError.visibility = View.GONE
                                    pbVideoLoading.visibility = View.GONE
                                    seek.progress = 0
                                }
                                playing = false
                                ended = true
                                self.abandonAudioFocus2("FIRST&&STATE_ENDED")
                            }
                        }
                    }

                    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                        PatchProxy.proxy(
                            arrayOf<Any?>(playbackParameters),
                            this,
                            changeQuickRedirect,
                            false,
                            24183,
                            arrayOf<Class<*>>(PlaybackParameters::class.java),
                            Void.TYPE
                        )
                    }

                    // Hides the whole player view, not just its surface, in favour of the error
                    // text. retry shows the view again.
                    override fun onPlayerError(error: ExoPlaybackException) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(error),
                                this,
                                changeQuickRedirect,
                                false,
                                24182,
                                arrayOf<Class<*>>(ExoPlaybackException::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        viewBinding!!.run {
                            videoPlayer.visibility = View.GONE
                            tvVideoError.visibility = View.VISIBLE
                            pbVideoLoading.visibility = View.GONE
                        }
                        playing = false
                        hasError = true
                    }

                    override fun onTracksChanged(
                        trackGroups: TrackGroupArray,
                        trackSelections: TrackSelectionArray
                    ) {
                        PatchProxy.proxy(
                            arrayOf<Any?>(
                                trackGroups,
                                trackSelections
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            24180,
                            arrayOf<Class<*>>(
                                TrackGroupArray::class.java,
                                TrackSelectionArray::class.java
                            ),
                            Void.TYPE
                        )
                    }

                    override fun onLoadingChanged(isLoading: Boolean) {
                    }

                })
            }

            // prepare runs whether the player was reused or newly built.
            prepare()
        }

        /**
         * Shows the player view again in place of the error text and prepares the video anew.
         */
        fun retry() {
            // The loading spinner is left to the BUFFERING callback that prepare triggers.
            hasError = false
            viewBinding?.run {
                videoPlayer.visibility = View.VISIBLE
                tvVideoError.visibility = View.GONE
            }
            prepare()
        }

        /**
         * Loads the local file into the player and starts playback, applying the current mute
         * state.
         */
        fun prepare() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24167, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }

            // An empty actualPath yields no Uri, and the method returns without touching the
            // player or the seekbar.
            val uri: Uri? = if (!TextUtils.isEmpty(videoVo?.actualPath)) {
                Uri.fromFile(File(videoVo?.actualPath))
            } else null

            if (uri == null) {
                return
            }

            // Built with the application context, not the fragment's.
            val dataSourceFactory = DefaultDataSourceFactory(
                UtilExport.APP.getContext()
            )

            // Reads of the file go through VideoCache's cache.
            val cacheDataSourceFactory = CacheDataSourceFactory(
                VideoCache.getCache(), dataSourceFactory
            )

            val mediaSource = ExtractorMediaSource(
                uri,
                cacheDataSourceFactory,
                DefaultExtractorsFactory(),
                null,
                null
            )
            // The seekbar starts at 0 for the new media.
            viewBinding?.seek?.progress = 0
            // Passing true resets the playback position.
            player?.setMediaSource(mediaSource, true)
            // Set before prepare and updateMute, so the first READY hides the play icon and
            // updateMute requests focus when unmuted.
            playing = true
            player?.prepare()
            // Applies volume 0 or 1 from the stored state and sets the mute icon.
            updateMute(muted)
            player?.playWhenReady = true
            // Attaches the player to the view after it has been prepared.
            viewBinding?.videoPlayer?.run {
                player = this@VideoController.player
            }
        }

        /**
         * Sets the volume and the mute icon. Audio focus changes only while playing, and the new
         * state is stored last.
         */
        fun updateMute(mute: Boolean) {
            if (PatchProxy.proxy(arrayOf<Any>(mute), this, changeQuickRedirect, false, 24172, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                return
            }
            // Only the two volume levels 0 and 1 are used, which switchMute relies on to read the
            // state back.
            player?.volume = if (mute) 0f else 1f
            setVideoMuteImage(mute)
            // When not playing, focus is left alone; a later READY requests it if the video is
            // unmuted.
            if (playing) {
                if (mute) {
                    abandonAudioFocus2("FIRSTplaying&&setMute")
                } else {
                    requestAudioFocus2("FIRSTplaying&&setMute")
                }
            }
            muted = mute
        }

        private fun setVideoMuteImage(mute: Boolean) {
            UIImageUtils.setImageUrl(
                viewBinding?.sdvVideoMute,
                "res:///" + (if (mute) R.drawable.ic_video_mute else R.drawable.ic_video_unmute)
            )
        }

        /**
         * 请求音频焦点
         */
        fun requestAudioFocus2(scene: String) {
            // Asks for transient focus on the music stream with the shared listener. The scene
            // string is only logged.
            if (PatchProxy.proxy(arrayOf<Any>(scene), this, changeQuickRedirect, false, 24173, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            ZLog.traceFormat("MediaFocusControl dialog requestAudioFocus scene=%s", scene)
            val context = UtilExport.APP.getContext()
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.requestAudioFocus(
                AudioFocusListener.INSTANCE,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }

        /**
         * Abandons focus with the same listener instance used for the request, so the two calls
         * match.
         */
        fun abandonAudioFocus2(scene: String) {
            if (PatchProxy.proxy(arrayOf<Any>(scene), this, changeQuickRedirect, false, 24174, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            ZLog.traceFormat("MediaFocusControl dialog abandonAudioFocus scene=%s", scene)
            val context = UtilExport.APP.getContext()
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.abandonAudioFocus(AudioFocusListener.INSTANCE)
        }
    }
}
