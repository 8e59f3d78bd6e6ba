/*
 * Runs the album page of the media picker. It shows a title bar, a next-step button, a
 * placeholder, and, in multi-group mode, save and group navigation buttons, all over a
 * MediaFilesFragment hosted in files_container. All state comes from the activity-scoped
 * MediaPickerViewModel. onAttach first merges businessSourceCode into the page's tracking params,
 * and onCreateView then builds the binding, click handlers and LiveData observers. The first
 * onResume calls initMediaData, which checks storage permission and loads media, and a mediaDirs
 * list listener keeps the placeholder state in step with the result. onDestroyView unregisters
 * that listener and drops the binding and view model references.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.util.text.StringUtils2
import app.media.query.MediaDir
import app.image.util.PermissionHelper
import app.image.util.StatusBarHelper
import app.media.model.ViewIds
import app.permission.SystemPermissionChecker
import location.permission.request.detail.PermissionTextBuilder
import app.track2.PageCommonParams
import app.track2.PageTrack
import shared.platform.track.ZpmReporter
import app.tracking.zpm.ZpmTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.media.store.base.widget.MediaStorePlaceholder
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListChangedListener
import com.ralsavex.module.media.store.picker.MediaPicker
import com.ralsavex.module.media.store.picker.business.EditImageActivity
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaAlbumBinding
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.zpm.ZPMManager

/**
 * 相册页面
 */
@NBSInstrumented
@PageTrack(id = "U8363", level = 1)
class MediaAlbumFragment : BaseFragment() {
    /**
     * Non-null only from initViewModelAndDataBinding until onDestroyView, so other methods reach
     * it through safe calls or bail out when it is null.
     */
    private var viewDataBinding: MediaStoreFragmentMediaAlbumBinding? = null
    /**
     * Holds the same activity-scoped instance that bindPageBusinessSourceCode reads. While it is
     * null, hasPermission returns false and getMediaType falls back to 14.
     */
    private var mediaPickerViewModel: MediaPickerViewModel? = null
    /**
     * Kept as a field so onDestroyView can remove it from mediaDirs. The view model outlives this
     * view and would otherwise keep calling into a released binding.
     */
    private var mediaDirsChangedListener: ObservableListChangedListener<MediaDir>? = null

    /**
     * A single Failed state, shown whenever storage permission is missing. Its text tells the user
     * that reading the album needs storage permission and to tap to grant it. Tapping the
     * placeholder calls initMediaData again.
     */
    internal val hasNoPermissionFailed =
        MediaStorePlaceholder.PlaceholderState.Failed("读取相册信息需要您的存储权限，点击去授权")

    /**
     * Starts as true and is overwritten with config.supportEdit while the view is built, before
     * any observer calls bindNextStepButton. It picks the next-step label and width, and whether a
     * click opens EditImageActivity or submits directly.
     */
    private var isSupportEdit = true

