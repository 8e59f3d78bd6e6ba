/*
 * An image view subclass that carries a per-view load task record holding an id, a file path, an
 * optional download callback and a status code that starts at load start. recycle() clears the
 * view through the superclass and then swaps in a shared placeholder task, so state from the old
 * image does not stay on the view.
 */
package com.ralsavex.module.subsamplingscaleimageview

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

import app.log.ZLog
import lib.core.module.filetransfer.callback.DownloadCallback
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

@Keep
class ZZSubsamplingScaleImageView : SubsamplingScaleImageView {

    @Keep
    class LoadTask(private val imageId: String) {

        companion object {
            const val STATUS_LOAD_START = 1
            const val STATUS_LOAD_COMPLETE = 2
            const val STATUS_LOAD_ERROR = 3
        }

        var imageFilePath: String? = null

        var imageDownloadListener: DownloadCallback? = null
            set(value) {
                field = value
                // Every assignment is traced, including clearing the listener to null.
                ZLog.traceFormat("ImageDownloadDebug setListener= %s", value)
            }

        var imageStatus: Int = STATUS_LOAD_START

        /**
         * Matches on the id alone; path, listener and status play no part.
         */
        fun isSameId(imageId: String) = this.imageId == imageId
    }

    /**
     * The placeholder is one companion-level instance, so every view that holds it sees any field
     * set on it.
     */
    var imageLoadTask: LoadTask = EMPTY_LOAD_TASK

    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context) : super(context)


    override fun recycle() {
        // The superclass is recycled first; only then is the task reset.
        super.recycle()
        imageLoadTask = EMPTY_LOAD_TASK
    }

    companion object {
        private val EMPTY_LOAD_TASK = LoadTask("")
    }
}
