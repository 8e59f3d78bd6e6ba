package com.ralsavex.imagepricelookup.widget

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.drarolio.listener.HollowLayoutHideTask
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.imagepricelookup.databinding.PricelookupLayoutDraroLioHollowBinding

/**
 * The recognition result image: a [DraroLioHollowView] with the regions to pick, and a guide
 * (tip text and animation) above it that hides itself a few seconds after it is shown, or as soon
 * as the user picks a region.
 */
class DraroLioHollowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Region picks made on the image, passed on from the hollow view.
     */
    interface Listener {
        fun onRegionSelected(position: Int, region: DraroLioHollowView.Region2)

        fun onCustomRegionChanged(position: Int, region: DraroLioHollowView.Region2, bitmap: Bitmap?, isNew: Boolean)
    }

    @JvmField
    val binding: PricelookupLayoutDraroLioHollowBinding =
        PricelookupLayoutDraroLioHollowBinding.inflate(LayoutInflater.from(context), this, true)

    /** Set once the guide animation has started playing. */
    @JvmField
    var lottieShown = false

    /** Posts the guide's delayed hide; a view's own handler exists only while it is attached. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val hideTask = HollowLayoutHideTask(this)

    private var listener: Listener? = null
    private var enableHollowBlur = true
    private var slidingLayout: SlidingConstraintLayout? = null

    init {
        binding.vHollow.setListener(object : DraroLioHollowView.Listener {
            override fun isEnableHollowBlur(): Boolean = enableHollowBlur

            override fun onHollowBlurAdded(centerX: Float, centerY: Float, width: Int, height: Int) {}

            override fun onHollowBlurRemoved() {}

            override fun onRegionSelected(regionIndex: Int, selectedRegion: DraroLioHollowView.Region2) {
                hideGuide()
                listener?.onRegionSelected(regionIndex, selectedRegion)
            }

            override fun onCustomRegionChanged(
                regionIndex: Int,
                customRegion: DraroLioHollowView.Region2,
                bitmap: Bitmap,
                added: Boolean,
            ) {
                hideGuide()
                listener?.onCustomRegionChanged(regionIndex, customRegion, bitmap, added)
            }
        })
    }

    fun getBinding(): PricelookupLayoutDraroLioHollowBinding = binding

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Whether the area outside the picked region is blurred. */
    fun setEnableHollowBlur(enable: Boolean) {
        enableHollowBlur = enable
    }

    fun setData(img: String, regions: List<DraroLioHollowView.Region2>) {
        binding.vHollow.setData(img, regions)
    }

    /** The result panel sliding over the image; once it settles after a slide the guide is hidden. */
    fun setSlidingLayout(layout: SlidingConstraintLayout) {
        slidingLayout = layout
        layout.addOnAnimationCompleteListener { hideGuide() }
    }

    fun cancelPendingHide() {
        handler.removeCallbacks(hideTask)
    }

    fun hideGuide() {
        cancelPendingHide()
        binding.vLottie.cancelAnimation()
        binding.vGuideLayout.visibility = View.GONE
        binding.vLottie.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        cancelPendingHide()
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
