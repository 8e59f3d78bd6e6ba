/*
 * Lets the user pick a video cover frame: it reads the video's metadata, fills a horizontal strip
 * with seven evenly spaced thumbnails, and shows a large preview of the frame chosen with the
 * slider. Frames are decoded through one shared MediaMetadataRetriever guarded by a lock, and
 * onDestroy releases it on a background thread. On confirm, the current preview bitmap is saved to
 * a file and uploaded. The local path, remote URL and frame timestamp are then returned to the
 * hosting activity as its result. The route jump opens SpiderPublishSelectVideoCoverActivity, and
 * VideoPath and extractCoverTimestamp arrive as route parameters.
 */
package com.ralsavex.publish.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoInfoReader
import com.dortefen.ralsavex.R
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.activity.SpiderPublishSelectVideoCoverActivity
import com.ralsavex.publish.adapter.SpiderCoverListAdapter
import com.ralsavex.publish.upload.ImageUploadUtil
import com.ralsavex.publish.view.CoverSketchView
import com.ralsavex.publish.view.SelectDynamicCoverSliderLayout
import com.ralsavex.shortvideo.vo.CoverInfoVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

import app.toast.CustomToast
import app.toast.Toaster
import app.toast.ToastStyle
import app.shortvideo.util.VideoFileUtil2 as VideoFileUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(action = "jump", pageType = "publishSelectVideoCoverSpider", tradeLine = "core")
@RouteParam
@NBSInstrumented
open class SpiderPublishSelectVideoCoverFragment : BaseFragment(), View.OnClickListener,
    SelectDynamicCoverSliderLayout.OnSlideSelectCoverListener, IRouteJumper {

    @RouteParam(name = "VideoPath")
    var mVideoPath: String? = null
        private set

    /**
     * Initial cover position in milliseconds; it sets the first preview and the slider start, and
     * it is returned if no frame was ever decoded.
     */
    @RouteParam(name = "extractCoverTimestamp")
    var mCoverTimestamp = 0L
        private set

    private var ivClosePage: View? = null
    private var tvCoverTip: View? = null
    private var ivComplete: View? = null
    private var mCoverSketchView: CoverSketchView? = null
    private var mSlideMenuView: SelectDynamicCoverSliderLayout? = null
    private var previewImageView: ImageView? = null
    private var adapter: SpiderCoverListAdapter? = null
    private var videoFileInfo: TXVideoEditConstants.TXVideoInfo? = null

    /**
     * Created on first use from mVideoPath; if setDataSource throws, the value stays null and
     * every grabFrame call returns null, so no thumbnails or previews appear.
     */
    private val mediaRetriever by lazy {
        try {
            MediaMetadataRetriever().apply {
                this.setDataSource(mVideoPath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private val retrieverLock = Any()
    private var retrieverReleased = false

    /**
     * Takes a time in microseconds. Holding retrieverLock means the release in onDestroy cannot
     * run in the middle of a decode. Once retrieverReleased is set, every later call returns null
     * instead of touching the released retriever.
     */
    private fun grabFrame(timeUs: Long): Bitmap? = synchronized(retrieverLock) {
        if (retrieverReleased) null
        else mediaRetriever?.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST)
    }

    private var imageUploadUtil: ImageUploadUtil? = null

    /**
     * Time and bitmap of the frame currently shown; the two change together, and only when a frame
     * actually decodes. The bitmap is what gets saved as the cover.
     */
    internal var nowPreviewFrameTimeMs: Long? = null
    internal var nowPreviewFrameBitmap: Bitmap? = null

    /**
     * Starts at construction time, so a preview requested within minInterval of creation is also
     * delayed.
     */
    private var lastPreviewTime: Long = System.currentTimeMillis()
    val minInterval = 300

    override fun jump(context: Context, bus: RouteBus): Intent {
        return Intent(context, SpiderPublishSelectVideoCoverActivity::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_spider_select_video_cover, container, false)
        initView(root)
        // Video info is read on the IO dispatcher first, because thumbnails and the preview layout
        // need its duration and size; they start only when the duration is positive.
        // getVideoSampleImages launches its own coroutine and returns at once, so dealVideoEditor
        // runs while thumbnails are still decoding.
        lifecycleScope.launch {
            setOnBusy(true)
            videoFileInfo = initVideoInfo()
            if (videoFileInfo != null && videoFileInfo!!.duration > 0) {
                setOnBusy(false)
                lifecycleScope.launch {
                    getVideoSampleImages()
                    dealVideoEditor()
                }
            } else {
                setOnBusy(false)
                CustomToast.makeText(
                    UtilExport.APP.applicationContext,
                    UtilExport.APP.getStringById(R.string.video_info_read_failed),
                    2
                ).show()
            }
        }
        return root
    }


    open suspend fun initVideoInfo(): TXVideoEditConstants.TXVideoInfo? {
        return withContext(Dispatchers.IO) {
            TXVideoInfoReader.getInstance(context).getVideoFileInfo(mVideoPath)
        }
    }

    private fun getVideoSampleImages() {
        val info = videoFileInfo ?: return
        lifecycleScope.launch {
            setOnBusy(true)
            withContext(Dispatchers.IO) {
                // Seven samples at multiples of duration/7, e.g. a 7000 ms video gives 0, 1000,
                // ..., 6000 ms; each time is multiplied by 1000 because the retriever works in
                // microseconds.
                val sampleTimeIntervalMs: Long = info.duration / 7
                for (nowSampleCount in 0 until 7) {
                    // Checked before each decode so that leaving the screen stops sampling between
                    // frames.
                    if (!isActive) {
                        // cancel return
                        break
                    }
                    val sampleTime =
                        if (nowSampleCount * sampleTimeIntervalMs > info.duration) info.duration else (nowSampleCount * sampleTimeIntervalMs)
                    val thumb = grabFrame(sampleTime * 1000)
                    // Frames that fail to decode are skipped, so the strip can hold fewer than
                    // seven items; adapter changes are made on the main thread.
                    thumb?.let {
                        withContext(Dispatchers.Main) {
                            adapter?.addItem(CoverInfoVo(sampleTime, thumb))
                        }
                    }
                }
            }
            setOnBusy(false)
        }
    }

    private var preGetFrameJob: Job? = null
    private fun previewAtTime(timeMs: Long) {
        // Each new request cancels the previous one, so only the latest slider position is shown.
        preGetFrameJob?.cancel()
        preGetFrameJob = lifecycleScope.launch {
            // throttle previews to at most one per minInterval
            val sinceLastPreview = System.currentTimeMillis() - lastPreviewTime
            // Inside minInterval (300 ms) the job waits out the remainder, e.g. 120 ms after the
            // last preview it delays 180 ms, and the grab then runs as a child of this job, so a
            // newer request cancels it. Otherwise the grab is launched in lifecycleScope, and a
            // later cancel of preGetFrameJob does not stop it.
            val scope: CoroutineScope = if (sinceLastPreview < minInterval) {
                delay(minInterval - sinceLastPreview)
                this
            } else {
                lifecycleScope
            }
            scope.launch {
                lastPreviewTime = System.currentTimeMillis()
                val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                    grabFrame(timeMs * 1000)
                }
                // Only set when a frame was decoded.
                bitmap?.let {
                    nowPreviewFrameTimeMs = timeMs
                    mSlideMenuView?.setPreviewImage(bitmap)
                    previewImageView?.setImageBitmap(bitmap)
                    // The old bitmap is recycled only after both views have been given the new
                    // one.
                    nowPreviewFrameBitmap?.recycle()
                    nowPreviewFrameBitmap = bitmap
                }
            }
        }
    }

    open fun dealVideoEditor() {
        val videoInfo = videoFileInfo ?: return
        val duration = videoInfo.duration
        // Landscape video (ratio above 1) uses the full display width and other videos 251/375 of
        // it, with height following the aspect ratio. E.g. on a 1080 px display a 720x1280 video
        // gets 722 x 1283 and a 1920x1080 video gets 1080 x 607.
        val ratio: Float = videoInfo.width * 1.0f / videoInfo.height
        val previewWidth = if (ratio > 1.0f) {
            UtilExport.DEVICE.displayWidth
        } else {
            (UtilExport.DEVICE.displayWidth * 251.0f / 375).toInt()
        }
        previewImageView?.layoutParams?.width = previewWidth
        previewImageView?.layoutParams?.height = (previewWidth / ratio).toInt()

        mSlideMenuView?.updateCoverLayout(ratio, mCoverTimestamp, duration)

        mCoverSketchView?.mAspectRatio = ratio
        mCoverSketchView?.visibility = View.VISIBLE
        tvCoverTip?.visibility = View.VISIBLE

        // Shows the frame at the incoming timestamp so the preview matches the slider's starting
        // position.
        previewAtTime(mCoverTimestamp)
    }


    open fun initView(rootView: View) {
        // Seven thumbnails fill the display width minus 16 dp on each side, e.g. a 1080 px width
        // with 16 dp = 48 px gives (1080 - 96) / 7 = 140 px squares.
        val finalCoverSize = (UtilExport.DEVICE.displayWidth - UtilExport.MATH.dp2px(16f) * 2) / 7
        ivClosePage = rootView.findViewById(R.id.iv_close_page)
        ivClosePage?.setOnClickListener(this)
        ZPMManager
            .bindSectionSortParamsLegacy(ivClosePage, "102", 0, "关闭按钮", ClickCommonParams("关闭按钮"))
        ivComplete = rootView.findViewById(R.id.iv_complete)
        ivComplete?.setOnClickListener(this)
        ZPMManager
            .bindSectionSortParamsLegacy(ivComplete, "101", 0, "完成按钮", ClickCommonParams("完成按钮"))

        val mRecyclerView: RecyclerView = rootView.findViewById(R.id.rv_cover_list) as RecyclerView
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.layoutParams.height = (finalCoverSize + UtilExport.APP.getDimension(R.dimen.cover_list_extra_height)).toInt()
        adapter = SpiderCoverListAdapter(finalCoverSize, finalCoverSize)
        adapter?.needSelectRect = false
        mRecyclerView.adapter = adapter
        previewImageView = rootView.findViewById(R.id.iv_cover_preview)
        mSlideMenuView = rootView.findViewById(R.id.slide_select_cover) as SelectDynamicCoverSliderLayout
        mSlideMenuView?.setSlideSelectCoverListener(this)
        mCoverSketchView = rootView.findViewById(R.id.cover_sketch_view)
        tvCoverTip = rootView.findViewById(R.id.tv_cover_tip)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_close_page) {
            activity?.finish()
        } else if (v.id == R.id.iv_complete) {
            setOnBusyWithString(true, "生成封面中")
            lifecycleScope.launch {
                // Saving runs on IO; any throwable yields a null path, which uploadImage turns
                // into an error toast.
                val path = withContext(Dispatchers.IO) {
                    try {
                        val coverFile: File =
                            VideoFileUtil.getCoverFile(System.currentTimeMillis(), "publish")
                        UtilExport.BITMAP.compressAndSaveBitmap(nowPreviewFrameBitmap, coverFile, null)
                        coverFile.path
                    } catch (t: Throwable) {
                        null
                    }
                }
                uploadImage(path)
            }
        }
    }



    override fun onSlideSelectProgress(percent: Float) {
        // 预览
        videoFileInfo?.let {
            val duration = videoFileInfo?.duration?.toFloat() ?: return
            // The percent is clamped to 0..1 and mapped onto the duration, e.g. 0.35 of a 10000 ms
            // video previews 3500 ms.
            previewAtTime((duration * percent.coerceIn(0.0f, 1.0f)).toLong())
        }

    }

    open fun uploadImage(path: String?) {
        // A missing path clears the busy state and shows an error toast without starting an
        // upload.
        if (path.isNullOrEmpty()) {
            setOnBusy(false)
            Toaster.makeWithStyle(
                "生成封面异常",
                ToastStyle.ERROR
            ).show()
            return
        }

        val coverList: ArrayList<String?> = ArrayList()
        coverList.add(path)
        // An earlier uploader, if any, has start() called on it before the field is replaced.
        imageUploadUtil?.run { start() }
        imageUploadUtil =
            ImageUploadUtil("publish", coverList, object : ImageUploadUtil.UploadListener {
            override fun onStart(position: Int) {}
            override fun onSuccess(position: Int) {}
            override fun onLoadingPercent(position: Int, percent: Float) {}
            override fun onUploadNotwifiCancel() {}
            override fun startUpload() {}
            override fun onComplete(fileUrls: Array<String>?) {
                setOnBusy(false)
                // Only the first returned URL is used; an empty result shows the error toast and
                // the page stays open.
                val url = UtilExport.ARRAY.getItem(fileUrls, 0)
                if (!TextUtils.isEmpty(url)) {
                    activity?.apply {
                        val intent = Intent().apply {
                            putExtra("extractCoverLocalPath", path)
                            putExtra("extractCoverRemoteUrl", url)
                            // Falls back to the incoming timestamp when no preview frame was ever
                            // decoded.
                            putExtra("extractCoverTimestamp", nowPreviewFrameTimeMs ?: mCoverTimestamp)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                } else {
                    Toaster.makeWithStyle(
                        "生成封面异常",
                        ToastStyle.ERROR
                    ).show()
                }
            }

            override fun update(percent: Float, pages: Int) {}
        }, parentFragmentManager)
        // The Wi-Fi restriction is turned off before prepare() is called.
        imageUploadUtil?.setWifiOnly(false)
        imageUploadUtil?.prepare();
    }

    override fun onDestroy() {
        super.onDestroy()
        TXVideoInfoReader.getInstance().cancel()
        imageUploadUtil?.run { start() }
        imageUploadUtil = null
        // Release happens on a separate thread because it has to wait for retrieverLock while a
        // decode may be in progress. Setting retrieverReleased under the same lock makes every
        // later grabFrame return null.
        Thread {
            synchronized(retrieverLock) {
                retrieverReleased = true
                mediaRetriever?.release()
            }
        }.start()
        nowPreviewFrameBitmap?.recycle()
    }

}
