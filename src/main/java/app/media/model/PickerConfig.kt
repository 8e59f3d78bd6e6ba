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

    /**
     * The defaults are quality 100, 30 seconds, 2 to 3 items, 4 columns, bitrate 9600 and no
     * template. build passes them through as set, without checking them against each other.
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
