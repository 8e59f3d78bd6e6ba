package com.ralsavex.module.image.editor.ui.tools.shape

/**
 * The shapes the shape tool offers, in the order of its list: arrow, rectangle, oval.
 */
enum class ShapeToolType {
    ARROW,
    RECT,
    OVAL
}
