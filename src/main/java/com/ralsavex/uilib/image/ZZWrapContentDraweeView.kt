/*
 * Drawee view that builds each image request through the pipeline controller with a listener
 * constructed around this view, plus an open hook that sizes the view to a decoded image's pixel
 * dimensions.
 */
package com.ralsavex.uilib.image

import android.content.Context
import android.net.Uri
import android.util.AttributeSet

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.image.ImageInfo

import app.imagepipeline.WrapContentImageListener

open class ZZWrapContentDraweeView : ZZSimpleDraweeView {
    constructor(context: Context) : super(context) {
    }

    /**
     * Writes straight into the current layoutParams, so they must already be set; e.g. 300x150
     * gives width 300, height 150, ratio 2.0.
     */
    open fun resizeToImage(info: ImageInfo?) {
        info?.run {
            layoutParams.width = width
            layoutParams.height = height
            aspectRatio = width.toFloat() / height
        }
    }

    /**
     * Built once at construction and reused for every controller this view creates.
     */
    val controllerListener: ControllerListener<Any> = WrapContentImageListener(this)

    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        val builder = controllerBuilder as PipelineDraweeControllerBuilder
        // The builder takes only a non-null caller context; a null one leaves it as it was.
        if (callerContext != null) {
            builder.setCallerContext(callerContext)
        }
        // Passing the old controller lets the builder reuse it, and animated images start playing
        // without a separate call.
        val controller: com.facebook.drawee.interfaces.DraweeController = builder
                .setControllerListener(controllerListener)
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build()
        setController(controller)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}
}
