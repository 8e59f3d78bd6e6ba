package app.media.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.media.store.base.TemplateModel

/**
 * Every value is copied from the Builder at construction. Changing that Builder later does not
 * affect a config that was already built.
 */
class PickerConfig private constructor(builder: Builder) {

    val enableCrop = builder.enableCrop
    val enableCompress = builder.enableCompress
    val quality = builder.quality
    val maxDurationSeconds = builder.maxDurationSeconds
    val minCount = builder.minCount
    val showCamera = builder.showCamera
    val spanCount = builder.spanCount
    val bitrate = builder.bitrate
    val template: TemplateModel? = builder.template
    val compress = builder.compress
    val maxCount = builder.maxCount
    val maxSizeMB = builder.maxSizeMB
    val minCompressSize = builder.minCompressSize
    val aspectRatioType = builder.aspectRatioType
    val saveToAlbum = builder.saveToAlbum

    /**
     * The defaults are quality 100, 30 seconds, 2 to 3 items, 4 columns, bitrate 9600, no
     * template, 100 MB at most, compression from 4 MB, aspect ratio type 3 and no saving to the
     * album. build passes them through as set, without checking them against each other.
     */
    class Builder {
        var enableCrop: Boolean = false
        var enableCompress: Boolean = false
        var quality: Int = 100
        var maxDurationSeconds: Int = 30
        var minCount: Int = 2
        var showCamera: Boolean = false
        var spanCount: Int = 4
        var bitrate: Int = 9600

        var template: TemplateModel? = null
        var compress: Boolean = false
        var maxCount: Int = 3

        /** Largest video accepted, in MB. */
        var maxSizeMB: Int = 100

        /** Videos from this size on, in MB, are compressed when compress is on. */
        var minCompressSize: Int = 4

        /** Crop ratio type of the video recorder; 1 and 2 pick 1:1 and 3:4, anything else 9:16. */
        var aspectRatioType: Int = 3

        /** Whether a recorded video is also saved to the album. */
        var saveToAlbum: Boolean = false

        fun build(): PickerConfig {
            // A patch that claims this method supplies the config instead.
            val result = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                65913,
                emptyArray<Class<*>>(),
                PickerConfig::class.java
            )
            if (result.isSupported) {
                return result.result as PickerConfig
            }
            return PickerConfig(this)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object ConfigFactory {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Each call returns a new Builder, so settings never carry over from one config to the
         * next.
         */
        fun newBuilder(): Builder {
            val result = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                65914,
                emptyArray<Class<*>>(),
                Builder::class.java
            )
            if (result.isSupported) {
                return result.result as Builder
            }
            return Builder()
        }
    }
}
