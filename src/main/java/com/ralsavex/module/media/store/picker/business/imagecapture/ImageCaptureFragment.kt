/*
 * Runs the media picker's photo capture screen, sharing the host activity's MediaPickerViewModel
 * with the rest of the picker. onCreateView wires the buttons, lays out the preview and bottom
 * area from the picker config, and builds a CameraCaptureImpl around a CameraLifecycle that the
 * fragment's own lifecycle callbacks drive. In template mode it observes the view model to update
 * the capture and submit buttons, sample image and title; otherwise a CommonMediaListController
 * shows the selected files. On the first resume it may open an auto pop-up route and asks for
 * camera permission, and a grant sets up the camera. A shot passes permission and limit checks, is
 * written to a timestamped JPEG, and goes to onImageSavedAsync on the main thread; in multi-group
 * mode save, previous and next buttons drive group switching and submission through the view
 * model, each tracked for exposure and clicks.
 */
package com.ralsavex.module.media.store.picker.business.imagecapture

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.media.store.base.ImageFile
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.SampleModel
import com.ralsavex.module.media.store.base.TemplateModel
import com.ralsavex.module.media.store.picker.MediaPicker
import app.media.model.MediaPickerConfig
import com.ralsavex.module.media.store.picker.R
import com.ralsavex.module.media.store.picker.business.EditImageActivity
import com.ralsavex.module.media.store.picker.business.medialist.controller.CommonMediaListController
import com.ralsavex.module.media.store.picker.business.medialist.controller.MediaListController
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.common.camera.CameraCaptureImpl
import com.ralsavex.module.media.store.picker.common.camera.CameraFeature
import com.ralsavex.module.media.store.picker.common.camera.CameraLifecycle
import com.ralsavex.module.media.store.picker.common.camera.CameraUIState
import com.ralsavex.module.media.store.picker.common.camera.CaptureResult
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentImageCaptureBinding
import media.picker.loader.PickerImageLoader
import camera.capture.CircleProgressDrawable
import com.ralsavex.module.media.store.shared.util.ImageCornerUtils
import app.image.util.ImageUrlBuilder
import app.image.util.MediaStoreFileUtils
import app.image.util.PermissionHelper
import app.image.util.StatusBarHelper
import app.permission.SystemPermissionChecker
import location.permission.request.detail.PermissionTextBuilder
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import app.router.RouteHelper
import app.track2.LegoTracker
import app.track2.PageCommonParams
import app.track2.PageTrack
import app.tracking.zpm.ZpmTracker
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.max

/**
 * Capture page reported to page tracking under the id given in the annotation; all click logs
 * below reuse the same page id string.
 */
@PageTrack(id = "F3494", level = 1)
class ImageCaptureFragment : BaseFragment() {
    companion object {
        /**
         * 聚焦view的动画参数
         */
        private const val SPRING_STIFFNESS = 800f
        /**
         * A damping ratio below 1 lets the focus ring overshoot and bounce around its target
         * before settling, which gives the tap-to-focus "pop".
         */
        private const val SPRING_DAMPING_RATIO = 0.35f
        /**
         * Much lower stiffness than SPRING_STIFFNESS, so the focus ring fades out noticeably
         * slower than it appears.
         */
        private const val SPRING_STIFFNESS_ALPHA_OUT = 100f

        private const val MAX_PROGRESS_ANIM_DURATION_MS = 3000
    }

    /**
     * Non-null only between onCreateView and onDestroyView; viewBinding throws if read outside
     * that window, so callbacks that may arrive after the view is gone must not touch it.
     */
    private var _viewBinding: MediaStoreFragmentImageCaptureBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * Created in onCreateView after the preview ratio is applied; every use goes through ?. so
     * button clicks before creation do nothing.
     */
    private var camera: CameraFeature? = null

    private lateinit var mediaPickerViewModel: MediaPickerViewModel

    /**
     * Only assigned when the picker is not in template mode; in template mode it stays null and
     * every ?. call on it is skipped.
     */
    internal var mediaListController: MediaListController? = null

    /**
     * Cleared at the end of the first onResume so the auto pop-up route and the camera permission
     * request happen once per fragment instance.
     */
    private var firstResume = true

    /**
     * Lazily created on first access in onCreate and handed to the camera implementation; the
     * fragment forwards its create, start, resume, pause, stop and destroy events to it.
     */
    private val cameraLifecycle: CameraLifecycle by lazy { CameraLifecycle() }

    /**
     * Callback object the camera implementation uses to read and flip torch state and to show the
     * focus ring; torch state lives only in the torch button's selected flag, so the button is the
     * single source of truth.
     */
    private val uiState = object : CameraUIState {
        override fun torchState(): Boolean {
            return viewBinding.switchTorchButton.isSelected
        }

        override fun updateTorchState(state: Boolean) {
            viewBinding.switchTorchButton.isSelected = state
        }

        override fun showFocusPointView(event: MotionEvent) {
            showFocusPoint(viewBinding.focusPointView, event.x, event.y)
        }

        override fun onCameraError(state: CameraState) {
        }
    }

