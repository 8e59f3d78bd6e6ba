/*
 * Shows one video picked elsewhere in a one-page ViewPager2 and, on submit, checks it against the
 * limits of the launch that opened the page before returning it. jump packs the launch id and the
 * video into the intent, and onCreate reads both back, builds the layout in initView and then
 * fills the pager in initData. onSubmitClick reads currentVideo, which the page-change callback
 * keeps equal to the visible page, and resolves its file path. It stops at the first failed check,
 * with a toast for the format, duration and size checks. Each lifecycle and input override wraps
 * the platform call with NBS instrumentation calls.
 */
package com.ralsavex.module.media.store.picker.business

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.VideoFile
import com.ralsavex.module.media.store.picker.MediaPicker
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.PreviewVideoAdapter
import com.ralsavex.module.media.store.picker.common.BasePortraitActivity
import com.ralsavex.module.media.store.picker.databinding.MediaStoreActivityPreviewVideoBinding
import app.common.extension.runAndExitClick
import app.image.util.StatusBarHelper
import app.image.util.UriPathResolver
import app.media.model.LayoutIds
import app.media.model.StringIds
import media.picker.loader.IntentExtras
import app.toast.ToastStyle
import app.toast.Toaster

@NBSInstrumented
class PreviewVideoActivity : BasePortraitActivity() {

    companion object {

        private const val PARAM_KEY_CURRENT_VIDEO = "currentVideo"  //  点击的视频

        /**
         * 跳转到预览视频页，请求码为259
         */
        @JvmStatic
        fun jump(activity: Activity, launchUniqueId: Long, file: VideoFile) {
            // The launch id travels in the intent so that onSubmitClick can look up the same
            // option set through findOptions.
            val intent = Intent(activity, PreviewVideoActivity::class.java)
            MediaPicker.putLaunchUniqueId(intent, launchUniqueId)
            intent.putExtra(PARAM_KEY_CURRENT_VIDEO, file)
            // The caller receives the RESULT_OK intent built in onSubmitClick under request code
            // 259, and closing with the close button sets no result here.
            activity.startActivityForResult(intent, 259)
        }
    }

    /**
     * 当前选择的视频
     */
    private var currentVideo: VideoFile? = null

    /**
     * 本次启动的唯一id
     */
    private var launchUniqueId = 0L

    /**
     * 页面view
     */
    private lateinit var viewDataBinding: MediaStoreActivityPreviewVideoBinding

    /**
     * 数据adapter
     */
    private val previewAdapter by lazy { PreviewVideoAdapter(this) }

    /**
     * 所有数据
     */
    private val allVideos: MutableList<VideoFile> by lazy { ArrayList() }

