package app.image.compress

import android.graphics.Bitmap
import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect

/**
 * Description:
 * 压缩参数
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class CompressOptions {
    var srcPath: String? = null
    var destPath: String? = null
    var width = 0
    var height = 0
    var scale = 0f
    var format: Bitmap.CompressFormat? = null
    var source = ImageSource2()
    /** 图片最大大小值 */
    var maxFileSize = MAX_FILE_SIZE
    /** 图片质量 */
    var quality = 32
    /** Upload scene the compression runs for (reported with failures). */
    var scene: String? = null
    /** Same value as [scale]: the longest-side boundary the image is scaled into. */
    var maxBoundary: Float
        get() = scale
        set(value) { scale = value }
    /** Same value as [format]. */
    var compressFormat: Bitmap.CompressFormat?
        get() = format
        set(value) { format = value }
    /** Same value as [maxFileSize]: the largest side length allowed after scaling. */
    var sideLengthMaxLimit: Float
        get() = maxFileSize
        set(value) { maxFileSize = value }

    class CompressOptionsBuilder {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        var srcPath: String? = null
        var destPath: String? = null
        /**
         * The builder has a maximum width but no height or scale; those are set only on the
         * options.
         */
        var maxWidth = 1280f
        var format = Bitmap.CompressFormat.JPEG
        var maxFileSize = MAX_FILE_SIZE
        /**
         * Same default as the options' quality; keep the two values in sync.
         */
        var quality = 32
        var scene: String? = null
        /** Same value as [maxWidth]. */
        var maxBoundary: Float
            get() = maxWidth
            set(value) { maxWidth = value }
        /** Same value as [format]. */
        var compressFormat: Bitmap.CompressFormat
            get() = format
            set(value) { format = value }
        /** Same value as [maxFileSize]. */
        var sideLengthMaxLimit: Float
            get() = maxFileSize
            set(value) { maxFileSize = value }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /** 最大的文件大小 */
        const val MAX_FILE_SIZE = 29999f
    }
}
