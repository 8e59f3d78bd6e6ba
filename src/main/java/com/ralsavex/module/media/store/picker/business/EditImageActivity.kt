/*
 * Shows the picked images full screen, one page each, and lets the user crop, mosaic, brush or
 * box-select, beautify or delete the current image before returning the list. jump or launch packs
 * the images and feature flags into the intent. onCreate then runs initView, which reads the flags
 * and wires the pager and thumbnail strip, and after it initData, which fills selectedImages, the
 * list both adapters show. Every page change goes through onPreviewImageChanged, which keeps
 * currentImageIndex in step with the pager. Each edit path records its output in InternalCacheMgr
 * against the current image, then calls notifyCurrentItemChanged.
 */
package com.ralsavex.module.media.store.picker.business

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.ralsavex.module.image.editor.api.page.EditImageContract
import com.ralsavex.module.image.editor.api.page.EditImageInput
import com.ralsavex.module.image.editor.api.page.EditImageOutput
import com.ralsavex.module.media.store.base.EditOptions
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.dialog.MediaStoreSimpleDialog
import com.ralsavex.module.media.store.base.widget.recyclerview.MediaStoreRectItemDecoration
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.EditImageSelectedAdapter
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.PreviewImageAdapter
import com.ralsavex.module.media.store.picker.business.mediapicker.fragment.EditImageFragment
import com.ralsavex.module.media.store.picker.common.BasePortraitActivity
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreActivityEditImageBinding
import com.ralsavex.zzrouter.vo.RouteBus
import app.toast.Toaster
import app.toast.ToastStyle
import app.image.util.BitmapUtils
import app.image.util.MediaStoreFileUtils
import app.image.util.StatusBarHelper
import app.image.util.UriPathResolver
import app.lib.media.store.module.picker.R
import media.picker.loader.IntentExtras
import app.router.RouteHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class EditImageActivity : BasePortraitActivity(), IImageEditClickListener {

    companion object {
        /**
         * Request code for the editor reached through EditImageContract; onActivityResult picks
         * its branch by comparing against this value and 124.
         */
        private const val REQUEST_CODE_EDIT_IMAGE = 123
        /**
         * Request code for the routed box-selection page; its result carries the edited file under
         * "customEditImagePath".
         */
        private const val REQUEST_CODE_CUSTOM_EDIT_IMAGE = 124

        /**
         * 启动参数键名：目标预览照片位置索引
         */
        private const val PARAM_KEY_TARGET_POSITION: String = "targetPosition"

        /**
         * 启动参数键名：模板预览
         */
        private const val PARAM_KEY_TEMPLATE_PREVIEW: String = "templatePreview"

        /**
         * 启动参数键名：是否支持涂鸦
         */
        private const val PARAM_KEY_IS_SUPPORT_EDIT_BRUSH: String = "isSupportEditBrush"

        /**
         * 启动参数键名：是否支持框选
         */
        private const val PARAM_KEY_IS_SUPPORT_BOX_SELECTION: String = "isSupportBoxSelection"

        /**
         * 启动参数键名：支持框选跳转URL
         */
        private const val PARAM_KEY_SUPPORT_BOX_SELECTION_JUMP_URL: String = "supportBoxSelectionJumpUrl"

        /**
         * Returns without starting anything when data is null or empty, so the page never opens
         * with no image to index. The caller receives this page's result under request code 258 in
         * its own onActivityResult.
         */
        @JvmStatic
        fun jump(
            activity: Activity,
            data: List<MediaFile>?,
            targetPosition: Int = 0,
            isTemplatePreview: Boolean = false,
            isSupportEditBrush: Boolean = false,
            isSupportBoxSelection: Boolean = false,
            supportBoxSelectionJumpUrl: String? = null,
            previewModel: EditOptions? = null
        ) {
            if (data.isNullOrEmpty()) return

            val intent = Intent(activity, EditImageActivity::class.java).apply {
                putExtra(PARAM_KEY_TARGET_POSITION, targetPosition)
                putExtra(PARAM_KEY_TEMPLATE_PREVIEW, isTemplatePreview)
                putExtra(PARAM_KEY_IS_SUPPORT_EDIT_BRUSH, isSupportEditBrush)
                putExtra(PARAM_KEY_IS_SUPPORT_BOX_SELECTION, isSupportBoxSelection)
                putExtra(PARAM_KEY_SUPPORT_BOX_SELECTION_JUMP_URL, supportBoxSelectionJumpUrl)
                // Images travel through the IntentExtras helper instead of a plain key; initData
                // reads them back with the matching getter.
                IntentExtras.setSelectedImages(this, data)

                // 可选参数
                if (previewModel != null) {
                    // Read back in initData under the same "previewModel" key. When it is absent,
                    // supportDelete and titleType keep their defaults of false and 0.
                    putExtra("previewModel", previewModel)
                }
            }
            activity.startActivityForResult(intent, 258)
        }

        /**
         * Same as [jump], under the parameter names the picker pages use: [selectedImages] are
         * the images shown, [primaryIndex] the one shown first, and [isValidateImageSize] is
         * passed on as the template-preview flag.
         */
        @JvmStatic
        fun launch(
            activity: Activity,
            selectedImages: List<MediaFile>?,
            primaryIndex: Int = 0,
            isValidateImageSize: Boolean = false,
            isSupportEditBrush: Boolean = false,
            isSupportBoxSelection: Boolean = false,
            supportBoxSelectionJumpUrl: String? = null,
            previewModel: EditOptions? = null
        ) {
            jump(
                activity, selectedImages, primaryIndex, isValidateImageSize, isSupportEditBrush,
                isSupportBoxSelection, supportBoxSelectionJumpUrl, previewModel
            )
        }
    }

    /** 提交标记 */
    private var isSubmit: Boolean = false

    /** 当前显示的照片索引 */
    private var currentImageIndex: Int = 0

    /** 模板预览标记 */
    private var templatePreview: Boolean = false

    /** 是否支持删除 */
    private var supportDelete: Boolean = false

    /** 支持框选 */
    private var supportBoxSelection: Boolean = false

    /** 支持框选跳转URL */
    private var supportBoxSelectionJumpUrl: String? = null

    /**
     * Set only from EditOptions. A value of 1 prefixes the counter with the image's templateName,
     * as in "name(3/5)"; any other value shows just "3/5".
     */
    private var titleType: Int = 0
    /**
     * Assigned in initView; reading it before initView has run throws.
     */
    lateinit var viewDataBinding: MediaStoreActivityEditImageBinding

    /**
     * Six density-independent pixels rounded to the nearest pixel. For example, density 3.0 gives
     * 18.5, which becomes 18 px; the value pads both sides of each thumbnail.
     */
    private val itemDividerWidth: Int by lazy {
        // 计算缩略图间隔
        (resources.displayMetrics.density * 6 + 0.5f).toInt()
    }

    // 预览图片适配器
    private val previewAdapter: PreviewImageAdapter by lazy { PreviewImageAdapter(this) }

    // 选中的图片集合
    private val selectedAdapter: EditImageSelectedAdapter by lazy {
        // A thumbnail tap moves the pager without animation; the pager's page callback then
        // updates the index, the title and the highlight.
        EditImageSelectedAdapter { position, _ ->
            viewDataBinding.previewContainer.setCurrentItem(position, false)
        }
    }

    // 选中的图片数据集合
    private val selectedImages: ObservableArrayList<MediaFile> by lazy { ObservableArrayList() }

    /**
     * Relies on initView having run first, because it uses viewDataBinding and the templatePreview
     * flag set there.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // Negative positions are clamped to 0.
        currentImageIndex = intent.getIntExtra(PARAM_KEY_TARGET_POSITION, 0).coerceAtLeast(0)

        // 添加选中图片监听器
        if (!templatePreview) {
            // Registered before addAll so that the thumbnail adapter also receives the initial
            // insert. In template preview no callback is added, because the strip is hidden.
            selectedImages.addOnListChangedCallback(selectedAdapter.dataChangedCallback)
        }

        // A missing extra is treated as an empty list.
        selectedImages.addAll(IntentExtras.getSelectedImages(intent) ?: emptyList())

        // Because this runs after initView, EditOptions gets the last word on the delete button's
        // visibility. supportDelete also decides whether finish returns a result.
        val options: EditOptions? = intent.extras?.getParcelable("previewModel")
        options?.let {
            viewDataBinding.titleBarDelete.visibility = if (it.supportDelete) View.VISIBLE else View.GONE
            supportDelete = it.supportDelete
            titleType = it.titleType
        }

        // 首次设置数据
        previewAdapter.data = selectedImages
        // The preview adapter has no list callback, so it is refreshed by hand here and again
        // after each deletion.
        previewAdapter.notifyDataSetChanged()

        // 跳转到目标位置
        viewDataBinding.previewContainer.setCurrentItem(currentImageIndex, false)

        // 首次设置视图
        onPreviewImageChanged(currentImageIndex)
    }

    private fun initPreviewContainer(previewContainer: ViewPager2) {
        previewContainer.adapter = previewAdapter
        // Every settled page, whether swiped or set in code, is routed through
        // onPreviewImageChanged.
        previewContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPreviewImageChanged(position)
            }
        })
    }

    private fun initSelectedContainer(selectedContainer: RecyclerView) {
        // In template preview the strip is hidden and never gets an adapter; every other use of
        // selectedAdapter is also guarded by !templatePreview.
        if (templatePreview) {
            selectedContainer.visibility = View.GONE
            return
        }

        // 关闭默认动画
        (selectedContainer.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        selectedContainer.layoutManager =
            LinearLayoutManager(selectedContainer.context, RecyclerView.HORIZONTAL, false)
        selectedContainer.adapter = selectedAdapter
        selectedContainer.clipToPadding = false
        // 添加选中缩略图间隔装饰器
        selectedContainer.addItemDecoration(
            MediaStoreRectItemDecoration(itemDividerWidth, 0, itemDividerWidth, 0)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        val viewDataBinding: MediaStoreActivityEditImageBinding =
            DataBindingUtil.setContentView(this, R.layout.media_store_activity_edit_image)
        this.viewDataBinding = viewDataBinding
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.clickListener = this

        // 顶部留出状态栏高度
        viewDataBinding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)

        // Must be read before the two init calls below, because initSelectedContainer depends on
        // it.
        this.templatePreview = intent.getBooleanExtra(PARAM_KEY_TEMPLATE_PREVIEW, false)
        initPreviewContainer(viewDataBinding.previewContainer)
        initSelectedContainer(viewDataBinding.selectedContainer)

        // Template preview hides the bottom menu, the submit button and the delete button.
        // initData can show delete again through EditOptions.
        viewDataBinding.bottomMenu.visibility = if (templatePreview) View.GONE else View.VISIBLE

        viewDataBinding.submitBtn.visibility = if (templatePreview) View.GONE else View.VISIBLE
        viewDataBinding.titleBarDelete.visibility = if (templatePreview) View.GONE else View.VISIBLE

        supportBoxSelection = intent.getBooleanExtra(PARAM_KEY_IS_SUPPORT_BOX_SELECTION, false)
        supportBoxSelectionJumpUrl = intent.getStringExtra(PARAM_KEY_SUPPORT_BOX_SELECTION_JUMP_URL)

        // 支持框选或涂鸦的情况下显示涂鸦选项
        val isSupportEditBrush = supportBoxSelection || intent.getBooleanExtra(PARAM_KEY_IS_SUPPORT_EDIT_BRUSH, false)
        viewDataBinding.brushContainer.visibility = if (isSupportEditBrush) View.VISIBLE else View.GONE

        // 不可用
        if (!isSupportEditBrush) return

        resetBrushIcon()
        resetBrushTv()
    }

    /**
     * Opens the in-app editor fragment above all content and adds it to the back stack. Callers
     * pass 101 for crop and 102 for mosaic. commitAllowingStateLoss lets the transaction go
     * through even after the state has been saved. On save, the callback looks up the image by
     * currentImageIndex at that moment, not by the captured item.
     */
    private fun jumpToEditImage(mode: Int) {
        val item = selectedImages[currentImageIndex]
        supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                EditImageFragment().apply {
                    mediaFile = item
                    editMode = mode
                    onSaveImageSuccess = { newImage: File ->
                        InternalCacheMgr.setEditedFile(selectedImages[currentImageIndex], newImage)
                        notifyCurrentItemChanged()
                    }
                },
                "ImageEditFragment"
            )
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * The shared refresh after any edit: redraws the preview page and, outside template preview,
     * the thumbnail at the current index, then updates the beautify toggle.
     */
    private fun notifyCurrentItemChanged() {
        previewAdapter.notifyItemChanged(currentImageIndex)
        if (!templatePreview) {
            selectedAdapter.notifyItemChanged(currentImageIndex)
        }
        bindBeautifiedUI()
    }

    /**
     * The beautify icon and label show as selected exactly when InternalCacheMgr marks the current
     * image as beautified.
     */
    private fun bindBeautifiedUI() {
        val isBeautified = InternalCacheMgr.isBeautified(selectedImages[currentImageIndex])
        viewDataBinding.beautifyIcon.isSelected = isBeautified
        viewDataBinding.beautifyText.isSelected = isBeautified
    }

    @SuppressLint("SetTextI18n")
    private fun onPreviewImageChanged(position: Int) {
        // The old index is kept so that the previously highlighted thumbnail can be redrawn. For
        // example, moving from page 2 to page 3 notifies both 2 and 3.
        val oldIndex = currentImageIndex
        currentImageIndex = position

        val currentSelected = selectedImages[position]
        if (!templatePreview) {
            selectedAdapter.currentImage = currentSelected
            selectedAdapter.notifyItemChanged(oldIndex)
            selectedAdapter.notifyItemChanged(position)
        }

        if (selectedImages.isEmpty()) {
            viewDataBinding.titleBarCount.text = ""
        } else {
            // The counter is one-based. Position 2 of 5 images reads "3/5", or "name(3/5)" when
            // titleType is 1.
            val text = if (titleType == 1) {
                "${currentSelected.templateName}(${position + 1}/${selectedImages.size})"
            } else {
                "${position + 1}/${selectedImages.size}"
            }
            viewDataBinding.titleBarCount.text = text
        }
        bindBeautifiedUI()
    }

    /**
     * Has two routes. With box selection, a null or blank URL does nothing. Otherwise the path
     * comes from InternalCacheMgr.resolveUri, so earlier edits become the input, and it is sent as
     * "editImagePath" with code 124. Without box selection, the original mediaFile.uri is opened
     * in the contract editor with code 123. If no path can be resolved, neither route does
     * anything.
     */
    private fun openEditPage(mediaFile: MediaFile) {
        if (supportBoxSelection) {
            if (supportBoxSelectionJumpUrl == null || supportBoxSelectionJumpUrl!!.isBlank()) {
                return
            }
            val uri: Uri = InternalCacheMgr.resolveUri(selectedImages[currentImageIndex])
            val path = UriPathResolver.getFilePath(contentResolver, uri)
            if (path != null) {
                val routeBus: RouteBus =
                    RouteHelper.parseRouteBusFromString(supportBoxSelectionJumpUrl).putString("editImagePath", path)
                routeBus.requestCode = REQUEST_CODE_CUSTOM_EDIT_IMAGE
                routeBus.jump3(this)
            }
        } else {
            val path = UriPathResolver.getFilePath(contentResolver, mediaFile.uri)
            path?.let {
                // 图片编辑参数
                val input = EditImageInput(path, 5)
                val intent = EditImageContract().createIntent(this, input)
                startActivityForResult(intent, REQUEST_CODE_EDIT_IMAGE)
            }
        }
    }

    private fun resetBrushIcon() {
        val resId = if (supportBoxSelection) {
            R.drawable.media_store_icon_box_selection_white
        } else {
            R.drawable.media_store_ic_edit_brush_enabled_white
        }
        viewDataBinding.brushIcon.setImageResource(resId)
    }

    private fun resetBrushTv() {
        val str = if (supportBoxSelection) {
            resources.getString(R.string.media_store_edit_box_selection)
        } else {
            resources.getString(R.string.media_store_edit_brush)
        }
        viewDataBinding.brushText.text = str
    }

    /**
     * Unless this is a template preview without delete support, it returns RESULT_OK with the
     * submit flag and the remaining images. Close, submit and deleting the last image all end up
     * here; only submit sets the flag to true.
     */
    override fun finish() {
        if (!templatePreview || supportDelete) {
            val intent = Intent()
            IntentExtras.setSubmitFlag(intent, isSubmit)
            IntentExtras.setSelectedImages(intent, selectedImages)
            setResult(Activity.RESULT_OK, intent)
        }

        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_EDIT_IMAGE == requestCode) {
            // An output of null is ignored. Otherwise the returned file is attached to the image
            // shown when the result arrives.
            val out: EditImageOutput? = EditImageContract().parseResult(resultCode, data)
            out?.let {
                InternalCacheMgr.setEditedFile(selectedImages[currentImageIndex], File(it.imagePath))
                notifyCurrentItemChanged()
            }
        } else if (REQUEST_CODE_CUSTOM_EDIT_IMAGE == requestCode) {
            // Applies only on RESULT_OK with a non-blank path; anything else leaves the image
            // unchanged.
            if (resultCode == Activity.RESULT_OK) {
                val imagePath: String? = data?.getStringExtra("customEditImagePath")
                if (imagePath == null || imagePath.isBlank()) return
                InternalCacheMgr.setEditedFile(selectedImages[currentImageIndex], File(imagePath))
                notifyCurrentItemChanged()
            }
        }
    }

    /**
     * Toggles beautification. If the image is already beautified, the record is removed and the
     * view refreshed at once. If not, the page is marked busy and the work runs on the IO
     * dispatcher: decode at screen size, beautify, pick a private output file, then save as JPEG
     * at quality 100. The captured selectedItem, not the index, receives the result, so swiping
     * away meanwhile does not misfile it.
     */
    override fun onClickBeauty(view: View) {
        val selectedItem = selectedImages[currentImageIndex] ?: return
        if (InternalCacheMgr.isBeautified(selectedItem)) {
            // 当前状态: 已美化
            InternalCacheMgr.removeBeautified(selectedItem)
            notifyCurrentItemChanged()
        } else {
            // 当前状态: 未美化
            setOnBusy(true, false)
            lifecycleScope.launch(Dispatchers.IO) {
                // Resolves through InternalCacheMgr, so an image that was already cropped or
                // mosaicked is beautified from its edited version.
                val path = UriPathResolver.getFilePath(contentResolver, InternalCacheMgr.resolveUri(selectedItem))
                var cutoutImage: Bitmap? = null
                var cutoutImage2: Bitmap? = null
                try {
                    val screenSize = BitmapUtils.getScreenSize(applicationContext)
                    cutoutImage = BitmapUtils.decodeSampledBitmap(path, screenSize, Bitmap.Config.ARGB_8888)
                    // Each failed step ends with its own code, 101 to 105, and clears the busy
                    // state through beautifyFailed. Any thrown error maps to 105.
                    if (cutoutImage == null) {
                        beautifyFailed("美化失败，code: 101", ToastStyle.ERROR)
                        return@launch
                    }
                    cutoutImage2 = BitmapUtils.beautify(cutoutImage)
                    if (cutoutImage2 == null) {
                        beautifyFailed("美化失败，code: 102", ToastStyle.ERROR)
                        return@launch
                    }
                    val privateImage: File? = MediaStoreFileUtils.getImageEditPath(applicationContext, path)
                    if (privateImage == null) {
                        beautifyFailed("美化失败，code: 103", ToastStyle.ERROR)
                        return@launch
                    }

                    if (BitmapUtils.saveBitmap(cutoutImage2, Bitmap.CompressFormat.JPEG, 100, privateImage)) {
                        // UI state and the beautified map change only on the main thread. The map
                        // is keyed by the original uri and points to the saved file.
                        withContext(Dispatchers.Main) {
                            setOnBusy(false)
                            InternalCacheMgr.beautifiedImages.put(selectedItem.uri, Uri.fromFile(privateImage))
                            notifyCurrentItemChanged()
                        }
                    } else {
                        beautifyFailed("美化失败，code: 104", ToastStyle.ERROR)
                    }
                } catch (t: Throwable) {
                    beautifyFailed("美化失败，code: 105", ToastStyle.ERROR)
                } finally {
                    // Both bitmaps are recycled on every path, success included, because by then
                    // the JPEG is already on disk.
                    BitmapUtils.recycleBitmap(cutoutImage)
                    BitmapUtils.recycleBitmap(cutoutImage2)
                }
            }
        }
    }

    /**
     * Can be reached from the IO coroutine or the main thread. It runs the block directly on the
     * main thread and otherwise posts it to Main, so the busy state and the toast are always
     * handled on the UI thread.
     */
    private fun beautifyFailed(message: String, style: ToastStyle) {
        val block: () -> Unit = {
            setOnBusy(false)
            Toaster.makeWithStyle(message, style).show()
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            block()
        } else {
            lifecycleScope.launch(Dispatchers.Main) { block() }
        }
    }

    override fun onClickBrush(view: View) {
        val mediaFile: MediaFile? = selectedImages[currentImageIndex]
        mediaFile?.let {
            openEditPage(mediaFile)
        }
    }

    override fun onClickClose(view: View) = finish()

    override fun onClickCrop(view: View) {
        // Mode 101 is what the crop action passes to the editor fragment.
        jumpToEditImage(101)
    }

    /**
     * Deletes only after the dialog is confirmed. The removal reaches the thumbnail strip through
     * the list callback, while the preview is refreshed by hand. Deleting the last remaining image
     * finishes with an empty list. Example: with 5 images at index 4, deleting leaves 4 images, so
     * the index moves to 3 and the pager's callback updates the view. Deleting at index 1 keeps
     * index 1, which now holds the next image; the pager does not move, so onPreviewImageChanged
     * is called directly.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onClickDelete(view: View) {
        MediaStoreSimpleDialog("提示", "是否要删除这张图片？") {
            selectedImages.removeAt(currentImageIndex)
            if (selectedImages.isEmpty()) {
                finish()
                return@MediaStoreSimpleDialog
            }
            previewAdapter.notifyDataSetChanged()

            if (currentImageIndex >= selectedImages.size) {
                currentImageIndex = selectedImages.size - 1
                viewDataBinding.previewContainer.setCurrentItem(currentImageIndex, false)
            } else {
                onPreviewImageChanged(currentImageIndex)
            }
        }.show(supportFragmentManager, "ConfirmDialog")
    }

    override fun onClickMosaic(view: View) {
        // Mode 102 is what the mosaic action passes to the editor fragment.
        jumpToEditImage(102)
    }

    override fun onClickSubmit(view: View) {
        // The flag must be set before finish, which copies it into the result.
        isSubmit = true
        finish()
    }

    /**
     * The status bar is made transparent first; initView then pads the root by the status bar
     * height so content starts below it. initView must come before initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 透明状态栏
        StatusBarHelper.setTransparent(window)
        initView()
        initData()
    }
}
