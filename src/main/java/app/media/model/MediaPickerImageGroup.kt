package app.media.model

import com.ralsavex.module.media.store.base.TemplateModel

/**
 * One group of the media picker's images, as the web caller describes it: its own templates and
 * the template selected first, how many photos it takes, which sources it allows, the watermark
 * and compress settings of its photos, and whether it is the group shown first.
 */
data class MediaPickerImageGroup(
    val groupId: String,
    val groupName: String,
    val templatesList: List<TemplateModel>?,
    val templateSelectedIndex: Int = 0,
    val maxPhotoCount: Int,
    val supportAlbum: Boolean = true,
    val supportCapture: Boolean = true,
    val needTimeWatermark: Boolean = false,
    val needCompress: Boolean? = null,
    val maxSizeWithoutCompressMB: Int? = null,
    val maxBoundary: Int? = null,
    val selected: Boolean = false,
) {
    /** Same list as [templatesList]. */
    val templates: List<TemplateModel>?
        get() = templatesList

    /** Same value as [maxPhotoCount]. */
    val maxSelectedCount: Int
        get() = maxPhotoCount
}
