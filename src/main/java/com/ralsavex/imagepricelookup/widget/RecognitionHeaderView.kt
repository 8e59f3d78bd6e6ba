package com.ralsavex.imagepricelookup.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.imagepricelookup.api.RegionInfo
import com.ralsavex.imagepricelookup.databinding.PricelookupViewRecognitionHeaderBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import kotlin.jvm.JvmOverloads

/**
 * Multi-image recognition HeaderView
 * Displays all recognized images and provides selection functionality
 */
@NBSInstrumented
class RecognitionHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /** Patch hook read by RecognitionHeaderCloseListener. */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val logTag = "RecognitionHeaderView"

    private val binding: PricelookupViewRecognitionHeaderBinding
    /**
     * Starts empty; rows appear only after setPhotoData.
     */
    private val photoAdapter = RecognitionHeaderAdapter(arrayListOf())

    /** Read by RecognitionHeaderCloseListener. */
    @JvmField
    var onCloseClickListener: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.TRANSPARENT)
        // Only horizontal padding, converted from dp to pixels; vertical padding stays zero so the
        // height follows the inflated content.
        setPadding(UtilExport.MATH.dp2px(4.5f), 0, UtilExport.MATH.dp2px(8.5f), 0)

        // The two-argument inflate adds the layout's children directly to this view, so the
        // orientation and gravity set above apply to them.
        binding = PricelookupViewRecognitionHeaderBinding.inflate(
            LayoutInflater.from(context), this
        )

        // Must run after binding is assigned, since both setups read views from it.
        setupRecyclerView()
        setupCloseButton()
    }

    private fun setupRecyclerView() {
        binding.photoRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.photoRecyclerView.adapter = photoAdapter
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener {
            // Until setOnCloseClickListener is called, tapping close does nothing.
            onCloseClickListener?.invoke()
        }
    }

    /**
     * Set close button click listener
     */
    fun setOnCloseClickListener(listener: () -> Unit) {
        this.onCloseClickListener = listener
    }

    /**
     * Set photo item click listener
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        photoAdapter.setOnItemClickListener(listener)
    }

    /**
     * Set photo data
     */
    fun setPhotoData(photoDataList: List<PhotoData>) {
        photoAdapter.updateData(photoDataList)
    }

    /**
     * Shows one photo per recognized region and selects [selectedPosition]: a region's own custom
     * photo when it has one, else its cut image.
     */
    fun setPhotoData(regionInfos: List<RegionInfo?>?, selectedPosition: Int) {
        photoAdapter.updateData(regionInfos.orEmpty().map { toPhotoData(it) })
        photoAdapter.setSelectedPosition(selectedPosition)
    }

    /** Appends the photo of a region the user added. */
    fun addCustomPhoto(photoData: PhotoData?) {
        photoAdapter.addData(photoData ?: PhotoData())
    }

    /** Replaces the photo at [position] after the user changed that region. */
    fun updateCustomPhoto(position: Int, photoData: PhotoData?) {
        photoAdapter.updateItem(position, photoData ?: PhotoData())
    }

    private fun toPhotoData(region: RegionInfo?): PhotoData =
        region?.customPhotoData ?: PhotoData(imageUrl = region?.cutImgUrl)

    /**
     * Get current photo count
     */
    fun getPhotoCount(): Int {
        // Reflects the list from the last setPhotoData call, or 0 before any.
        return photoAdapter.itemCount
    }

    /**
     * Get currently selected position
     */
    fun getSelectedPosition(): Int {
        return photoAdapter.getSelectedPosition()
    }

    /**
     * Programmatically select specified position
     */
    fun setSelectedPosition(position: Int) {
        photoAdapter.setSelectedPosition(position)
    }
}
