package app.media.store.shared.picker.common.model

/**
 * The selection box of the box-selection overlay, in view pixels: its top-left corner, its size,
 * and the stroke width its border is drawn with. right and bottom follow from the size.
 */
data class TabTextHelper(
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float,
    val strokeWidth: Float
) {
    val right: Float
        get() = left + width

    val bottom: Float
        get() = top + height
}
