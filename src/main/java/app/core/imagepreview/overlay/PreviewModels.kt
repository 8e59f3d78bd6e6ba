package app.core.imagepreview.overlay

import com.ralsavex.module.imagepreviewoverlay.ImageDataVo

/**
 * An image of a tab with its position in that tab's image list (empty-url images are skipped, so
 * index may run ahead of the position in the filtered list).
 */
data class IndexedImage(val index: Int, val image: ImageDataVo)

/**
 * One page of the main image pager: the shown tab, the page's place within that tab, the image's
 * index in the tab's original list, and the image itself.
 */
data class PreviewPage(
    val tabIndex: Int,
    val pageInTab: Int,
    val imageIndex: Int,
    val image: ImageDataVo,
)

/**
 * A thumbnail of the current tab: its url and the page (within the tab) it opens.
 */
data class PreviewImage(
    val url: String?,
    val pageIndex: Int,
) {
    /** The thumb adapter's selection key: the same value as pageIndex. */
    val index: Int
        get() = pageIndex
}

/**
 * How many lines the title and the description may take under an image.
 */
data class TextLimits(
    val titleLines: Int,
    val descLines: Int,
)
