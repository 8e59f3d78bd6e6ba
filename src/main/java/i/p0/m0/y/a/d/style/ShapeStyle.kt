/*
 * Holds mutable brush settings for drawing: shape type, stroke width, optional alpha and color,
 * with a chainable setter for the shape type.
 */
package i.p0.m0.y.a.d.style

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import com.ralsavex.module.image.editor.logic.shape.ShapeType

/**
 * 涂鸦时的笔触样式
 *
 */
class ShapeStyle {
    /**
     * @see ShapeType
     */
    @JvmField
    var shapeType: ShapeType = ShapeType.Default

    /**
     * Assigns the field and returns this style for chaining.
     */
    fun setShapeType(type: ShapeType): ShapeStyle {
        shapeType = type
        return this
    }

    /**
     * 笔触粗细
     */
    var strokeWidth = 25f

    /**
     * 笔触透明度
     */
    @IntRange(from = 0, to = 255)
    var alpha: Int? = null

    /**
     * 笔触颜色
     */
    @ColorInt
    var color = Color.BLACK

}
