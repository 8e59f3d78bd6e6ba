/*
 * Shows the current media folder's images and videos in a four-column grid and keeps each row's
 * checkbox in step with the selection held by an activity-scoped MediaPickerViewModel. Tapping an
 * item opens an image or video preview screen. Tapping a checkbox either calls the view model's
 * template select and unselect methods or builds a new selected list and posts it. onCreateView
 * connects the adapter to an ObservableArrayList through the adapter's dataChangedCallback; a
 * folder change replaces the whole list, while a selection change rewrites only the affected
 * entries. onDestroyView detaches that callback and drops the view-scoped references.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.media.store.base.ImageFile
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.VideoFile
import com.ralsavex.module.media.store.picker.business.PreviewImageActivity
import com.ralsavex.module.media.store.picker.business.PreviewVideoActivity
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.MediaFileAdapter
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaFilesBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片、视频选择列表
 *
 */
@NBSInstrumented
class MediaFilesFragment : BaseFragment() {
    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so these three fields are null
     * outside the view's lifetime.
     */
    private var adapter: MediaFileAdapter? = null
    private var mediaPickerViewModel: MediaPickerViewModel? = null
    private var mediaFiles: ObservableArrayList<MediaFile>? = null
    /**
     * Selection seen by the previous selection emission, used to find rows whose checked state may
     * have changed; onDestroyView does not reset it.
     */
    var lastSelectedMediaFiles: List<MediaFile>? = null

    private fun onClickItem(data: MediaFile?) {
        val mediaPickerViewModel =
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        val selectedMediaFiles = mediaPickerViewModel.selectedMediaFiles.value
        if (data != null) {
            if (data.isVideo()) {
                // A video opens its preview only when nothing is selected yet; tapping a video
                // while a selection exists does nothing.
                if (selectedMediaFiles.isNullOrEmpty()) {
                    PreviewVideoActivity.jump(
                        requireActivity(),
                        mediaPickerViewModel.launchUniqueId,
                        data as VideoFile
                    )
                }
            } else {
                val mediaConfig = mediaPickerViewModel.mediaPickerOptions.config
                // Images always open the preview, passing the current selection (an empty list
                // when the LiveData has no value) and the picker's editing flags.
                PreviewImageActivity.jump(
                    requireActivity(),
                    mediaPickerViewModel.launchUniqueId,
                    data,
                    selectedMediaFiles.orEmpty(),
                    mediaConfig.supportEdit,
                    mediaPickerViewModel.supportTemplate(),
                    mediaConfig.supportEditBrush,
                    mediaConfig.supportBoxSelection,
                    mediaConfig.supportBoxSelectionJumpUrl
                )
            }
        }
    }

    private fun onClickItemCheckBox(data: MediaFile?, selectState: Boolean) {
        val mediaPickerViewModel =
            ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        // In template mode, selectState decides between select and unselect, and the item is cast
        // to ImageFile for both calls.
        if (mediaPickerViewModel.supportTemplate()) {
            if (data != null && mediaPickerViewModel.checkImageTemplateAllowSelect(data)) {
                if (selectState) {
                    mediaPickerViewModel.onImageSelected(data as ImageFile)
                } else {
                    mediaPickerViewModel.onImageUnSelected(data as ImageFile)
                }
            }
        } else {
            // Otherwise selectState is ignored and membership is toggled. For example, with [A, B]
            // selected, tapping B gives [A] and tapping C gives [A, B, C]; each time a new list is
            // built rather than the old one being changed.
            val selectedFiles = mediaPickerViewModel.selectedMediaFiles.value ?: emptyList()
            if (data != null && mediaPickerViewModel.checkImageAllowSelect(data)) {
                val selectedNewFiles = if (selectedFiles.contains(data)) {
                    selectedFiles.filter { it != data }
                } else {
                    ArrayList<MediaFile>().apply {
                        addAll(selectedFiles)
                        add(data)
                    }
                }
                // postValue delivers on the main thread later, and the observer registered in
                // onCreateView then refreshes the affected rows.
                mediaPickerViewModel.selectedMediaFiles.postValue(selectedNewFiles)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val margin = resources.displayMetrics
        // About half a dp rounded to whole pixels: density 3.0 gives (1.5 + 0.5) = 2 px, and
        // density 2.0 gives 1 px.
        val distance = (0.5f * margin.density + 0.5f).toInt()
        val mediaPickerViewModel = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        val adapter = MediaFileAdapter(
            mediaPickerViewModel,
            this::onClickItem,
            this::onClickItemCheckBox
        )
        val binding = MediaStoreFragmentMediaFilesBinding.inflate(inflater, container, false)
        val mediaFiles = ObservableArrayList<MediaFile>()
        // Screen width minus six gaps, divided across four columns: a 1080 px screen with distance
        // 2 gives (1080 − 12) / 4 = 267 px per item.
        val itemWidth = (resources.displayMetrics.widthPixels - distance * 2 * 3) / 4
        adapter.itemWidth = itemWidth
        binding.lifecycleOwner = viewLifecycleOwner
        val itemAnimator = binding.mediaFilesContainer.itemAnimator
        val simpleItemAnimator = itemAnimator as? SimpleItemAnimator
        // Without change animations, the in-place replacements made by the selection observers
        // rebind rows with no change animation.
        simpleItemAnimator?.supportsChangeAnimations = false
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.mediaFilesContainer.layoutManager = gridLayoutManager
        binding.mediaFilesContainer.adapter = adapter
        binding.mediaFilesContainer.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Positions 0–3 form the first row and get no top gap; every cell gets distance on
                // the left, right and bottom.
                val top = if (parent.getChildAdapterPosition(view) >= 4) distance else 0
                outRect.set(distance, top, distance, distance)
            }
        })
        val currentMediaDirLiveData = mediaPickerViewModel.currentMediaDir
        // A folder change replaces the whole list, and the adapter learns of it through the
        // callback registered below.
        currentMediaDirLiveData.observe(viewLifecycleOwner) { listData ->
            mediaFiles.clear()
            val arrayList = listData.mediaFiles
            mediaFiles.addAll(arrayList)
        }

