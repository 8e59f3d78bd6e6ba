package com.ralsavex.imagepricelookup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import app.drarolio.listener.PreviewTouchListener
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.imagepricelookup.model.ImageInfo

/**
 * Shows the photo being recognised (taken or picked) in place of the camera. The page loads the
 * picture into [imageView], keeps its [imageInfo] here and is told through [PreviewListener];
 * a tap on the picture is reported as [PreviewListener.onImageClick].
 */
class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface PreviewListener {
        fun onImageLoaded(imageInfo: ImageInfo)

        fun onImageLoadError(imageInfo: ImageInfo, error: String)

        fun onImageSourceToggled(isUsingCdnImage: Boolean, imageInfo: ImageInfo)

        fun onImageSourceToggleFailed(error: String)

        fun onImageClick(imageInfo: ImageInfo)
    }

    val imageView: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /** The picture shown now; null until the page sets one. */
    var imageInfo: ImageInfo? = null

    @JvmField
    var listener: PreviewListener? = null

    @JvmField
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val info = imageInfo ?: return false
            listener?.onImageClick(info)
            return true
        }
    })

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnTouchListener(PreviewTouchListener(this))
    }

    fun setListener(listener: PreviewListener?) {
        this.listener = listener
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
