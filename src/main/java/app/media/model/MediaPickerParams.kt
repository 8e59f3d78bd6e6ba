package app.media.model

import com.ralsavex.module.media.store.picker.IPreUploader
import com.ralsavex.module.privacy.permission.UsageScene

/**
 * Everything one media picker launch is started with: the image config, the video options, the
 * pre-uploader that starts uploads while the user is still choosing, the privacy usage scene of
 * the camera and album permissions, and the tab shown first.
 */
class MediaPickerParams private constructor(builder: Builder) {

    val config: MediaPickerConfig = builder.config
    val options: PickerConfig = builder.options
    val preUploader: IPreUploader? = builder.preUploader
    val usageScene: UsageScene? = builder.usageScene
    /** The tab shown first, or null for the picker's own choice. */
    val defaultTab: Int? = builder.defaultTab

    /** Same as [preUploader]. */
    val uploader: IPreUploader?
        get() = preUploader

    class Builder {
        var config: MediaPickerConfig = MediaPickerConfig.builder().build()
            private set
        var options: PickerConfig = PickerConfig.newBuilder().build()
            private set
        var preUploader: IPreUploader? = null
        var usageScene: UsageScene? = null
            private set
        var defaultTab: Int? = null
            private set

        fun setConfig(config: MediaPickerConfig): Builder = apply { this.config = config }

        fun setOptions(options: PickerConfig): Builder = apply { this.options = options }

        fun setUsageScene(usageScene: UsageScene?): Builder = apply { this.usageScene = usageScene }

        fun setDefaultTab(defaultTab: Int): Builder = apply { this.defaultTab = defaultTab }

        fun build(): MediaPickerParams = MediaPickerParams(this)
    }

    companion object {
        /** Each call returns a new Builder with the default image config and video options. */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