        // Which selection source is watched is fixed by supportTemplate at the time the view is
        // created.
        if (mediaPickerViewModel.supportTemplate()) {
            val allMediaFileListLiveData = mediaPickerViewModel.templateMediaList
            allMediaFileListLiveData.observe(viewLifecycleOwner) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Template entries whose mediaFile is null are dropped, so only filled slots
                    // count as selected.
                    val selectedCurrent = it.filter { it.mediaFile != null }.map { it!!.mediaFile!! }
                    // False only when exactly one of the old and new selections is empty. For
                    // example, old empty and new [A] gives false, so every video row is refreshed
                    // as well; this matches onClickItem, where a video's behavior depends on
                    // whether anything is selected.
                    val isEquals =
                        if (lastSelectedMediaFiles.isNullOrEmpty() && selectedCurrent.isEmpty()) {
                            true
                        } else if (lastSelectedMediaFiles.isNullOrEmpty() || selectedCurrent.isEmpty()) {
                            false
                        } else {
                            true
                        }
                    // Rows to refresh are those in the old or new selection, plus all videos when
                    // the selection becomes empty or stops being empty.
                    val waitRefreshList = mediaFiles.withIndex().filter { (_, fileItem) ->
                        lastSelectedMediaFiles?.contains(fileItem) == true ||
                                selectedCurrent.contains(fileItem) ||
                                (!isEquals && fileItem.isVideo())
                    }
                    // Putting each element back at its own index fires the list callback, so the
                    // adapter rebinds that row. The last selection is stored after this so that
                    // the next emission compares against it.
                    withContext(Dispatchers.Main) {
                        waitRefreshList.forEach {
                            mediaFiles[it.index] = it.value
                        }
                        lastSelectedMediaFiles = selectedCurrent
                    }
                }
            }
        } else {
            // Same refresh logic as the template branch, using the flat selected list directly.
            val allMediaFileListLiveData = mediaPickerViewModel.selectedMediaFiles
            allMediaFileListLiveData.observe(viewLifecycleOwner) {
                viewLifecycleOwner.lifecycleScope.launch {
                    val isEquals =
                        if (lastSelectedMediaFiles.isNullOrEmpty() && it.isEmpty()) {
                            true
                        } else if (lastSelectedMediaFiles.isNullOrEmpty() || it.isEmpty()) {
                            false
                        } else {
                            true
                        }
                    val waitRefreshList = mediaFiles.withIndex().filter { (_, fileItem) ->
                        lastSelectedMediaFiles?.contains(fileItem) == true ||
                                it.contains(fileItem) ||
                                (!isEquals && fileItem.isVideo())
                    }
                    withContext(Dispatchers.Main) {
                        waitRefreshList.forEach {
                            mediaFiles[it.index] = it.value
                        }
                        lastSelectedMediaFiles = it
                    }
                }
            }
        }

        // Connects list edits to the adapter, both from the folder observer and from the in-place
        // selection refreshes.
        mediaFiles.addOnListChangedCallback(adapter.dataChangedCallback)
        this.adapter = adapter
        this.mediaPickerViewModel = mediaPickerViewModel
        this.mediaFiles = mediaFiles
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback stops the list from holding on to the adapter's callback after the
        // view is gone.
        val mediaPicker = adapter
        mediaPicker?.let {adapter ->
            mediaFiles?.apply {
                removeOnListChangedCallback(adapter.dataChangedCallback)
            }
        }
        mediaPickerViewModel = null
        adapter = null
        mediaFiles = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Rebinds every row on each resume, so the checkboxes show the view model's current state
        // after returning from another screen, such as a preview activity.
        adapter?.notifyDataSetChanged()
    }
}
