package app.media.model

import com.ralsavex.module.media.store.base.EditOptions
import com.ralsavex.module.media.store.base.TemplateModel

/**
 * The image side of a media picker launch: which sources are offered, how many photos may be
 * chosen, what the preview and editor allow, the templates and the image groups. Every value is
 * copied from the Builder at construction.
 */
class MediaPickerConfig private constructor(builder: Builder) {

    val supportAlbum = builder.supportAlbum
    val supportCapture = builder.supportCapture
    val maxSelectedCount = builder.maxSelectedCount
    val supportEdit = builder.supportEdit
    val supportEditBrush = builder.supportEditBrush
    val supportBoxSelection = builder.supportBoxSelection
    val supportBoxSelectionJumpUrl = builder.supportBoxSelectionJumpUrl
    val previewRatioType = builder.previewRatioType
    val isOpenGestureZoom = builder.isOpenGestureZoom
    val templates: List<TemplateModel>? = builder.templates
    val selectedIndex = builder.selectedIndex
    val allowPreview = builder.allowPreview
    val editOptions: EditOptions? = builder.editOptions
    val headerType = builder.headerType
    val description = builder.description
    val groupList: List<MediaPickerImageGroup>? = builder.groupList
    val businessSourceCode: String? = builder.businessSourceCode
    val saveToAlbum = builder.saveToAlbum

    /** Same value as [selectedIndex]: the template selected first. */
    val templateSelectedIndex: Int
        get() = selectedIndex

    /** Same list as [groupList]. */
    val imageGroups: List<MediaPickerImageGroup>?
        get() = groupList

    /** Same value as [maxSelectedCount]. */
    val maxPhotoCount: Int
        get() = maxSelectedCount

    /**
     * The defaults are the ones a web call gets for a value it leaves out: album and capture on,
     * 12 photos, editing on, no brush or box selection, preview ratio type 2, gesture zoom on.
     */
    class Builder {
        var supportAlbum: Boolean = true
        var supportCapture: Boolean = true
        var maxSelectedCount: Int = 12
        var supportEdit: Boolean = true
        var supportEditBrush: Boolean = false
        var supportBoxSelection: Boolean = false
        var supportBoxSelectionJumpUrl: String = ""
        var previewRatioType: Int = 2
        var isOpenGestureZoom: Boolean = true
        var templates: List<TemplateModel>? = null
        var selectedIndex: Int = 0
        var allowPreview: Boolean = false
        var editOptions: EditOptions? = null
        var headerType: Int = 0
        var description: String = ""
        var groupList: List<MediaPickerImageGroup>? = null
        var businessSourceCode: String? = null
        var saveToAlbum: Boolean = false

        fun build(): MediaPickerConfig = MediaPickerConfig(this)
    }

    companion object {
        /** Each call returns a new Builder, so settings never carry over from one config to the next. */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
