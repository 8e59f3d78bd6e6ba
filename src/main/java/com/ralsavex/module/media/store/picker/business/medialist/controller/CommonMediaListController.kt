/*
 * Keeps a horizontal strip of selected captured images in sync with the activity-scoped
 * MediaPickerViewModel. initSelectedContainer builds an observable list and wires it to the
 * RecyclerView adapter and to a listener that updates the capture, submit and hint views. It then
 * stores the list in selectedFiles, so the other methods do nothing before that call and again
 * after release clears it. Additions and removals from the strip change the list first, then post
 * a copy to selectedMediaFiles, while refreshSelectedMediaFiles rebuilds the list from the view
 * model's current value. Every method but release first asks PatchProxy.proxy and returns early
 * when it reports isSupported.
 */
package com.ralsavex.module.media.store.picker.business.medialist.controller

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.widget.recyclerview.MediaStoreRectItemDecoration
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListAdapter
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListChangedListener
import com.ralsavex.module.media.store.picker.R
import com.ralsavex.module.media.store.picker.business.EditImageActivity
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.PreviewImageSelectedAdapter
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.PreviewImageSelectedViewHolder
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentImageCaptureBinding

class CommonMediaListController(
    private val activity: Activity,
    private val viewBinding: MediaStoreFragmentImageCaptureBinding
) :
    MediaListController {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Null before initSelectedContainer and after release; the null checks in onImageSelected and
     * refreshSelectedMediaFiles turn those calls into no-ops.
     */
    private var selectedFiles: ObservableArrayList<MediaFile>? = null

    override fun initSelectedContainer() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                66234,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The cast throws if the activity is not a ViewModelStoreOwner; the provider returns the
        // same view model instance for the activity's store, so every method here shares one
        // selection state.
        val viewModel: MediaPickerViewModel =
            ViewModelProvider(activity as ViewModelStoreOwner).get(
                MediaPickerViewModel::class.java
            )
        val list = ObservableArrayList<MediaFile>()

        // The click handler keeps this config reference from init time, while the state listener
        // below reads the config through viewModel again on each change.
        val config = viewModel.mediaPickerOptions.config

        // selected list interaction
        val onSelectedItemClick: (Int, MediaFile) -> Unit = onSelectedItemClick@{ index, item ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(index, item),
                    this,
                    changeQuickRedirect,
                    false,
                    66239,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, MediaFile::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@onSelectedItemClick
            }
            // The position is looked up again with indexOf instead of using the adapter's index,
            // so it matches the list handed to the editor; if the same item occurs twice, the
            // first occurrence is used.
            EditImageActivity.launch(
                activity,
                list,
                list.indexOf(item),
                false,
                config.supportEditBrush,
                config.supportBoxSelection,
                config.supportBoxSelectionJumpUrl
            )
        }

        val onSelectedItemRemove: (Int, MediaFile) -> Unit = onSelectedItemRemove@{ index, item ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(index, item),
                    this,
                    changeQuickRedirect,
                    false,
                    66241,
                    (arrayOf<Class<*>?>(Int::class.javaPrimitiveType, MediaFile::class.java)),
                    Void.TYPE
                ).isSupported
            ) return@onSelectedItemRemove
            // Removing from the observable list fires the callbacks registered below before the
            // view model is told of the change.
            list.remove(item)
            // A copy is posted so that later edits to the observable list cannot change the value
            // observers receive; postValue delivers it asynchronously on the main thread.
            viewModel.selectedMediaFiles.postValue(ArrayList(list))
        }
        val adapter: ObservableListAdapter<MediaFile, PreviewImageSelectedViewHolder> =
            PreviewImageSelectedAdapter(null, onSelectedItemClick, onSelectedItemRemove)
        viewBinding.selectedContainer.apply {
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Change notifications then rebind items without the default cross-fade animation.
                supportsChangeAnimations = false
            }
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            this.adapter = adapter
            clipToPadding = false
            // The left and right insets round 2dp to whole pixels: at density 2.75, 2.75*2+0.5=6.0
            // gives 6px, and at density 1.5, 3.5 truncates to 3px.
            addItemDecoration(
                MediaStoreRectItemDecoration(
                    ((resources.displayMetrics.density) * 2 + 0.5f).toInt(),
                    0,
                    ((resources.displayMetrics.density) * 2 + 0.5f).toInt(),
                    0
                )
            )
        }
        // The adapter's callback is added first, so the strip is updated before the button and
        // hint listener below runs.
        list.addOnListChangedCallback(adapter.dataChangedCallback)
        list.addOnListChangedCallback(object :
            ObservableListChangedListener<MediaFile>() {
            override fun onChanged(sender: ObservableList<MediaFile>?) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(sender),
                        this,
                        changeQuickRedirect,
                        false,
                        66238,
                        arrayOf<Class<*>?>(ObservableList::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // A null sender counts as zero selected files.
                val count = sender?.size ?: 0
                // With maxSelectedCount 9, nine selected files switch the capture button to its
                // disabled background; only the background is set here.
                if (count >= viewModel.mediaPickerOptions.config.maxSelectedCount) {
                    viewBinding.captureButton.setBackgroundResource(R.drawable.media_store_btn_capture_disable)
                } else {
                    viewBinding.captureButton.setBackgroundResource(R.drawable.media_store_btn_capture)
                }
                // Submit shows for any non-empty selection, while the multi-shot hint shows only
                // with exactly one file, so 0 or 2 or more files hide it.
                viewBinding.submitButton.visibility = if (count > 0) View.VISIBLE else View.GONE
                viewBinding.multiShotHint.visibility = if (count == 1) View.VISIBLE else View.GONE
            }
        })
        // Assigned last, so the other methods stay no-ops until the list is fully wired.
        selectedFiles = list
    }


    override fun onImageSelected(imageFile: MediaFile) {
        if (PatchProxy.proxy(
                arrayOf<Any>(imageFile),
                this,
                changeQuickRedirect,
                false,
                66236,
                arrayOf<Class<*>>(MediaFile::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // add returns a non-null Boolean, so the elvis return fires only when selectedFiles is
        // null; the file is appended without a duplicate check.
        selectedFiles?.add(imageFile) ?: return
        val viewModel: MediaPickerViewModel =
            ViewModelProvider(activity as ViewModelStoreOwner).get(
                MediaPickerViewModel::class.java
            )
        // Posts a snapshot copy, as the removal path does.
        viewModel.selectedMediaFiles.postValue(selectedFiles?.let { ArrayList(it) })
    }

    override fun onImageUnSelected(imageFile: MediaFile) {
        if (PatchProxy.proxy(
                arrayOf<Any>(imageFile),
                this,
                changeQuickRedirect,
                false,
                66237,
                arrayOf<Class<*>>(MediaFile::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    override fun refreshSelectedMediaFiles() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                66235,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // clear returns Unit, so this returns only when the list is null; clearing before
        // refilling makes the list mirror the view model exactly.
        selectedFiles?.clear() ?: return
        val viewModel: MediaPickerViewModel =
            ViewModelProvider(activity as ViewModelStoreOwner).get(
                MediaPickerViewModel::class.java
            )
        // A null view model value leaves the list empty.
        viewModel.selectedMediaFiles.value?.let { selectedFiles?.addAll(it) }
    }

    override fun release() {
        // Only the reference is dropped; the list's callbacks are not detached here, and later
        // onImageSelected or refreshSelectedMediaFiles calls return early.
        selectedFiles = null
    }
}
