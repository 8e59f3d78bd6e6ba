/*
 * Shows image files in a swipeable pager above a horizontal strip of the selected images, and lets
 * the user tick the page on screen and submit. jump packs the options into an Intent. onCreate
 * reads the launch id and template flag, initView wires the views, and initData reads the other
 * extras, seeds selectedImages and loads allImages on an IO coroutine. selectedImages is an
 * observable list that drives both the strip adapter and the title-bar checkbox through change
 * callbacks. Unless templatePreview is set, finish returns the selection and a submit flag, and a
 * result with request code 258 can replace the selection and finish.
 */
package com.ralsavex.module.media.store.picker.business

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.MediaProvider
import com.ralsavex.module.media.store.base.widget.recyclerview.MediaStoreRectItemDecoration
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListChangedListener
import com.ralsavex.module.media.store.picker.MediaPicker
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.PreviewImageAdapter
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.PreviewImageSelectedAdapter
import com.ralsavex.module.media.store.picker.common.BasePortraitActivity
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreActivityPreviewImageBinding

import app.image.util.StatusBarHelper
import app.media.model.LayoutIds
import media.picker.loader.IntentExtras

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewImageActivity : BasePortraitActivity() {

    companion object {

        /**
         * Extra keys that jump writes and initData reads back; the selected list and the launch id
         * travel through IntentExtras and MediaPicker instead.
         */
        private const val PARAM_KEY_CURRENT_IMAGE = "currentImage"
        private const val PARAM_KEY_IS_SUPPORT_EDIT = "isSupportEdit"
        private const val PARAM_KEY_IS_SUPPORT_EDIT_BRUSH = "isSupportEditBrush"
        private const val PARAM_KEY_TEMPLATE_PREVIEW = "templatePreview"
        private const val PARAM_KEY_IS_SUPPORT_BOX_SELECTION= "isSupportBoxSelection"
        private const val PARAM_KEY_SUPPORT_BOX_SELECTION_JUMP_URL= "supportBoxSelectionJumpUrl"

        @JvmStatic
        fun jump(
            activity: Activity,
            launchUniqueId: Long,
            currentImage: MediaFile?,
            selectedImages: List<MediaFile>,
            isSupportEdit: Boolean = true,
            templatePreview: Boolean = false,
            isSupportEditBrush: Boolean = true,
            isSupportBoxSelection: Boolean = false,
            supportBoxSelectionJumpUrl: String? = null
        ) {
            // The screen is started for a result with request code 257, and the caller gets back
            // whatever finish puts into the result Intent.
            val intent = Intent(activity, PreviewImageActivity::class.java)
            MediaPicker.putLaunchUniqueId(intent, launchUniqueId)
            intent.putExtra(PARAM_KEY_CURRENT_IMAGE, currentImage)
            IntentExtras.setSelectedImages(intent, selectedImages)
            intent.putExtra(PARAM_KEY_IS_SUPPORT_EDIT, isSupportEdit)
            intent.putExtra(PARAM_KEY_IS_SUPPORT_EDIT_BRUSH, isSupportEditBrush)
            intent.putExtra(PARAM_KEY_TEMPLATE_PREVIEW, templatePreview)
            intent.putExtra(PARAM_KEY_IS_SUPPORT_BOX_SELECTION, isSupportBoxSelection)
            intent.putExtra(PARAM_KEY_SUPPORT_BOX_SELECTION_JUMP_URL, supportBoxSelectionJumpUrl)
            activity.startActivityForResult(intent, 257)
        }
    }

    /**
     * Two density-independent pixels rounded to the nearest pixel: at density 3.0 this is (6 +
     * 0.5).toInt() = 6, and at 1.5 it is (3 + 0.5).toInt() = 3.
     */
    private val itemDividerWidth by lazy {
        (2 * resources.displayMetrics.density + 0.5f).toInt()
    }

    private var launchUniqueId = 0L
    /**
     * The page on screen. It is set from the extra in initData, then by onPreviewImageChanged each
     * time the pager selects a page.
     */
    private var currentImage: MediaFile? = null

    private lateinit var viewDataBinding: MediaStoreActivityPreviewImageBinding

    private var templatePreview = false
    private var isSupportEdit = true
    /**
     * initData overwrites these defaults.
     */
    private var isSupportEditBrush = false
    private var isSupportBoxSelection = false
    private var supportBoxSelectionJumpUrl :String ?= null

    /**
     * Lazy, so currentImage is captured on first access, which happens in initSelectedContainer
     * during initView, before initData reads the extra. It therefore starts as null and is kept
     * current through its currentImage property. Deleting an item changes selectedImages, whose
     * callbacks repaint the strip and the checkbox.
     */
    private val selectedAdapter by lazy {
        PreviewImageSelectedAdapter(
            currentImage = currentImage,
            onClickItem = { _, mediaFile ->
                resetViewPagerCurrentItem(mediaFile)
            },
            onClickItemDelete = { _, mediaFile ->
                selectedImages.remove(mediaFile)
            }
        )
    }

    private val previewAdapter by lazy {
        PreviewImageAdapter(
            fragmentActivity = this,
        )
    }

    /**
     * Backing list of the pager, filled once on the main thread after loading;
     * onPreviewImageChanged indexes it by page position.
     */
    private val allImages by lazy {
        ArrayList<MediaFile>()
    }

    private val selectedImages by lazy {
        ObservableArrayList<MediaFile>()
    }

    /**
     * Set only by a direct submit without editing, or by the submit flag of a 258 result; finish
     * passes it back.
     */
    private var isSubmit = false

    /**
     * Cancelled in onDestroy, so a load that finishes after the screen is destroyed never reaches
     * the views.
     */
    private val loadScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchUniqueId = MediaPicker.getLaunchUniqueId(intent)
        // Read before initView, because initView uses it to hide the selection controls.
        templatePreview = intent.getBooleanExtra(PARAM_KEY_TEMPLATE_PREVIEW, false)

        StatusBarHelper.setupWindow(window)

        initView()
        initData()
    }

    private fun initView() {
        val dataBinding =
            DataBindingUtil.setContentView<MediaStoreActivityPreviewImageBinding>(
                this,
                LayoutIds.media_store_activity_preview_image
            )
        viewDataBinding = dataBinding
        dataBinding.lifecycleOwner = this

        // Top padding equal to the status bar height keeps the content below the status bar after
        // setupWindow.
        dataBinding.root.setPadding(
            0,
            StatusBarHelper.getStatusBarHeight(this),
            0,
            0
        )
        dataBinding.titleBarClose.setOnClickListener {
            finish()
        }
        // Toggles the page on screen. If it is already selected it is removed; otherwise it is
        // added only below the limit. With maxPhotoCount 9 and 9 selected, the tip is shown and
        // nothing is added.
        dataBinding.titleBarSelectContainer.setOnClickListener {
            if (selectedImages.contains(currentImage)) {
                selectedImages.remove(currentImage)
            } else {
                val maxSelectCount = MediaPicker.findOptions(launchUniqueId).config.maxPhotoCount
                if (selectedImages.size >= maxSelectCount) {
                    MediaPicker.showMaxSelectedTip(applicationContext, launchUniqueId, maxSelectCount)
                } else {
                    currentImage?.let { selectedImages.add(it) }
                }
            }
        }
        dataBinding.submitBtn.setOnClickListener {
            // Submitting with nothing ticked sends the page on screen as the selection.
            if (selectedImages.isEmpty()) {
                currentImage?.let { selectedImages.add(it) }
            }

            // With editing on, the selection goes to EditImageActivity, with the current page's
            // index in it as primaryIndex. Otherwise the screen finishes with isSubmit set.
            if (isSupportEdit) {
                EditImageActivity.launch(
                    activity = this,
                    selectedImages = selectedImages,
                    primaryIndex = selectedImages.indexOf(currentImage),
                    isValidateImageSize = false,
                    isSupportEditBrush= isSupportEditBrush,
                    isSupportBoxSelection = isSupportBoxSelection,
                    supportBoxSelectionJumpUrl = supportBoxSelectionJumpUrl
                )
            } else {
                isSubmit = true
                finish()
            }
        }
        dataBinding.titleBarSelectContainer.isVisible = !templatePreview
        dataBinding.submitBtn.isVisible = !templatePreview
        initPreviewContainer(dataBinding.previewContainer)
        initSelectedContainer(dataBinding.selectedContainer)
    }

    private fun initPreviewContainer(previewContainer: ViewPager2) {
        previewContainer.adapter = previewAdapter
        previewContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPreviewImageChanged(position)
            }
        })
    }

    private fun initSelectedContainer(selectedContainer: RecyclerView) {
        selectedContainer.isVisible = !templatePreview
        // Turning off change animations stops the cross-fade that notifyItemChanged would play
        // when an item's highlight is repainted.
        selectedContainer.itemAnimator?.let { itemAnimator ->
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
        }
        selectedContainer.layoutManager = LinearLayoutManager(
            /* context = */ selectedContainer.context,
            /* orientation = */ RecyclerView.HORIZONTAL,
            /* reverseLayout = */ false,
        )
        selectedContainer.adapter = selectedAdapter
        selectedContainer.clipToPadding = false
        selectedContainer.addItemDecoration(
            MediaStoreRectItemDecoration(
                left = itemDividerWidth,
                top = 0,
                right = itemDividerWidth,
                bottom = 0,
            )
        )
    }

    private fun initData() {
        // Both callbacks are registered before the initial addAll below, so the strip and the
        // checkbox reflect the incoming selection.
        selectedImages.addOnListChangedCallback(selectedAdapter.dataChangedCallback)
        selectedImages.addOnListChangedCallback(object : ObservableListChangedListener<MediaFile>() {
            override fun onChanged(sender: ObservableList<MediaFile>) {
                bindTitleBarCheckBox()
            }
        })
        currentImage = intent?.extras?.getParcelable(PARAM_KEY_CURRENT_IMAGE)
        // Bundle.getBoolean returns false for a missing key, so the ?: defaults apply only when
        // the intent has no extras at all.
        isSupportEdit = intent?.extras?.getBoolean(PARAM_KEY_IS_SUPPORT_EDIT) ?: true
        isSupportEditBrush = intent?.extras?.getBoolean(PARAM_KEY_IS_SUPPORT_EDIT_BRUSH) ?: true
        isSupportBoxSelection = intent?.extras?.getBoolean(PARAM_KEY_IS_SUPPORT_BOX_SELECTION) ?: false
        supportBoxSelectionJumpUrl = intent?.extras?.getString(PARAM_KEY_SUPPORT_BOX_SELECTION_JUMP_URL,null)
        // Template preview always disables editing, whatever the extra says.
        if (templatePreview) {
            isSupportEdit = false
        }


        IntentExtras.getSelectedImages(intent)?.let {
            selectedImages.addAll(it)
        }

        loadAllImageFiles()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadAllImageFiles() {
        // When retainedFiles is non-null, only its images are used, even if filtering leaves none.
        // The media query with queryType 12 runs only when retainedFiles is null, taking the first
        // directory's files, or an empty list if there is none.
        loadScope.launch(Dispatchers.IO) {
            // Prefer the cached files; otherwise fall back to the first queried media directory.
            val activityDir = InternalCacheMgr.retainedFiles?.filter { it.isImage() }
                ?: MediaProvider.queryMediaDirs(
                    context = applicationContext,
                    queryType = 12,
                ).firstOrNull()?.mediaFiles.orEmpty()
            // The list and the adapter are changed on the main thread. The pager then jumps
            // without animation to the incoming image; if that image is not in allImages, the
            // pager stays on its first page.
            withContext(Dispatchers.Main) {
                allImages.addAll(activityDir)
                previewAdapter.data = allImages
                previewAdapter.notifyDataSetChanged()
                resetViewPagerCurrentItem(currentImage)
            }
        }
    }

    /**
     * The pager calls this on each page selection, and position indexes allImages. The strip
     * repaints only the rows of the previous and new current image, and only when each is in
     * selectedImages; the checkbox is then refreshed.
     */
    private fun onPreviewImageChanged(position: Int) {
        val currImageFile = allImages[position]
        val prevImageFile = selectedAdapter.currentImage
        val notifyItemFunc: (MediaFile?) -> Unit = { imageFile ->
            imageFile?.let { obj ->
                selectedImages.indexOf(obj)
            }?.takeIf { index ->
                index >= 0
            }?.let { index ->
                selectedAdapter.notifyItemChanged(index)
            }
        }
        currentImage = currImageFile
        selectedAdapter.currentImage = currImageFile
        notifyItemFunc(prevImageFile)
        notifyItemFunc(currImageFile)
        bindTitleBarCheckBox()
    }

    @SuppressLint("SetTextI18n")
    private fun bindTitleBarCheckBox() {
        // The checkbox shows the image's 1-based position in the selection, so the third selected
        // image shows "3". An unselected image gets an empty, unselected box.
        val currSelectIndex = selectedImages.indexOf(currentImage)
        viewDataBinding.titleBarCheckbox.let { view ->
            if (currSelectIndex >= 0) {
                view.isSelected = true
                view.text = (currSelectIndex + 1).toString()
            } else {
                view.isSelected = false
                view.text = ""
            }
        }
    }

    /**
     * Does nothing for null or for an item not in allImages; otherwise it jumps without animation.
     */
    private fun resetViewPagerCurrentItem(selectedItem: MediaFile?) {
        selectedItem?.let { obj ->
            allImages.indexOf(obj)
        }?.takeIf {
            it >= 0
        }?.let { index ->
            viewDataBinding.previewContainer.setCurrentItem(index, false)
        }
    }

    override fun finish() {
        // Every exit writes this result, including the close button, with isSubmit telling a
        // submit apart from a plain close. Template preview returns no result.
        if (!templatePreview) {
            val intent = Intent()
            IntentExtras.apply {
                setSubmitFlag(intent, isSubmit)
                setSelectedImages(intent, selectedImages)
            }
            setResult(Activity.RESULT_OK, intent)
        }
        return super.finish()
    }

    override fun onDestroy() {
        loadScope.cancel()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned list replaces the selection, which stays empty if the list is missing or
        // empty. The returned submit flag is copied, and if it is set this screen finishes,
        // passing the selection on with isSubmit true.
        if (requestCode == 258 && resultCode == Activity.RESULT_OK) {
            val extraList = IntentExtras.getSelectedImages(data)
            selectedImages.clear()
            if (!extraList.isNullOrEmpty()) {
                selectedImages.addAll(extraList)
            }
            isSubmit = IntentExtras.getSubmitFlag(data)
            if (isSubmit) {
                finish()
            }
        }
    }
}