    /**
     * Called from onCreateView once mediaPickerViewModel is assigned. In multi-group mode it swaps
     * the submit button for the save button and subscribes to group index changes, which redraw
     * the previous/next buttons and may open the group's auto pop-up.
     */
    private fun setupMultiGroupButtons() {
        if (!mediaPickerViewModel.isMultiGroupMode) {
            // 单组模式保持原样，隐藏多组按钮
            viewBinding.saveButton.visibility = View.GONE
            viewBinding.groupPrevButton.visibility = View.GONE
            viewBinding.groupNextButton.visibility = View.GONE
            return
        }

        // 多组模式：
        // - 保存按钮：显示，点击后保存本组并 submit
        // - submitButton：多组模式下隐藏
        // - prev/next：
        //   * 首页隐藏上一页，否则显示上一组组名
        //   * 非尾页显示下一组组名
        //   * 尾页标题变为“提交”；点击触发保存并提交

        viewBinding.submitButton.visibility = View.GONE
        viewBinding.saveButton.visibility = View.VISIBLE

        // The save button's text is read once here, so the exposure and every later click log
        // report the text the button had at setup time.
        val saveBtnText = viewBinding.saveButton.text.toString()
        val businessSourceCode = mediaPickerViewModel.businessSourceCode()

        // 曝光：保存按钮（组件）
        ZpmTracker.trackExposure(
            this,
            AreaExposureCommonParams().setSectionId("101")
                .setExtraCustomParams(
                    mutableMapOf(
                        "sortName" to saveBtnText,
                        "businessSourceCode" to (businessSourceCode ?: "")
                    )
                )
        )
        // 点击：保存按钮（组件）
        viewBinding.saveButton.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            LegoTracker.log(
                "zpmclick",
                "F3494",
                linkedMapOf<String, String?>("sectionId" to "101")
                    .apply {
                        this["sortId"] = "0"
                    }
                    .apply {
                        putAll(
                            mutableMapOf(
                                "sortName" to saveBtnText,
                                "businessSourceCode" to (businessSourceCode ?: "")
                            )
                        )
                    })
            // Same action as the next button on the last group: save the current group's images
            // and submit through the host activity.
            mediaPickerViewModel.saveCurrentGroupAndSubmit(requireActivity())
        }

