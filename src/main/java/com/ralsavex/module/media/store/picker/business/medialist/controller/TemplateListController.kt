/*
 * Shows the picker's chosen templates as slots in a horizontal RecyclerView and keeps a local
 * ObservableArrayList in step with the activity-scoped MediaPickerViewModel. initSelectedContainer
 * must run first: it builds the adapter and list, fills them from templateMediaList, then observes
 * templateMediaList and templateMediaCount. Picking or unpicking an image updates the adapter,
 * then posts a copy of the local list back to the view model, and the list observer ignores copies
 * whose items are the same instances. release clears only the adapter, so after it the select and
 * unselect callbacks do nothing while refreshSelectedMediaFiles still works.
 */
package com.ralsavex.module.media.store.picker.business.medialist.controller

import android.app.Activity
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.widget.recyclerview.MediaStoreRectItemDecoration
import com.ralsavex.module.media.store.picker.business.EditImageActivity
import com.ralsavex.module.media.store.picker.business.medialist.TemplateMediaData
import com.ralsavex.module.media.store.picker.business.medialist.TemplateSelectedAdapter
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel

/**
 * 多模板列表控制器，使用横向布局 [RecyclerView] 展示对应已选择的模板
 * @param activity 所属的 [Activity]
 * @param lifecycleOwner [selectedContainer] 的生命周期观察者
 * @param selectedContainer 保存已选列表数据的容器
 */
