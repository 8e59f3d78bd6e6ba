/*
 * Hosts the selected-media container and passes selection events from the activity-scoped
 * MediaPickerViewModel on to a TemplateListController. When the current template turns on auto box
 * selection, a selected image is stored instead. If the config also supports box selection and has
 * a non-empty jump URL, the image's file path is sent by route to a custom edit page under request
 * code 124. The edited path that comes back in onActivityResult is recorded as the stored image's
 * edited file, and the image is then reported to the controller as selected. All observers are
 * registered in onCreateView, so the auto-mode flag and tip text only take values once
 * selectedTemplate emits.
 */
package com.ralsavex.module.media.store.picker.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.picker.business.medialist.controller.MediaListController
import com.ralsavex.module.media.store.picker.business.medialist.controller.TemplateListController
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaControllerBinding
import app.image.util.UriPathResolver
import app.router.RouteHelper
import java.io.File

/**
 * 相册，拍照媒体数据列表fragment
 */
class MediaStoreControllerFragment : Fragment() {
    companion object {
        /**
         * Request code that ties the custom edit page's result back to onActivityResult; results
         * with any other code are ignored there.
         */
        const val REQUEST_CODE = 124

        /**
         * Extra key that carries the selected image's resolved file path to the custom edit page.
         */
        const val PARAM_EDIT_IMG_PATH = "editImagePath"

        // 使用自定义编辑功能后返回图片地址的key
        const val RESULT_EDIT_IMG_PATH = "customEditImagePath"

        // 框选提示语
        const val CUSTOM_EDIT_TIP = "customEditTip"
    }

    // 使用自定义实现编辑相关逻辑后，需返回的图片地址
    private var imageFile: MediaFile? = null

    // 是否是自动框选页
    private var isAutoBoxSelectionTemplate = false

    /**
     * Assigned in onCreateView; while it is still null, every call through it does nothing.
     */
    private var mediaListController: MediaListController? = null

    // 框选提示语
    private var boxSelectionTipMessage: String? = null

    /**
     * 回显
     */
    private fun handleResultFile(filePath: String) {
        // 覆盖图片，修改后缓存的路径
        imageFile?.let {
            // Stores the edited file against the remembered MediaFile, then reports that file to
            // the controller as selected again. The remembered file is only set in auto box
            // selection mode.
            InternalCacheMgr.setEditedFile(it, File(filePath))
            mediaListController?.onImageSelected(it)
        }
    }

    private fun onImageSelected(imageFile: MediaFile, mediaPickerViewModel: MediaPickerViewModel) {
        // Outside auto box selection, a selection goes straight to the controller.
        if (!isAutoBoxSelectionTemplate) {
            mediaListController?.onImageSelected(imageFile)
            return
        }
        // Remembered so the edited result can be matched to this file later. Each new selection
        // overwrites it, so only the latest pick receives a returned edit. In auto mode, the
        // controller is not told about this selection here, even when no edit page is opened.
        this.imageFile = imageFile
        // 自动框选模式
        if (mediaPickerViewModel.mediaPickerOptions.config.supportBoxSelection) {
            // 跳转自定义页面
            mediaPickerViewModel.mediaPickerOptions.config.supportBoxSelectionJumpUrl.takeIf { it.isNotEmpty() }?.let { customEditPath ->
                toCustomEditPage(imageFile, customEditPath)
            }

        }
    }

    private fun onImageUnSelected(imageFile: MediaFile) {
        mediaListController?.onImageUnSelected(imageFile)
    }

    /**********************使用自定义编辑**********************************/
    /**
     * 跳转到自定义拓展实现页面
     */
    private fun toCustomEditPage(media: MediaFile, jumpUrl: String) {
        this.activity?.also {
            // Nothing is launched if the fragment has no activity or the URI cannot be resolved to
            // a file path.
            UriPathResolver.getFilePath(it.contentResolver, media.uri)?.let { filePath ->
                val jumpRouteBus = RouteHelper.parseRouteBusFromString(jumpUrl)
                    .putString(PARAM_EDIT_IMG_PATH, filePath)
                    .putString(CUSTOM_EDIT_TIP, boxSelectionTipMessage)
                // This code is what lets onActivityResult recognise the returning edit result.
                jumpRouteBus.requestCode = REQUEST_CODE
                jumpRouteBus.jump2(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request code is handled; a cancelled edit leaves the image
        // without an edited file.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra(RESULT_EDIT_IMG_PATH)?.run {
                // A blank path is skipped; because run is inline, this return exits
                // onActivityResult itself.
                if (isNullOrBlank()) {
                    return
                }
                handleResultFile(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MediaStoreFragmentMediaControllerBinding.inflate(inflater, container, false)
        val activity = requireActivity()
        // The controller is bound to the view lifecycle and the selected container, and it is
        // initialised before any observer can send it events.
        mediaListController = TemplateListController(activity, viewLifecycleOwner, binding.selectedContainer)
                .also { it.initSelectedContainer() }
        // Activity scope lets this fragment share selection and template LiveData with the
        // picker's other screens.
        val mediaPickerViewModel = ViewModelProvider(activity)[MediaPickerViewModel::class.java]
        mediaPickerViewModel.selectMediaFile.observe(viewLifecycleOwner) {
            onImageSelected(it, mediaPickerViewModel)
        }
        mediaPickerViewModel.unSelectMediaFile.observe(viewLifecycleOwner) {
            onImageUnSelected(it)
        }
        // 分组名不为空时，选中列表下移
        val groupName = mediaPickerViewModel.currentGroup()?.groupName
        // With a non-empty group name, the container moves down 50 dp. For example, at density 3.0
        // the top margin becomes 150 px.
        if (!groupName.isNullOrEmpty()) {
            val selectedContainer = binding.selectedContainer
            val marginTop = 50
            // This cast requires the container's parent to be a FrameLayout.
            val layoutParams = selectedContainer.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = (binding.root.resources.displayMetrics.density * marginTop).toInt()
            selectedContainer.layoutParams = layoutParams
        }
        mediaPickerViewModel.selectedTemplate.observe(viewLifecycleOwner) {
            // Comparing with true treats a null flag as false.
            isAutoBoxSelectionTemplate = it.template.autoEnterBoxSelection == true
            boxSelectionTipMessage = it.template.boxSelectionTipMessage
        }
        return binding.root
    }
}