        // 订阅组切换，统一刷新上一页/下一页显示与标题
        mediaPickerViewModel.currentGroupIndex.observe(viewLifecycleOwner) { index ->
            val idx = index ?: 0
            // A null index is treated as the first group. Because the observer is tied to
            // viewLifecycleOwner, it stops when the view is destroyed and is registered again in
            // the next onCreateView.
            renderGroupNavButtons(idx)
            // 切换到该组时，按需打开对应模板的跳转链接
            tryShowAutoPopUpForCurrentGroup()
        }
    }

    /**
     * Redraws both navigation buttons for the given group index and replaces their click
     * listeners, which capture that index. Example with three groups: index 0 hides previous and
     * shows "下一项" with group 1's name; index 2 shows previous with group 1's name and turns next
     * into "提交". An exposure event is logged on every render.
     */
    private fun renderGroupNavButtons(index: Int) {
        val groups = mediaPickerViewModel.imageGroups() ?: return
        if (groups.isEmpty()) return
        // With a single group both flags are true: previous is hidden and next becomes the submit
        // button.
        val isFirst = index <= 0
        val isLast = index >= groups.size - 1
        // 业务来源标识
        val bizCode = mediaPickerViewModel.businessSourceCode()
        // 上一页
        if (isFirst) {
            viewBinding.groupPrevButton.visibility = View.GONE
        } else {
            viewBinding.groupPrevButton.visibility = View.VISIBLE
            // 直接展示上一组名称
            val prevName = groups.getOrNull(index - 1)?.groupName ?: ""
            // The text is set before bindGroupButtonSubtitle because only the string passed to it
            // decides visibility; an empty group name hides the subtitle and centres the title.
            viewBinding.groupPrevButtonGroupName.text = prevName
            bindGroupButtonSubtitle(
                titleView = viewBinding.groupPrevButtonTitle,
                subtitleView = viewBinding.groupPrevButtonGroupName,
                subtitle = prevName
            )
            // 曝光：上一页按钮
            val prevBtnName = viewBinding.groupPrevButtonTitle.text.toString()
            // Exposure for the previous button is sent each time a non-first group is rendered,
            // with the title text as it reads at render time.
            ZpmTracker.trackExposure(
                this,
                AreaExposureCommonParams().setSectionId("102")
                    .setExtraCustomParams(
                        mutableMapOf(
                            "sortName" to prevBtnName,
                            "businessSourceCode" to (bizCode ?: "")
                        )
                    )
            )
            viewBinding.groupPrevButton.setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                LegoTracker.log(
                    "zpmclick",
                    "F3494",
                    linkedMapOf<String, String?>("sectionId" to "102")
                        .apply {
                            this["sortId"] = "0"
                        }
                        .apply {
                            putAll(
                                mutableMapOf(
                                    "sortName" to prevBtnName,
                                    "businessSourceCode" to (bizCode ?: "")
                                )
                            )
                        })
                // Moves to the group before the one rendered when this listener was set, since the
                // index is captured per render.
                mediaPickerViewModel.switchToGroup(index - 1)
            }
        }

        // 下一页（含尾页提交）
        viewBinding.groupNextButton.visibility = View.VISIBLE
        // On the last group the next button submits instead of navigating; its title is
        // overwritten here and restored to "下一项" when a later render is not on the last group.
        if (isLast) {
            // 尾页：标题显示“提交”，组名区域留空
            viewBinding.groupNextButtonTitle.text = "提交"
            // 空字符串同样会被 bind 视为无副标题
            bindGroupButtonSubtitle(
                titleView = viewBinding.groupNextButtonTitle,
                subtitleView = viewBinding.groupNextButtonGroupName,
                subtitle = ""
            )
            // 曝光：下一页按钮（标题为“提交”，sectionId 103）
            val nextBtnName = "提交"
            ZpmTracker.trackExposure(
                this,
                AreaExposureCommonParams().setSectionId("103")
                    .setExtraCustomParams(mapOf("sortName" to nextBtnName, "businessSourceCode" to (bizCode ?: "")))
            )
            viewBinding.groupNextButton.setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                LegoTracker.log(
                    "zpmclick",
                    "F3494",
                    linkedMapOf<String, String?>("sectionId" to "103")
                        .apply {
                            this["sortId"] = "0"
                        }
                        .apply {
                            putAll(mutableMapOf("sortName" to nextBtnName, "businessSourceCode" to bizCode))
                        })
                // Submits from the last group through the same view model call the save button
                // uses.
                mediaPickerViewModel.saveCurrentGroupAndSubmit(requireActivity())
            }
        } else {
            // 非尾页：显示“下一项”和下一组名称
            val nextName = groups.getOrNull(index + 1)?.groupName ?: ""
            viewBinding.groupNextButtonTitle.text = "下一项"
            viewBinding.groupNextButtonGroupName.text = nextName
            bindGroupButtonSubtitle(
                titleView = viewBinding.groupNextButtonTitle,
                subtitleView = viewBinding.groupNextButtonGroupName,
                subtitle = nextName
            )
            // 曝光：下一页按钮（sectionId 103）
            val nextBtnName = "下一项"
            ZpmTracker.trackExposure(
                this,
                AreaExposureCommonParams().setSectionId("103")
                    .setExtraCustomParams(mapOf("sortName" to nextBtnName, "businessSourceCode" to (bizCode ?: "")))
            )
            viewBinding.groupNextButton.setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                LegoTracker.log(
                    "zpmclick",
                    "F3494",
                    linkedMapOf<String, String?>("sectionId" to "103")
                        .apply {
                            this["sortId"] = "0"
                        }
                        .apply {
                            putAll(mutableMapOf("sortName" to nextBtnName, "businessSourceCode" to bizCode))
                        })
                // Asks the view model to switch to the group after the one this listener was
                // rendered for.
                mediaPickerViewModel.switchToGroup(index + 1)
            }
        }
    }

    /**
     * 导航按钮副标题绑定规则：
     * - 有非空文本：显示副标题；titleView verticalBias = 0f。
     * - 无内容：隐藏副标题；titleView verticalBias = 0.5f，垂直居中。
     */
    private fun bindGroupButtonSubtitle(titleView: View, subtitleView: View, subtitle: String) {
        // Only emptiness counts; a blank but non-empty string such as " " still shows the subtitle
        // and top-aligns the title.
        val hasSubtitle = subtitle.isNotEmpty()
        subtitleView.visibility = if (hasSubtitle) View.VISIBLE else View.GONE
        // The cast requires titleView to sit directly in a ConstraintLayout; any other parent
        // throws ClassCastException.
        val lp = titleView.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        lp.verticalBias = if (hasSubtitle) 0f else 0.5f
        // Reassigning the layout params is what makes the view request a new layout with the
        // changed bias.
        titleView.layoutParams = lp
    }

    /**
     * Opens the current group's template pop-up route in multi-group mode. It bails out on the
     * first failing guard: not multi-group, preview not allowed, no current group, null or empty
     * templates, or the view model declining the pop-up.
     */
    private fun tryShowAutoPopUpForCurrentGroup() {
        if (!mediaPickerViewModel.isMultiGroupMode) return
        if (!mediaPickerViewModel.mediaPickerOptions.config.allowPreview) return
        val group = mediaPickerViewModel.currentGroup() ?: return
        val templates = group.templates ?: return

        if (templates.isEmpty()) return

        // Runs only after every other guard passes, so whatever the view model records when
        // consuming is not touched for groups that cannot show a pop-up.
        if (!mediaPickerViewModel.consumeAutoPopUpForCurrentGroup()) return

        // An out-of-range or negative selected index falls back to the first template; for
        // example, two templates with templateSelectedIndex 5 pick templates[0].
        val selectedTemplate = templates.getOrNull(group.templateSelectedIndex) ?: templates.first()
        val jumpUrl = selectedTemplate.autoPopUpJumpUrl
        if (!jumpUrl.isNullOrEmpty()) {
            // A null or empty URL means no navigation even though the pop-up was already consumed
            // above.
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(requireContext())
        }
    }

    override fun onAttach(context: Context) {
        // 在 super.onAttach 之前设置 businessSourceCode
        bindPageBusinessSourceCode(context)
        // Must run before super.onAttach, as the existing comment requires, so the page params
        // already carry businessSourceCode.
        super.onAttach(context)
    }

    /**
     * 将 businessSourceCode 写入 PageCommonParams.extra。
     */
    private fun bindPageBusinessSourceCode(context: Context) {
        // 使用宿主 Activity 的 VM
        val hostActivity = context as? FragmentActivity ?: return
        // Activity-scoped provider, so this is the same view model instance onCreateView fetches
        // later; a context that is not a FragmentActivity skips the whole step.
        val vm = ViewModelProvider(hostActivity).get(MediaPickerViewModel::class.java)
        val businessSourceCode = vm.businessSourceCode() ?: ""
        val zpm = ZPMManager
        // Existing page params are copied field by field so only the extra map changes; with no
        // existing params the new extra holds just businessSourceCode, which is "" when the view
        // model has none.
        val existed = zpm.getPageCommonParams(hostActivity, this)
        val newExtra = (existed?.extra?.toMutableMap() ?: mutableMapOf<String, String>()).apply {
            put("businessSourceCode", businessSourceCode)
        }
        val params = PageCommonParams.Builder().apply {
            pageQuery = existed?.pageQuery
            subpageId = existed?.subpageId
            refPageQuery = existed?.refPageQuery
            refSubpageId = existed?.refSubpageId
            extra = newExtra
        }.build()
        zpm.putPageCommonParams(this, params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the camera lifecycle at fragment creation, before the view and the camera
        // implementation exist.
        cameraLifecycle.cameraOnCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _viewBinding = MediaStoreFragmentImageCaptureBinding.inflate(inflater, container, false)
        viewBinding.titleBarContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Pushes the title bar below the status bar by that bar's height.
            topMargin = StatusBarHelper.getStatusBarHeight(requireActivity())
        }
        viewBinding.titleBarClose.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            // Reports cancellation for this picker launch, identified by launchUniqueId, before
            // closing the host activity.
            MediaPicker.invokeCallbackCancel(
                ViewModelProvider(requireActivity()).get(
                    MediaPickerViewModel::class.java
                ).launchUniqueId
            )
            requireActivity().finish()
        }
        viewBinding.switchCameraButton.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            camera?.switchCamera()
        }
        viewBinding.switchTorchButton.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            camera?.switchTorch()
        }
        viewBinding.captureButton.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            takePicture()
        }
        viewBinding.submitButton.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            submitCaptureImages()
        }

        // Starts hidden; in single-group template mode the templateMediaCount observer shows it
        // once at least one image is selected.
        viewBinding.submitButton.setVisibility(View.GONE)
        viewBinding.cameraRecommendArea.setVisibility(View.GONE)
        viewBinding.cameraRecommendAreaText.setVisibility(View.GONE)


        val viewModel: MediaPickerViewModel =
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        // Must be assigned before setupMultiGroupButtons and before any later helper reads this
        // lateinit field, or the read throws.
        mediaPickerViewModel = viewModel

        // 配置多组按钮（保存/上一页/下一页）可见性与文本
        setupMultiGroupButtons()

        val config = viewModel.mediaPickerOptions.config
        val allowCompress = config.isOpenGestureZoom
        val templateCount = config.previewRatioType
        // "next" is shown only when editing and box selection are both on outside template mode,
        // matching submitCaptureImages, which opens the edit page in exactly that case.
        if (config.supportEdit && config.supportBoxSelection) {
            if (!viewModel.supportTemplate()) {
                viewBinding.submitButton.text =
                    resources.getString(R.string.media_store_capture_next)
            } else {
                viewBinding.submitButton.text =
                    resources.getString(R.string.media_store_capture_sure)
            }
        } else {
            viewBinding.submitButton.text =
                resources.getString(R.string.media_store_capture_sure)
        }
        // Applies the preview constraints before the camera is built on that preview view;
        // templateCount holds config.previewRatioType, and 1 selects the square preview.
        updatePreviewRatio(templateCount)
        // allowCompress carries config.isOpenGestureZoom and templateCount carries the preview
        // ratio type into the camera implementation.
        camera = CameraCaptureImpl(
            requireContext(),
            cameraLifecycle,
            viewBinding.cameraPreview,
            uiState,
            allowCompress,
            true, templateCount
        )

        // A headerType of 0 shows the camera and torch switches and hides the title. Any other
        // value does the reverse.
        viewBinding.switchButtonContainer.visibility =
            if (config.headerType == 0) View.VISIBLE else View.GONE
        viewBinding.titleBarText.visibility =
            if (config.headerType == 0) View.GONE else View.VISIBLE

        // 描述文本
        viewBinding.descriptionText.visibility =
            if (config.description.isEmpty()) View.GONE else View.VISIBLE
        config.description.let {
            viewBinding.descriptionText.text = it
        }

        // Template mode hides the selected-files strip and relies on view model observers;
        // non-template mode builds the list controller instead.
        val isTemplateMode = viewModel.supportTemplate()
        viewBinding.selectedContainer.visibility =
            if (isTemplateMode) View.GONE else View.VISIBLE
        if (!isTemplateMode) {
            mediaListController = CommonMediaListController(
                requireActivity(),
                viewBinding
            )
        } else {
            viewModel.templateMediaCount.observe(viewLifecycleOwner) { selected ->
                val currentMaxSelectedCount = viewModel.currentMaxSelectedCount()
                // At or over the limit the capture button only changes its background; clicks
                // still reach takePicture, which shows the limit tip. Example: limit 3 with 3
                // selected gives the disabled drawable.
                if (selected >= currentMaxSelectedCount) {
                    viewBinding.captureButton.setBackgroundResource(R.drawable.media_store_btn_capture_disable)
                } else {
                    viewBinding.captureButton.setBackgroundResource(R.drawable.media_store_btn_capture)
                }
                // In multi-group mode the submit button stays hidden as set by
                // setupMultiGroupButtons; only single-group mode toggles it on the selected count.
                if (!viewModel.isMultiGroupMode) {
                    viewBinding.submitButton.visibility =
                        if (selected > 0) View.VISIBLE else View.GONE
                }
            }
            // Each newly selected template refreshes the sample image, tips, default photo and
            // title.
            viewModel.selectedTemplate.observe(viewLifecycleOwner) {
                updateTemplateDemo(it.template)
                updateTitle(it.template)
            }
        }
        mediaListController?.let {
            it.initSelectedContainer()
        }
        // Deferred to a post because the root has no measured size yet at this point.
        calculateBottomUI()
        return viewBinding.root
    }

    /**
     * After the first layout, sizes the bottom area as whatever height remains under a full-width
     * 3:4 preview and reports it to the view model for the template list. Example: root 1080x2340
     * at density 3 gives 2340 - 1440 = 900, above the 696 minimum, so the bottom area becomes 900
     * px.
     */
    private fun calculateBottomUI() {
        viewBinding.root.post {
            val rootHeight = viewBinding.root.measuredHeight
            val rootWidth = viewBinding.root.measuredWidth
            val minRootHeight = (232 * resources.displayMetrics.density).toInt()
            // Integer arithmetic: width * 4 / 3 is the height of a 3:4 preview spanning the full
            // width, and the remainder can be negative on short screens.
            val newBottomLayoutHeight = rootHeight - rootWidth * 4 / 3
            viewBinding.captureButton.visibility = View.VISIBLE
            // When the remainder is at or below the 232dp minimum the layout keeps its XML height,
            // but the view model is still told the minimum.
            if (newBottomLayoutHeight > minRootHeight) {
                val bottomLayoutContent = viewBinding.bottomLayoutContent
                val layoutParams = bottomLayoutContent.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = newBottomLayoutHeight
                bottomLayoutContent.layoutParams = layoutParams
            }
            // Example: root 1080x2000 at density 3 leaves 560, so the list height reported is
            // max(560, 696) = 696.
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
                .updateCaptureTemplateListHeight(max(newBottomLayoutHeight, minRootHeight))
        }
    }

    /**
     * The binding is nulled before the camera is released, so camera cleanup must not reach back
     * into the UI through uiState.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cameraLifecycle.cameraOnDestroyed()
        _viewBinding = null
        // camera and mediaListController are not nulled here; the next onCreateView replaces both.
        camera?.onDestroy()
        mediaListController?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pause and stop are both sent on pause, so the camera stops whenever the fragment is no
        // longer in the foreground.
        cameraLifecycle.cameraOnPause()
        cameraLifecycle.cameraOnStop()
    }

    override fun onResume() {
        super.onResume()
        // Auto pop-up and camera permission run once; later resumes only resume the camera and
        // refresh the selected list.
        if (firstResume) {
            // 只在第一次进入页面时打开自动跳转URL并请求相机权限
            openAutoPopUpJumpUrl()
            requestCameraPermission()
        }
        cameraLifecycle.cameraOnResume()
        // Re-reads the selected files on every resume, not only the first.
        mediaListController?.refreshSelectedMediaFiles()
        firstResume = false
    }

    override fun onStart() {
        super.onStart()
        cameraLifecycle.cameraOnStart()
    }

    /**
     * 打开自动跳转模板URL
     */
    private fun openAutoPopUpJumpUrl() {
        // 多组模式下不在此处跳转
        if (mediaPickerViewModel.isMultiGroupMode) return
        // Single-group counterpart of tryShowAutoPopUpForCurrentGroup, reading templates and the
        // selected index from the config. An out-of-range index returns without navigating instead
        // of falling back to the first template.
        val config = mediaPickerViewModel.mediaPickerOptions.config
        if (!config.allowPreview) return
        val templates = config.templates ?: return
        val template = templates.getOrNull(config.templateSelectedIndex) ?: return
        val jumpUrl = template.autoPopUpJumpUrl
        if (jumpUrl.isNullOrEmpty()) return
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(requireContext())
    }

    /**
     * 检测并请求相机权限
     */
    private fun requestCameraPermission() {
        val mediaPickerViewModel: MediaPickerViewModel =
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        // The album scene gets a generic usage text; any other scene names itself in the
        // permission rationale.
        val scene = mediaPickerViewModel.permissionScene

        // 使用场景化权限提示
        val grantedReason = if (scene == ZZPermissions.Scenes.album) {
            PermissionTextBuilder.describeUsage("相机", "拍摄照片")
        } else {
            PermissionTextBuilder.describeUsageInScene("相机", scene.sceneName, "拍摄照片")
        }

        PermissionHelper
            .requestPermissionWithScene(
                requireActivity(),
                Manifest.permission.CAMERA,
                scene,
                grantedReason,
            ) { granted ->
                if (granted) {
                    val binding = viewBinding
                    // Posted to the preview view so setUpCamera runs on the main thread after
                    // pending layout; camera may still be null, in which case nothing is set up.
                    binding.cameraPreview.post {
                        // 权限已授予，重新初始化相机
                        camera?.setUpCamera()
                    }
                    // In non-template mode the recommend area stays visible, while its text hides
                    // after 3000 ms.
                    if (mediaPickerViewModel.supportTemplate()) {
                        binding.cameraRecommendArea.setVisibility(View.GONE)
                    } else {
                        binding.cameraRecommendArea.setVisibility(View.VISIBLE)
                        binding.cameraRecommendAreaText.setVisibility(View.VISIBLE)
                        binding.cameraRecommendAreaText.postDelayed({
                            binding.cameraRecommendAreaText.setVisibility(View.GONE)
                        }, 3000)
                    }
                }
            }
    }

    /**
     * 检测是否有相机权限
     */
    private fun hasCameraPermission(): Boolean {
        val mediaPickerViewModel: MediaPickerViewModel =
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        // Checks the system permission together with the scene id, so a grant tied to another
        // scene may not count here.
        return SystemPermissionChecker.isPermissionGranted(
            requireContext(),
            mediaPickerViewModel.permissionScene.sceneId,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Runs checks in order: camera permission, template or image selection limit, storage
     * permission when saving to the album, then the output directory and camera readiness. A
     * failed check returns after at most a request or a tip, and a granted camera permission does
     * not retake the picture.
     */
    private fun takePicture() {
        if (!hasCameraPermission()) {
            requestCameraPermission()
            return
        }

        val mediaPickerViewModel: MediaPickerViewModel =
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        // Template mode counts against the template limit, other modes against the image limit;
        // both show the same tip.
        if (mediaPickerViewModel.supportTemplate()) {
            if (mediaPickerViewModel.isReachTemplateMaxSelectedCount()) {
                mediaPickerViewModel.showImageMaxSelectedCountTip()
                return
            }
        } else {
            if (mediaPickerViewModel.isReachImageMaxSelectedCount()) {
                mediaPickerViewModel.showImageMaxSelectedCountTip()
                return
            }
        }

        // imageFile holds the saveToAlbum flag, not a file; it is passed on to onImageSavedAsync.
        val imageFile = mediaPickerViewModel.mediaPickerOptions.config.saveToAlbum
        // 如果需要保存到相册  则判断是否有存储权限
        if (imageFile && !hasStoragePermission()) {
            // A granted storage request calls takePicture again, so every check above runs a
            // second time.
            requestStoragePermission()
            return
        }
        val context = requireContext()
        val directory = MediaStoreFileUtils.getMediaStoreImageDir(context)
        // Each shot gets a new timestamped JPEG in the media store image directory; with no
        // directory the method returns silently.
        val captureFile = if (directory == null) {
            null
        } else {
            File(directory, "MEDIA_STORE_IMAGE_CAPTURE_${MediaStoreFileUtils.getTimestamp()}.jpg")
        }
        captureFile ?: return
        // A local copy keeps the readiness check and the capture call on the same camera instance.
        val snapshotCamera = camera
        // When the camera is not ready the tap is ignored before the busy state is set.
        if (snapshotCamera != null && !snapshotCamera.readyToCapture()) return

        setOnBusy(true, false)
        snapshotCamera?.takePicture(
            ImageCapture.OutputFileOptions.Builder(captureFile),
            object : CaptureResult {
                override fun onError(exc: ImageCaptureException) {
                    // Busy state is cleared on failure; the empty file target is not deleted here.
                    setOnBusy(false)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Falls back to a file URI for the capture file when CameraX reports no saved
                    // URI.
                    val uri = output.savedUri ?: Uri.fromFile(captureFile)
                    val savedImage = ImageFile(
                        "image/jpeg",
                        uri,
                        captureFile.length(),
                        System.currentTimeMillis(),
                        true
                    )
                    // Every successful capture URI is recorded in InternalCacheMgr.captureImages
                    // before the async handling runs.
                    InternalCacheMgr.captureImages.add(uri)
                    // Moves handling to the main thread within the view's lifecycle, so the
                    // coroutine is cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        onImageSavedAsync(imageFile, savedImage, captureFile)
                    }
                }
            })
    }

    /**
     * 检测是否有存储权限
     */
    private fun hasStoragePermission(): Boolean {
        val mediaPickerViewModel: MediaPickerViewModel =
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        // Android 13+ checks READ_MEDIA_IMAGES, Android 10 to 12 needs nothing, and older versions
        // check WRITE_EXTERNAL_STORAGE.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                return SystemPermissionChecker.isPermissionGranted(
                    requireContext(),
                    mediaPickerViewModel.permissionScene.sceneId,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                return true
            }

            else -> {
                return SystemPermissionChecker.isPermissionGranted(
                    requireContext(),
                    mediaPickerViewModel.permissionScene.sceneId,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * 请求存储权限
     */
    private fun requestStoragePermission() {

        val mediaPickerViewModel: MediaPickerViewModel =
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        val scene = mediaPickerViewModel.permissionScene

        // Same version tiers as hasStoragePermission; a denial ends the flow with no retry and no
        // busy state set.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Android 13+ 使用媒体权限
                val grantedReason = PermissionTextBuilder.describeUsageInScene("相册", scene.sceneName, "保存已拍摄的照片")
                PermissionHelper.requestPermissionWithScene(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES,
                    scene,
                    grantedReason
                ) { granted ->
                    if (granted) {
                        // 权限已授予，进行拍摄
                        takePicture()
                    }
                }
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // Android 10-12 无需存储权限，直接拍摄
                takePicture()
            }

            else -> {
                // Android 9 及以下使用存储权限
                val grantedReason = PermissionTextBuilder.describeUsageInScene("存储", scene.sceneName, "保存已拍摄的照片")
                PermissionHelper.requestPermissionWithScene(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    scene,
                    grantedReason,
                ) { granted ->
                    if (granted) {
                        // 权限已授予，进行拍摄
                        takePicture()
                    }
                }
            }
        }
    }

    /**
     * Three exits: template mode submits the template files; edit plus box selection opens the
     * edit page; otherwise the selected files are submitted and the activity finishes.
     */
    private fun submitCaptureImages() {
        val viewModel: MediaPickerViewModel =
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        if (viewModel.supportTemplate()) {
            viewModel.submitImagesAndFinish(requireActivity(), viewModel.templateFiles)
        } else {
            val config = viewModel.mediaPickerOptions.config
            if (config.supportEdit && config.supportBoxSelection) {
                toEditImagePage(viewModel.selectedMediaFiles, config)
            } else {
                viewModel.submitImagesAndFinish(requireActivity(), viewModel.selectedMediaFiles.value)
            }
        }
    }

    private fun toEditImagePage(photoList: MutableLiveData<List<MediaFile>>, config: MediaPickerConfig) {
        // Opens the editor on the last selected file. Example: 3 files give position 2, and a null
        // or empty list gives 0.
        var initialPosition = photoList.value?.size ?: 0
        initialPosition = if (initialPosition > 0) initialPosition - 1 else 0
        // Does nothing when the fragment is no longer attached to an activity.
        getActivity()?.let { activity ->
            EditImageActivity.launch(
                activity, photoList.value,
                initialPosition, false,
                config.supportEditBrush, config.supportBoxSelection, config.supportBoxSelectionJumpUrl
            )
        }
    }

    /**
     * 显示聚焦view 移动到指定位置并显示动画
     */
    private fun showFocusPoint(view: View, x: Float, y: Float) {
        // 显示 聚焦效果
        val drawable = view.background ?: CircleProgressDrawable()
        // An existing background is kept; only when it is a CircleProgressDrawable is its stroke
        // forced to 3dp, so any other drawable is shown unchanged.
        view.background = drawable
        if (drawable is CircleProgressDrawable) {
            val focusPointStroke =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    3f,
                    requireContext().resources.displayMetrics
                )
            // The comparison avoids rewriting the paint on every tap once the stroke is already
            // 3dp.
            if (drawable.paint.strokeWidth != focusPointStroke) {
                drawable.paint.strokeWidth = focusPointStroke
            }
        }
        val alphaShowAnimation =
            SpringAnimation(view, DynamicAnimation.ALPHA, 1f)
        alphaShowAnimation.spring.stiffness = SPRING_STIFFNESS
        alphaShowAnimation.spring.dampingRatio = SPRING_DAMPING_RATIO

        // The end listener ignores canceled, so the fade-out starts even when the show animation
        // is interrupted.
        alphaShowAnimation.addEndListener { _, canceled, _, _ ->
            val alphaHideAnimation =
                SpringAnimation(view, DynamicAnimation.ALPHA, 0f)
            alphaHideAnimation.spring.stiffness = SPRING_STIFFNESS_ALPHA_OUT
            // hide 不要回弹
            alphaHideAnimation.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            alphaHideAnimation.start()
        }
        val scaleXAnimation = SpringAnimation(view, DynamicAnimation.SCALE_X, 1f)
        scaleXAnimation.spring.stiffness = SPRING_STIFFNESS
        scaleXAnimation.spring.dampingRatio = SPRING_DAMPING_RATIO

        val scaleYAnimation = SpringAnimation(view, DynamicAnimation.SCALE_Y, 1f)
        scaleYAnimation.spring.stiffness = SPRING_STIFFNESS
        scaleYAnimation.spring.dampingRatio = SPRING_DAMPING_RATIO

        view.visibility = View.VISIBLE
        // Translation is the touch coordinate minus half the view size; for example a 60 px wide
        // ring tapped at x = 300 gets translationX 270.
        view.translationX = x - view.width / 2f
        view.translationY = y - view.height / 2f
        // The ring starts invisible at 1.5x scale; the springs bring it to full alpha and 1x
        // scale, then the end listener fades it back to 0.
        view.alpha = 0f
        view.scaleX = 1.5f
        view.scaleY = 1.5f
        alphaShowAnimation.start()
        scaleXAnimation.start()
        scaleYAnimation.start()
    }

    private fun updateTemplateDemo(template: TemplateModel) {
        // 模板样片图处理
        val isTemplateDemoVisible = !template.demoImgUrl.isNullOrEmpty()
        viewBinding.templateSample.visibility =
            if (isTemplateDemoVisible) View.VISIBLE else View.GONE
        // 70dp rounded to the nearest pixel, e.g. density 3 gives (210 + 0.5).toInt() = 210 px for
        // the sample image load size.
        val size = (70 * viewBinding.root.resources.displayMetrics.density + 0.5f).toInt()
        if (isTemplateDemoVisible) {
            // The corner radius is 4dp in pixels, applied before the image loads.
            ImageCornerUtils.applyRoundedCorners(viewBinding.templateSampleImg, viewBinding.root.resources.displayMetrics.density * 4)
            PickerImageLoader.optionsFor(viewBinding.templateSampleImg).let {
                it.uri = Uri.parse(ImageUrlBuilder.getResizedImageUrl(viewBinding.root.context,template.demoImgUrl, 250))
                it.placeholder =
                    ContextCompat.getDrawable(viewBinding.templateSampleImg.context, R.drawable.media_store_camera_recommend_area)
                it.setSize(size, size).show()
            }

            viewBinding.templateSampleImg.setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                val url = template.demoJumpUrl
                // Navigates to the template's demo jump URL on each tap of the sample image.
                RouteHelper.parseRouteBusFromString(url).navigate(viewBinding.templateSampleImg.context)
            }
            // Sample description, bottom text and position are laid out only when a demo image is
            // shown.
            updateDemoUI(template.sample)
        }
        // 描述文字
        viewBinding.tips.visibility =
            if (!template.reminderText.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The text is set only when non-empty, so a hidden tips view keeps its previous text.
        if (!template.reminderText.isNullOrEmpty()){
            viewBinding.tips.text = template.reminderText
        }
        // 模板照片处理
        val isDefaultPhotoPicVisible = !template.defaultPhotoPic.isNullOrEmpty()
        viewBinding.cameraTemplateRecommendArea.visibility =
            if (isDefaultPhotoPicVisible) View.VISIBLE else View.GONE
        if (isDefaultPhotoPicVisible) {
            PickerImageLoader.optionsFor(viewBinding.cameraTemplateRecommendArea).let {
                // No size argument is passed here, unlike the sample image's 250.
                it.uri = Uri.parse(ImageUrlBuilder.getResizedImageUrl(viewBinding.root.context,template.defaultPhotoPic))
                it.placeholder =
                    ContextCompat.getDrawable(viewBinding.cameraTemplateRecommendArea.context, R.drawable.media_store_camera_recommend_area)
                it.show()
            }
        }
    }

    private fun updateTitle(template: TemplateModel) {
        viewBinding.titleBarText.text = template.text
    }

    private fun updateDemoUI(sample: SampleModel?) {
        // A null sample or a null flag counts as showing, since only an explicit false hides the
        // description or bottom text.
        viewBinding.templateSampleDes.visibility = if (sample?.showDes != false) View.VISIBLE else View.GONE
        viewBinding.templateSampleBottomText.visibility =
            if (sample?.showBottomText != false) View.VISIBLE else View.GONE
        val scale =  viewBinding.root.resources.displayMetrics.density
        // horizontalType 1 pins the sample to the parent's end; any other value or a null sample
        // pins it to the start.
        val constraintType = if (sample?.horizontalType == 1) ConstraintSet.END else ConstraintSet.START
        // Margins are given in dp and converted to px, e.g. horizontalMargin 12 at density 3 gives
        // 36 px; a null sample gives 0.
        val margin = ((sample?.horizontalMargin ?: 0) * scale).toInt()
        val marginTop = ((sample?.topMargin ?: 0) * scale).toInt()
        // topType 1 hangs the sample from the camera preview's top; otherwise it sits under the
        // title bar.
        val anchorPair = if (sample?.topType == 1) {
            Pair(viewBinding.cameraPreview.id, ConstraintSet.TOP)
        } else {
            Pair(viewBinding.titleBarContainer.id, ConstraintSet.BOTTOM)
        }
        ConstraintSet().apply {
            clone(viewBinding.contentCapture)
            // Both horizontal sides are cleared first so switching from start to end never leaves
            // the sample pinned on both sides.
            clear(viewBinding.templateSample.id, ConstraintSet.START)
            clear(viewBinding.templateSample.id, ConstraintSet.END)
            connect(viewBinding.templateSample.id, constraintType, ConstraintSet.PARENT_ID, constraintType, margin)
            connect(viewBinding.templateSample.id, ConstraintSet.TOP, anchorPair.first, anchorPair.second, marginTop)
            applyTo(viewBinding.contentCapture)
        }
    }
    /**
     * 更新预览比例
     */
    private fun updatePreviewRatio(previewRatioType: Int) {
        // Type 1 drops the preview's top constraint and pins its bottom to the bottom area's top,
        // so a square preview sits just above the controls.
        if(previewRatioType == 1){
            ConstraintSet().apply {
                clone(viewBinding.contentCapture)
                clear(R.id.camera_preview, ConstraintSet.TOP)
                connect(R.id.camera_preview, ConstraintSet.BOTTOM, R.id.bottom_layout_content, ConstraintSet.TOP)
                applyTo(viewBinding.contentCapture)
            }
        }
        // "1" makes the preview square; "h, 3:4" makes the height follow the width at 3:4, which
        // is the width * 4 / 3 that calculateBottomUI subtracts.
        val ratio = if (previewRatioType == 1) { "1" } else { "h, 3:4" }
        viewBinding.cameraPreview.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = ratio
            layoutParams = params
        }
    }
}