class TemplateListController(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    // A field for Java: ScrollToPositionTask reads it.
    @JvmField internal val selectedContainer: RecyclerView
) : MediaListController {

    /**
     * 保存已选列表的数据
     */
    private var selectedTemplateMediaData: ObservableArrayList<TemplateMediaData>? = null

    /**
     * Set at the end of initSelectedContainer; while null, onImageSelected and onImageUnSelected
     * return early.
     */
    private var selectedAdapter: TemplateSelectedAdapter? = null

    /**
     * Taken from the picker config and used only for the first fill; later rebuilds take the index
     * from currentGroup() instead.
     */
    private var initialSelectedIndex = 0

    /**
     * Negative indexes are ignored. Posting defers the scroll until after the current call
     * returns, so list changes made alongside it reach the adapter first.
     */
    private fun scrollToPosition(index: Int, smooth: Boolean) {
        if (index < 0) {
            return
        }
        selectedContainer.post {
            if (smooth) {
                selectedContainer.smoothScrollToPosition(index)
            } else {
                selectedContainer.scrollToPosition(index)
            }
        }
    }

    override fun initSelectedContainer() {
        val activityViewModel: MediaPickerViewModel =
            ViewModelProvider(activity as ViewModelStoreOwner).get(MediaPickerViewModel::class.java)
        val imageOptions = activityViewModel.mediaPickerOptions.config
        initialSelectedIndex = imageOptions.templateSelectedIndex
        val selectedTemplateMedia = ObservableArrayList<TemplateMediaData>()

        // An empty slot becomes the selected template. A filled slot opens EditImageActivity over
        // the media of every slot whose toMediaFile is not null, starting at the clicked item. For
        // slots [A, empty, B], if the empty slot maps to null, clicking B passes [A, B] and index
        // 1.
        val selectedAdapter = TemplateSelectedAdapter(
            initialSelectedIndex,
            onClickItem = { position, showMediaFile ->
                if (!showMediaFile.hasPicture()) {
                    activityViewModel.updateSelectedTemplate(showMediaFile)
                } else {
                    val multiSelectedMedia =
                        selectedTemplateMedia.mapNotNull { it.toMediaFile() }
                    val index = multiSelectedMedia.indexOf(showMediaFile.toMediaFile())
                    EditImageActivity.launch(
                        activity,
                        multiSelectedMedia,
                        index,
                        true,
                        imageOptions.supportEditBrush,
                        imageOptions.supportBoxSelection,
                        imageOptions.supportBoxSelectionJumpUrl,
                        imageOptions.editOptions
                    )
                }
            },
            onClickItemDelete = { _, item ->
                val templateMediaFiles = activityViewModel.templateMediaList
                templateMediaFiles.postValue(ArrayList(selectedTemplateMedia))
                activityViewModel.updateSelectedTemplate(item)
            },
            onSelectItem = { position, selectedTemplate ->
                activityViewModel.updateSelectedTemplate(selectedTemplate)
                scrollToPosition(position, true)
            }
        )

        (selectedContainer.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Horizontal, not reversed, so slot 0 is at the start edge.
        selectedContainer.layoutManager = LinearLayoutManager(
            selectedContainer.context, RecyclerView.HORIZONTAL, false
        )
        selectedContainer.adapter = selectedAdapter

        // Lets slots draw into the container's padding while scrolling.
        selectedContainer.clipToPadding = false
        // Converts 2dp to pixels, rounding half up. At density 3.0 this is (6 + 0.5).toInt() = 6,
        // and at 1.5 it is (3 + 0.5).toInt() = 3. The value is passed as the first and third
        // decoration arguments.
        val spacing = (selectedContainer.resources.displayMetrics.density * 2 + 0.5F).toInt()
        selectedContainer.addItemDecoration(
            MediaStoreRectItemDecoration(spacing, 0, spacing, 0)
        )

        // The value read next is whatever is present right after this call. If it is null, the
        // first fill is skipped and the list stays empty until the observer below delivers a list.
        activityViewModel.fillTemplateMediaFiles()

        activityViewModel.templateMediaList.value?.let { val templateMediaFiles = it
            selectedTemplateMedia.addAll(templateMediaFiles)
            selectedAdapter.data = selectedTemplateMedia
            // getOrNull passes null instead of throwing when the configured index is past the end
            // of the list.
            activityViewModel.updateSelectedTemplate(
                templateMediaFiles.getOrNull(initialSelectedIndex)
            )
            scrollToPosition(initialSelectedIndex, false)
        }

        // Attached after the first fill, so that addAll reaches the adapter only through the data
        // assignment above.
        selectedTemplateMedia.addOnListChangedCallback(selectedAdapter.dataChangedCallback)

        // Observed with the activity as lifecycle owner, not the lifecycleOwner field.
        activityViewModel.templateMediaList.observe(activity as LifecycleOwner, Observer {
            val templateMediaFiles = it ?: return@Observer
            // Skips the echo of our own posts: onClickItemDelete and onImageSelected post a copy holding
            // the same item instances, so rebuilding here would only reset the selected index and
            // scroll position.
            if (templateMediaFiles === selectedTemplateMedia ||
                (
                        selectedTemplateMedia.size == templateMediaFiles.size
                                && selectedTemplateMedia.zip(templateMediaFiles)
                            .all { (a, b) -> a === b }
                        )
            ) {
                return@Observer
            }
            // Any other list, including a reordered one or one of a different size, replaces the
            // local contents completely.
            selectedTemplateMedia.clear()
            selectedTemplateMedia.addAll(templateMediaFiles)

            // Clamps the group's index into the list. An index of 5 with 3 items gives 2. An empty
            // list gives 0, which getOrNull turns into no selection update.
            val selectedIndex = (activityViewModel.currentGroup()?.templateSelectedIndex ?: 0)
                .coerceIn(0, (templateMediaFiles.size - 1).coerceAtLeast(0))
            selectedAdapter.selectedIndex = selectedIndex
            // A full refresh, because the selected index changes as well as the items.
            selectedAdapter.notifyDataSetChanged()

            templateMediaFiles.getOrNull(selectedIndex)?.let { item ->
                activityViewModel.updateSelectedTemplate(item)
            }
            scrollToPosition(selectedIndex, false)
        })

        activityViewModel.templateMediaCount.observe(activity as LifecycleOwner, Observer {
            val templateMediaCount = it
            val maxCount = activityViewModel.currentMaxSelectedCount()

            // With a maximum of 4, a count of 3 and 3 slots, one slot is added and selected. A
            // count that has reached the maximum, or that differs from the slot count, adds
            // nothing. Nothing is added either when autoAddTemplate is null.
            if (templateMediaCount < maxCount &&
                templateMediaCount == activityViewModel.templateMediaList.value?.size
            ) {
                // 选择的数量未超过最大数，已有模板数量和选择数量一致，需要增加一项选择
                val autoAddTemplate = activityViewModel.autoAddTemplate ?: return@Observer
                // Wraps a copy, so the new slot does not hold the autoAddTemplate instance itself.
                val newTemplate = TemplateMediaData(
                    autoAddTemplate.copy()
                )
                selectedTemplateMedia.add(newTemplate)
                selectedAdapter.selectedNextItem()
            }
        })

        selectedTemplateMediaData = selectedTemplateMedia
        this.selectedAdapter = selectedAdapter
    }

    /**
     * The adapter fills the current slot first. The new ArrayList then carries the same item
     * instances, so the list observer treats it as an echo and keeps the selection and scroll
     * position.
     */
    override fun onImageSelected(imageFile: MediaFile) {
        val selectedAdapter = selectedAdapter ?: return
        val selectedTemplateMedia = selectedTemplateMediaData ?: return
        selectedAdapter.selectedImage(imageFile)
        ViewModelProvider(activity as ViewModelStoreOwner).get(MediaPickerViewModel::class.java)
            .templateMediaList.postValue(ArrayList(selectedTemplateMedia))
    }

    /**
     * Mirrors onImageSelected: the adapter clears the image, then a copy is posted for the
     * observer to skip.
     */
    override fun onImageUnSelected(imageFile: MediaFile) {
        val selectedAdapter = selectedAdapter ?: return
        val selectedTemplateMedia = selectedTemplateMediaData ?: return
        selectedAdapter.unSelectedImage(imageFile)
        ViewModelProvider(activity as ViewModelStoreOwner).get(MediaPickerViewModel::class.java)
            .templateMediaList.postValue(ArrayList(selectedTemplateMedia))
    }

    /**
     * The clear runs before the view model value is read, so a null value leaves the local list
     * empty rather than unchanged.
     */
    override fun refreshSelectedMediaFiles() {
        val selectedTemplateList = selectedTemplateMediaData ?: return
        selectedTemplateList.clear()
        selectedTemplateList.addAll(
            ViewModelProvider(activity as ViewModelStoreOwner).get(MediaPickerViewModel::class.java)
                .templateMediaList.value ?: return
        )
    }

    /**
     * The list and its callbacks stay in place; only the adapter reference is dropped.
     */
    override fun release() {
        selectedAdapter = null
    }
}