    /**
     * Shows the subtitle and pins the title to the top (bias 0.0) when the subtitle is non-empty.
     * Otherwise it hides the subtitle and centres the title (bias 0.5). titleView must sit in a
     * ConstraintLayout, or the cast throws.
     */
    private fun bindGroupButtonSubtitle(titleView: View, subtitleView: View, subtitle: String) {
        // This PatchProxy check opens each method and listener in the class. When it reports
        // isSupported, the body is skipped, and methods with a return value hand back the proxy's
        // result instead.
        if (PatchProxy.proxy(arrayOf(titleView, subtitleView, subtitle), this, changeQuickRedirect, false, 66383, arrayOf(View::class.java, View::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        subtitleView.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
        val lp = titleView.layoutParams as ConstraintLayout.LayoutParams
        lp.verticalBias = if (subtitle.isNotEmpty()) 0.0f else 0.5f
        // The params object is assigned back so the view picks up the changed bias.
        titleView.layoutParams = lp
    }

    @SuppressLint("SetTextI18n")
    private fun bindNextStepButton(selectedMediaCount: Int) {
        if (PatchProxy.proxy(arrayOf(selectedMediaCount), this, changeQuickRedirect, false, 66380, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Multi-group mode uses the save and group navigation buttons instead, so the next-step
        // button stays hidden whatever the count.
        if (mediaPickerViewModel?.isMultiGroupMode == true) {
            viewDataBinding?.nextStep?.visibility = View.GONE
            return
        }
        viewDataBinding?.nextStep?.let {
            if (selectedMediaCount <= 0) {
                it.visibility = View.GONE
                // This return leaves bindNextStepButton itself, because let is inline, so the
                // visibility and text below are not touched.
                return
            }
            it.visibility = View.VISIBLE

            if (!isSupportEdit) {
                // Only the width field is changed here. The layout params object is not assigned
                // back.
                it.layoutParams.width = UtilExport.MATH.dp2px(70F)
                it.text = "确定($selectedMediaCount)"
            } else {
                it.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.text = "下一步($selectedMediaCount)"
            }
        }
    }

    /**
     * The business source code is bound before super.onAttach, so the page common params already
     * carry it when BaseFragment's attach logic runs.
     */
    override fun onAttach(context: Context) {
        if (PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 66373, arrayOf(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        bindPageBusinessSourceCode(context)
        super.onAttach(context)
    }

    /**
     * Reads businessSourceCode from the activity-scoped view model, using "" when it is null. It
     * rebuilds the page common params with the same pageQuery, subpageId and ref fields and an
     * extra map holding that code. A context that is not a FragmentActivity leaves the params as
     * they are.
     */
    private fun bindPageBusinessSourceCode(context: Context) {
        if (PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 66375, arrayOf(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        val activity = context as? FragmentActivity ?: return
        val businessSourceCode = ViewModelProvider(activity)[MediaPickerViewModel::class.java].businessSourceCode() ?: ""
        val currentCommonParams = ZPMManager.getPageCommonParams(activity, this)
        // Copies any existing extra entries into a new map, or starts an empty LinkedHashMap, so
        // other extra keys survive and only businessSourceCode is overwritten.
        val newCommonParamsExtra: MutableMap<String, String> = currentCommonParams?.extra?.toMutableMap() ?: LinkedHashMap()
        newCommonParamsExtra["businessSourceCode"] = businessSourceCode
        ZPMManager.putPageCommonParams(
            this, PageCommonParams.Builder().apply {
                pageQuery = currentCommonParams?.pageQuery
                subpageId = currentCommonParams?.subpageId
                refPageQuery = currentCommonParams?.refPageQuery
                refSubpageId = currentCommonParams?.refSubpageId
                extra = newCommonParamsExtra
            }.build()
        )
    }

    /**
     * View creation is bracketed by NBSFragmentSession begin and end calls. The returned root
     * comes from the binding that initViewModelAndDataBinding stores.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return PatchProxy.proxy(
            arrayOf(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            66374,
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
            View::class.java
        ).run {
            if (isSupported) return result as View?
            NBSFragmentSession.fragmentOnCreateViewBegin(this@MediaAlbumFragment, container)
            initViewModelAndDataBinding(inflater, container)
            val view = viewDataBinding?.root
            NBSFragmentSession.fragmentOnCreateViewEnd(this@MediaAlbumFragment)
            return view
        }
    }

    /**
     * 获取媒体资源类型
     */
    private fun getMediaType(): Int {
        // Maps the two flags config.supportAlbum and options.enableCrop to the number passed to
        // loadMediaData. Both true gives 14, only supportAlbum gives 12, only enableCrop gives 2,
        // and neither gives 1. It also returns 14 while the view model is null.
        return PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66384, arrayOf(), Int::class.java).run {
            if (isSupported) return result as Int
            mediaPickerViewModel?.mediaPickerOptions?.run {
                val allowPhoto = config.supportAlbum
                val allowVideo = options.enableCrop
                when {
                    allowPhoto && allowVideo -> 14
                    allowPhoto -> 12
                    allowVideo -> 2
                    else -> 1
                }
            } ?: 14
        }
    }

    /**
     * Picks the empty-album message from the same two flags as getMediaType. Both true, neither
     * true, or a null view model all fall back to the "no photos or videos, go take one" text. The
     * mediaDirs listener calls this when the first directory is empty and permission is granted.
     */
    internal fun getNoDataPlaceholderText(): String {
        return PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66385, arrayOf(), String::class.java).run {
            if (isSupported) return result as String
            mediaPickerViewModel?.mediaPickerOptions?.run {
                val allowPhoto = config.supportAlbum
                val allowVideo = options.enableCrop
                when {
                    allowPhoto && allowVideo -> "相册中没有照片或视频哦，快去拍照吧~"
                    allowPhoto -> "相册中没有照片哦，快去拍照吧~"
                    allowVideo -> "相册中没有视频哦，快去拍照吧~"
                    else -> "相册中没有照片或视频哦，快去拍照吧~"
                }
            } ?: return "相册中没有照片或视频哦，快去拍照吧~"
        }
    }

    /**
     * Builds the binding with viewLifecycleOwner, wires all click handlers, sets template padding
     * and group buttons, and creates the mediaDirs listener. Only then does it store the fields,
     * register the listener and observers, and place MediaFilesFragment. The view model is
     * obtained from requireActivity(), so it is shared with the other picker fragments.
     */
    private fun initViewModelAndDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        if (PatchProxy.proxy(arrayOf(inflater, container), this, changeQuickRedirect, false, 66376, arrayOf(LayoutInflater::class.java, ViewGroup::class.java), Void.TYPE).isSupported) {
            return
        }
        val mediaPickerViewModel =
            ViewModelProvider(requireActivity())[MediaPickerViewModel::class.java]
        val mediaStoreFragmentMediaAlbumBinding =
            MediaStoreFragmentMediaAlbumBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                // Top padding equals the status bar height, so the title bar starts below the
                // status bar.
                root.setPadding(0, StatusBarHelper.getStatusBarHeight(requireActivity()), 0, 0)
                // Close reports a cancel to MediaPicker under this launch's launchUniqueId, then
                // finishes the whole activity.
                titleBarClose.setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf(mediaPickerViewModel, this@MediaAlbumFragment, view), null, changeQuickRedirect, true, 66388, arrayOf(MediaPickerViewModel::class.java, MediaAlbumFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    MediaPicker.invokeCallbackCancel(mediaPickerViewModel.launchUniqueId)
                    requireActivity().finish()
                    NBSActionInstrumentation.onClickEventExit()
                }
                // Tapping the title opens the directory list through showMediaDirs, which first
                // checks permission.
                titleBarTitleContainer.setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf(this@MediaAlbumFragment, view), null, changeQuickRedirect, true, 66389, arrayOf(MediaAlbumFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    showMediaDirs()
                    NBSActionInstrumentation.onClickEventExit()
                }
                // Three outcomes, checked in order. Template mode submits templateFiles.
                // Otherwise, with editing on, EditImageActivity opens. With editing off, the
                // selected files are submitted and the activity finishes. onClickEventExit is
                // called before each return, so every path closes the click instrumentation.
                nextStep.setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf(mediaPickerViewModel, this@MediaAlbumFragment, view), null, changeQuickRedirect, true, 66390, arrayOf(MediaPickerViewModel::class.java, MediaAlbumFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    if (mediaPickerViewModel.supportTemplate()) {
                        mediaPickerViewModel.submitImagesAndFinish(requireActivity(), mediaPickerViewModel.templateFiles)
                        NBSActionInstrumentation.onClickEventExit()
                        return@setOnClickListener
                    }
                    if (isSupportEdit) {
                        val options = mediaPickerViewModel.mediaPickerOptions.config
                        // Passes the current selection with starting position 0, a false flag, and
                        // the brush, box-selection and box-selection jump URL settings from
                        // config.
                        EditImageActivity.launch(
                            requireActivity(),
                            mediaPickerViewModel.selectedMediaFiles.value,
                            0,
                            false,
                            options.supportEditBrush,
                            options.supportBoxSelection,
                            options.supportBoxSelectionJumpUrl
                        )
                        NBSActionInstrumentation.onClickEventExit()
                        return@setOnClickListener
                    }
                    mediaPickerViewModel.submitImagesAndFinish(requireActivity(), mediaPickerViewModel.selectedMediaFiles.value)
                    NBSActionInstrumentation.onClickEventExit()
                }
                // In template mode, 88dp of bottom padding is reserved below the files and the
                // placeholder. For example, at density 3.0 that is 264 px. Without template mode
                // the padding is 0.
                val templateViewsHeight = if (mediaPickerViewModel.supportTemplate())
                    (88 * requireActivity().resources.displayMetrics.density).toInt()
                else
                    0
                filesContainer.setPadding(
                    filesContainer.paddingLeft,
                    filesContainer.paddingTop,
                    filesContainer.paddingRight,
                    templateViewsHeight
                )
                contentPlaceholder.setPadding(
                    contentPlaceholder.paddingLeft,
                    contentPlaceholder.paddingTop,
                    contentPlaceholder.paddingRight,
                    templateViewsHeight
                )
                // Tapping the placeholder retries initMediaData. Depending on state, that hides
                // the placeholder, reloads media, or asks for permission again.
                contentPlaceholder.setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf(this@MediaAlbumFragment, view), null, changeQuickRedirect, true, 66391, arrayOf(MediaAlbumFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    initMediaData()
                    NBSActionInstrumentation.onClickEventExit()
                }

                // 多分组模式：根据当前分组 index 渲染分组按钮
                setupMultiGroupButtons(this, mediaPickerViewModel)

                // Only the first directory's file count is checked. If it has files the
                // placeholder is hidden. If not, it shows the no-data text when permission is
                // held, or the permission-failed state when it is not.
                mediaDirsChangedListener = object : ObservableListChangedListener<MediaDir>() {
                    override fun onChanged(sender: ObservableList<MediaDir>?) {
                        if (PatchProxy.proxy(arrayOf(sender), this, changeQuickRedirect, false, 66409, arrayOf(ObservableList::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        if ((sender?.firstOrNull()?.mediaFiles?.size ?: 0) > 0) {
                            contentPlaceholder.state =
                                MediaStorePlaceholder.PlaceholderState.Hidden
                        } else if (hasPermission()) {
                            contentPlaceholder.state =
                                MediaStorePlaceholder.PlaceholderState.Failed(getNoDataPlaceholderText())
                        } else {
                            contentPlaceholder.state = hasNoPermissionFailed
                        }
                    }
                }
                // Set inside apply, before the count observers below are registered, so their
                // first call to bindNextStepButton already sees the configured value.
                isSupportEdit = mediaPickerViewModel.mediaPickerOptions.config.supportEdit
            }
        viewDataBinding = mediaStoreFragmentMediaAlbumBinding
        this.mediaPickerViewModel = mediaPickerViewModel
        // Registered only after the binding and view model fields are set. From here on, any
        // change to mediaDirs updates the placeholder.
        mediaPickerViewModel.mediaDirs.addOnListChangedCallback(mediaDirsChangedListener)
        // The title shows the current directory's name. A null directory sets the title text to
        // null.
        mediaPickerViewModel.currentMediaDir.observe(viewLifecycleOwner) {
            if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 66403, arrayOf(MediaDir::class.java), Void.TYPE).isSupported) {
                return@observe
            }
            mediaStoreFragmentMediaAlbumBinding.titleBarTitle.text = it?.name
        }
        // The next-step count comes from templateMediaCount in template mode, and otherwise from
        // the size of selectedMediaFiles. A null list counts as 0, which hides the button.
        if (mediaPickerViewModel.supportTemplate()) {
            mediaPickerViewModel.templateMediaCount.observe(viewLifecycleOwner) {
                if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 66405, arrayOf(Int::class.javaObjectType), Void.TYPE).isSupported) {
                    return@observe
                }
                bindNextStepButton(it)
            }
        } else {
            mediaPickerViewModel.selectedMediaFiles.observe(viewLifecycleOwner) {
                if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 66407, arrayOf(List::class.java), Void.TYPE).isSupported) {
                    return@observe
                }
                bindNextStepButton(it?.size ?: 0)
            }
        }
        // MediaFilesFragment goes into files_container through the child manager.
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        childFragmentManager.beginTransaction()
            .replace(ViewIds.files_container, MediaFilesFragment())
            .commitAllowingStateLoss()
    }

    /**
     * 多分组模式下：根据当前分组 index 显示/隐藏"上一项"按钮并渲染"上一项"/"下一项"按钮文案。
     * 最后一个分组时"下一项"按钮显示为"提交"，点击触发 [MediaPickerViewModel.saveCurrentGroupAndSubmit]。
     */
    private fun renderGroupNavButtons(
        viewDataBinding: MediaStoreFragmentMediaAlbumBinding,
        viewModel: MediaPickerViewModel,
        index: Int
    ) {
        if (PatchProxy.proxy(arrayOf(viewDataBinding, viewModel, index), this, changeQuickRedirect, false, 66382, arrayOf(MediaStoreFragmentMediaAlbumBinding::class.java, MediaPickerViewModel::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // A null or empty group list leaves both navigation buttons as they were.
        val groups = viewModel.imageGroups() ?: return
        if (groups.isEmpty()) return
        // Example with 3 groups: index 0 hides the previous button and labels the next button with
        // groups[1]. Index 2 labels the previous button with groups[1] and turns the next button
        // into "提交" (submit). With a single group, index 0 is both first and last.
        val isFirst = index <= 0
        val isLast = index >= groups.size - 1

        val businessSourceCode = viewModel.businessSourceCode() ?: ""

        // 上一项按钮：第一个分组时隐藏
        viewDataBinding.groupPrevButton.run {
            if (isFirst) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // A missing group or null groupName becomes "", which hides the subtitle and
                // centres the title.
                val prevGroupName = groups.getOrNull(index - 1)?.let { it.groupName ?: "" } ?: ""
                viewDataBinding.groupPrevButtonGroupName.text = prevGroupName
                bindGroupButtonSubtitle(viewDataBinding.groupPrevButtonTitle, viewDataBinding.groupPrevButtonGroupName, prevGroupName)
                // The label is read from the title view at render time and captured by the
                // listener, so the click report sends the same sortName as this exposure.
                val sortName: String = viewDataBinding.groupPrevButtonTitle.text.toString()
                // An exposure is reported on every render, that is, each time currentGroupIndex
                // emits.
                ZpmTracker.trackExposure(
                    pageId = this@MediaAlbumFragment,
                    mItemExposureBean = StringUtils2.newAreaParamsSection("102").setExtraCustomParams(
                        mutableMapOf(
                            "sortName" to sortName,
                            "businessSourceCode" to businessSourceCode,
                        )
                    )
                )
                // The listener is replaced on each render and captures this render's index, so a
                // click switches to index - 1 as seen at that time.
                setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf(sortName, businessSourceCode, viewModel, index, view), null, changeQuickRedirect, true, 66393, arrayOf(String::class.java, String::class.java, MediaPickerViewModel::class.java, Int::class.javaPrimitiveType, View::class.java), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    val customParams = mutableMapOf(
                        "sortName" to sortName,
                        "businessSourceCode" to businessSourceCode,
                    )
                    // Click params are sectionId, sortId "0" and the custom entries, sent as
                    // zpmclick under page U8363, the same id as the @PageTrack annotation.
                    val clickParams = StringUtils2.mutableMapOfEntry("sectionId", "102")
                    clickParams["sortId"] = 0.toString()
                    clickParams.putAll(customParams)
                    ZpmReporter.report("zpmclick", "U8363", clickParams)
                    viewModel.switchToGroup(index - 1)
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
        }

        // 下一项/提交按钮
        viewDataBinding.groupNextButton.run {
            // In multi-group mode the next button is always shown. Only its label and action
            // depend on whether this is the last group.
            visibility = View.VISIBLE
            if (isLast) {
                viewDataBinding.groupNextButtonTitle.text = "提交"
                // An empty subtitle hides the group name and centres "提交".
                bindGroupButtonSubtitle(viewDataBinding.groupNextButtonTitle, viewDataBinding.groupNextButtonGroupName, "")
                ZpmTracker.trackExposure(
                    pageId = this@MediaAlbumFragment,
                    mItemExposureBean = StringUtils2.newAreaParamsSection("103").setExtraCustomParams(
                        mutableMapOf(
                            "sortName" to "提交",
                            "businessSourceCode" to businessSourceCode,
                        )
                    )
                )
                setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf(businessSourceCode, viewModel, this@MediaAlbumFragment, view), null, changeQuickRedirect, true, 66394, arrayOf(String::class.java, MediaPickerViewModel::class.java, MediaAlbumFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    val customParams = mutableMapOf(
                        "sortName" to "提交",
                        "businessSourceCode" to businessSourceCode,
                    )
                    val clickParams = StringUtils2.mutableMapOfEntry("sectionId", "103")
                    clickParams["sortId"] = 0.toString()
                    clickParams.putAll(customParams)
                    ZpmReporter.report("zpmclick", "U8363", clickParams)
                    // Submitting from the last group uses the same saveCurrentGroupAndSubmit call
                    // as the save button.
                    viewModel.saveCurrentGroupAndSubmit(requireActivity())
                    NBSActionInstrumentation.onClickEventExit()
                }
            } else {
                // The subtitle shows the name of the group the click will move to, or "" when
                // there is none.
                val nextGroupName = groups.getOrNull(index + 1)?.let { it.groupName ?: "" } ?: ""
                viewDataBinding.groupNextButtonTitle.text = "下一项"
                viewDataBinding.groupNextButtonGroupName.text = nextGroupName
                bindGroupButtonSubtitle(viewDataBinding.groupNextButtonTitle, viewDataBinding.groupNextButtonGroupName, nextGroupName)
                ZpmTracker.trackExposure(
                    pageId = this@MediaAlbumFragment,
                    mItemExposureBean = StringUtils2.newAreaParamsSection("103").setExtraCustomParams(
                        mutableMapOf(
                            "sortName" to "下一项",
                            "businessSourceCode" to businessSourceCode,
                        )
                    )
                )
                setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf(businessSourceCode, viewModel, index, view), null, changeQuickRedirect, true, 66395, arrayOf(String::class.java, MediaPickerViewModel::class.java, Int::class.javaPrimitiveType, View::class.java), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    val customParams = mutableMapOf(
                        "sortName" to "下一项",
                        "businessSourceCode" to businessSourceCode,
                    )
                    val clickParams = StringUtils2.mutableMapOfEntry("sectionId", "103")
                    clickParams["sortId"] = 0.toString()
                    clickParams.putAll(customParams)
                    ZpmReporter.report("zpmclick", "U8363", clickParams)
                    // Moving to index + 1 makes currentGroupIndex emit again, which re-renders
                    // both buttons.
                    viewModel.switchToGroup(index + 1)
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
        }
    }

    /**
     * 多分组模式下：初始化分组按钮并监听当前分组 index，渲染对应分组名称与按钮状态。
     * 单组模式下隐藏分组按钮。
     */
    private fun setupMultiGroupButtons(
        viewDataBinding: MediaStoreFragmentMediaAlbumBinding,
        viewModel: MediaPickerViewModel
    ) {
        if (PatchProxy.proxy(arrayOf(viewDataBinding, viewModel), this, changeQuickRedirect, false, 66381, arrayOf(MediaStoreFragmentMediaAlbumBinding::class.java, MediaPickerViewModel::class.java), Void.TYPE).isSupported) {
            return
        }
        // In single-group mode all three group buttons are hidden and no currentGroupIndex
        // observer is added.
        if (!viewModel.isMultiGroupMode) {
            // 单组模式：隐藏所有分组按钮
            viewDataBinding.saveButton.visibility = View.GONE
            viewDataBinding.groupPrevButton.visibility = View.GONE
            viewDataBinding.groupNextButton.visibility = View.GONE
            return
        }
        // Section 101 exposure is reported once per view creation here, not on each group change.
        viewDataBinding.saveButton.visibility = View.VISIBLE
        // sortName comes from the save button's current text and is reused in the click report.
        val sortName = viewDataBinding.saveButton.text.toString()
        val businessSourceCode = viewModel.businessSourceCode() ?: ""
        ZpmTracker.trackExposure(
            pageId = this,
            mItemExposureBean = StringUtils2.newAreaParamsSection("101").setExtraCustomParams(
                mutableMapOf(
                    "sortName" to sortName,
                    "businessSourceCode" to businessSourceCode,
                )
            )
        )
        viewDataBinding.saveButton.setOnClickListener { view ->
            if (PatchProxy.proxy(arrayOf(sortName, businessSourceCode, viewModel, this@MediaAlbumFragment, view), null, changeQuickRedirect, true, 66392, arrayOf(String::class.java, String::class.java, MediaPickerViewModel::class.java, MediaAlbumFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            val customParams = mutableMapOf(
                "sortName" to sortName,
                "businessSourceCode" to businessSourceCode,
            )
            val clickParams = StringUtils2.mutableMapOfEntry("sectionId", "101")
            clickParams["sortId"] = 0.toString()
            clickParams.putAll(customParams)
            ZpmReporter.report("zpmclick", "U8363", clickParams)
            viewModel.saveCurrentGroupAndSubmit(requireActivity())
            NBSActionInstrumentation.onClickEventExit()
        }
        // Observed with viewLifecycleOwner, so rendering stops with the view. A null index is
        // rendered as 0.
        viewModel.currentGroupIndex.observe(viewLifecycleOwner) { index ->
            if (PatchProxy.proxy(arrayOf(index), this, changeQuickRedirect, false, 66413, arrayOf(Int::class.javaObjectType), Void.TYPE).isSupported) {
                return@observe
            }
            renderGroupNavButtons(viewDataBinding, viewModel, index ?: 0)
        }
    }

    /**
     * Media is loaded only on this instance's first resume. Later resumes do not reload; retries
     * come from tapping the placeholder or the title.
     */
    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66377, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        if (firstResume) initMediaData()
        // firstResume is not reset in onDestroyView, so a view rebuilt on the same instance does
        // not trigger this load again.
        firstResume = false
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66372, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE under the view model's permission scene id. It returns false
     * while the view model is null, that is, before view creation or after onDestroyView.
     */
    internal fun hasPermission(): Boolean {
        return PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66379, arrayOf(), Boolean::class.javaPrimitiveType).run {
            if (isSupported) return result as Boolean
            mediaPickerViewModel?.let {
                SystemPermissionChecker.isPermissionGranted(
                    requireContext(),
                    it.permissionScene.sceneId,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } ?: return false
        }
    }

    /**
     * When the first directory already has files, it only hides the placeholder. Otherwise it
     * shows Loading, then either loads media, if permission is granted, or requests permission. On
     * a grant it calls itself again, which now takes the load path; on a denial it shows
     * hasNoPermissionFailed.
     */
    private fun initMediaData() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66378, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val mediaPickerViewModel = this.mediaPickerViewModel ?: return
        val mediaStoreFragmentMediaAlbumBinding = viewDataBinding ?: return
        val contentPlaceholder = mediaStoreFragmentMediaAlbumBinding.contentPlaceholder ?: return
        // The same "first directory has files" test as the mediaDirs listener, so data already
        // loaded is not requested again.
        if ((mediaPickerViewModel.mediaDirs.firstOrNull()?.mediaFiles?.size ?: 0) > 0) {
            contentPlaceholder.state = MediaStorePlaceholder.PlaceholderState.Hidden
            return
        }
        // Loading stays until the mediaDirs listener or a permission denial replaces it.
        contentPlaceholder.state = MediaStorePlaceholder.PlaceholderState.Loading
        if (hasPermission()) {
            mediaPickerViewModel.loadMediaData(getMediaType())
            return
        }
        val scene = mediaPickerViewModel.permissionScene
        // The album scene uses the general storage usage text. Other scenes add the purpose
        // "查看设备中的照片、视频" (view photos and videos on the device).
        val describeUsage = if (scene == ZZPermissions.Scenes.album) {
            PermissionTextBuilder.describeUsage("存储", scene.sceneName)
        } else {
            PermissionTextBuilder.describeUsageInScene(
                "存储",
                scene.sceneName,
                "查看设备中的照片、视频"
            )
        }
        PermissionHelper.requestPermissionWithScene(
            requireActivity(),
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            scene = scene,
            reason = describeUsage
        ) {
            if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 66401, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return@requestPermissionWithScene
            }
            // After a grant, hasPermission now returns true, so the recursive call goes straight
            // to loadMediaData.
            if (it) {
                initMediaData()
                return@requestPermissionWithScene
            }
            contentPlaceholder.state = hasNoPermissionFailed
        }
    }

    /**
     * Without permission it routes to initMediaData, so the permission request runs instead of the
     * list. With no current directory it does nothing. Otherwise MediaDirsFragment is added over
     * android.R.id.content on the activity's back stack, so Back removes it.
     */
    private fun showMediaDirs() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66386, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (!hasPermission()) {
            initMediaData()
            return
        }
        if (mediaPickerViewModel?.currentMediaDir?.value == null) return
        requireActivity().supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, MediaDirsFragment(), "MediaDirsFragment")
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * The listener is removed while mediaPickerViewModel is still set, and only then are all three
     * references cleared.
     */
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66387, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
        mediaDirsChangedListener?.let {
            mediaPickerViewModel?.mediaDirs?.removeOnListChangedCallback(it)
        }
        viewDataBinding = null
        mediaPickerViewModel = null
        mediaDirsChangedListener = null
    }

    /**
     * Read and cleared only in onResume.
     */
    private var firstResume = true

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