    /**
     * 初始化数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // Without a video extra nothing is added and the pager stays empty, so a later submit
        // returns at its null check.
        currentVideo ?: return
        // Nothing else in this class adds to the list, so the pager has exactly one page, at index
        // 0.
        allVideos.add(currentVideo!!)
        previewAdapter.data = allVideos
        previewAdapter.notifyDataSetChanged()
        // This uses viewDataBinding, so initView must already have run; the index found here is 0.
        resetViewPagerCurrentItem(currentVideo)
    }

    /**
     * 初始化预览框
     */
    private fun initPreviewContainer(previewContainer: ViewPager2) {
        previewContainer.adapter = previewAdapter
        previewContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps currentVideo equal to the page on screen, which is the video that submit
                // checks and sends back.
                currentVideo = allVideos[position]
            }
        })
    }

    /**
     * 初始化view
     */
    private fun initView() {
        viewDataBinding = DataBindingUtil.setContentView(this, LayoutIds.media_store_activity_preview_video)
        viewDataBinding.lifecycleOwner = this
        // onCreate makes the window translucent, so this top padding of the status bar height
        // keeps the title bar from sitting under the status bar.
        viewDataBinding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)
        viewDataBinding.titleBarClose.setOnClickListener { onTitleBarCloseClick(this, it) }
        viewDataBinding.titleBarSubmit.setOnClickListener { onSubmitClick(this, it) }
        initPreviewContainer(viewDataBinding.previewContainer)
    }

    /**
     * 右上角关闭按钮点击
     */
    private fun onTitleBarCloseClick(activity: PreviewVideoActivity, view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        activity.finish()
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * 完成按钮点击
     */
    private fun onSubmitClick(activity: PreviewVideoActivity, view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        // Each early return calls onClickEventExit to close the onClickEventEnter made at the top
        // of the handler.
        val file = activity.currentVideo ?: run {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        // The content URI is turned into a file path only to check its extension; if no path can
        // be resolved the click ends with no message.
        val path = UriPathResolver.getFilePath(activity.contentResolver, file.uri) ?: run {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        // endsWith is case-sensitive here, so a path ending in ".MP4" is refused as well.
        if (path.endsWith(".mp4").not()) {  //  仅支持mp4后缀格式视频
            "仅支持mp4格式".runAndExitClick(ToastStyle.DEFAULT)
            return
        }
        with(MediaPicker) {
            // Options are found by this launch's id, so separate picker launches can impose
            // different limits.
            val options = findOptions(activity.launchUniqueId).options
            // Dividing by 1000 brings the duration to the seconds the limits use; if the value is
            // integral the remainder is dropped, so 60999 becomes 60 and passes a 60-second
            // maximum.
            val duration = file.duration / 1000
            // options.maxDurationSeconds is the upper bound here. A duration equal to it passes, and
            // only a larger one is rejected.
            if (duration > options.maxDurationSeconds) {  //  视频最大时长限制
                Toaster.makeWithStyle(
                    activity.applicationContext.resources.getString(
                        StringIds.media_store_video_max_duration_limit,
                        findOptions(activity.launchUniqueId).options.maxDurationSeconds
                    ), ToastStyle.DEFAULT
                ).show()
                NBSActionInstrumentation.onClickEventExit()
                return
            }
            // options.minCount carries the minimum duration and is the lower bound here. A duration
            // equal to it passes.
            if (duration < options.minCount) {    //  视频最小时长限制
                Toaster.makeWithStyle(
                    activity.applicationContext.resources.getString(
                        StringIds.media_store_video_min_duration_limit,
                        findOptions(activity.launchUniqueId).options.minCount,
                    ), ToastStyle.DEFAULT
                ).show()
                NBSActionInstrumentation.onClickEventExit()
                return
            }
            // The megabyte limit is converted to bytes, so a maxSizeMB of 50 allows up to
            // 52,428,800 bytes, and a file of exactly that size passes.
            if (file.sizeInBytes > options.maxSizeMB * 1024 * 1024) {
                Toaster.makeWithStyle(
                    activity.applicationContext.resources.getString(
                        StringIds.media_store_video_max_size_limit,
                        findOptions(activity.launchUniqueId).options.maxSizeMB,
                    ), ToastStyle.DEFAULT
                ).show()
                NBSActionInstrumentation.onClickEventExit()
                return  //  文件过大
            }
        }

        //  点击完成按钮进行设置结果
        Intent().apply {
            with(IntentExtras) {
                setSubmitFlag(this@apply, true)
            }
            // The result always carries a list of exactly one video under the "selectedVideos"
            // key.
            putParcelableArrayListExtra("selectedVideos", ArrayList<VideoFile>().apply { addAll(listOf(file)) })
            activity.setResult(Activity.RESULT_OK, this)
            // finish runs after setResult, so the caller receives this intent when the page
            // closes.
            activity.finish()
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * 将viewpager滚动到指定的位置
     */
    private fun resetViewPagerCurrentItem(file: MediaFile?) {
        file?.let { media ->
            val index = allVideos.indexOf(media)
            if (index >= 0) {
                // Passing false jumps straight to the page without a scroll animation.
                viewDataBinding.previewContainer.setCurrentItem(index, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        launchUniqueId = MediaPicker.getLaunchUniqueId(intent)
        StatusBarHelper.setTranslucent(this.window)
        // This is read before initView and initData because initData depends on it; a missing
        // extra leaves it null.
        currentVideo = intent?.extras?.getParcelable(PARAM_KEY_CURRENT_VIDEO)
        initView()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Each override from here on reports the event or lifecycle step to the NBS agent and
     * otherwise defers to the platform behaviour unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The begin and end calls bracket super so the agent sees where the platform step starts and
     * where it ends.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Unlike the other lifecycle overrides, onStop reports with one call before super and has no
     * end call.
     */
    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
