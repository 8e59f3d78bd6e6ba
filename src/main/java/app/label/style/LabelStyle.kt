package app.label.style

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Style of a label.
 *
 * @param horizontalPadding 水平文字的内边距
 * @param height 文本高度
 * @param backgroundColor 背景色
 * @param rounded 是否圆角
 * @param alignEdge 是否标签按边对齐
 * @param maxLines 最大行数, 小于 0 时取 0
 */
class LabelStyle(
    val horizontalPadding: Int = 4,
    val height: Int = 36,
    @ColorInt val backgroundColor: Int = Color.argb(125, 0, 0, 0),
    val rounded: Boolean = true,
    val alignEdge: Boolean = true,
    maxLines: Int =0,
    shadowAlpha: Float = 0.65f,
    cornerScale: Float = 0.65f,
    val marginStart: Int = 0,
    val marginEnd: Int = 0
) {

    /**
     * Negative counts become 0, e.g. -3 gives 0.
     */
    val maxLines = maxLines.coerceAtLeast(0)
    /**
     * Clamped into 0..1, e.g. 1.4 gives 1 and -0.2 gives 0.
     */
    val shadowAlpha = shadowAlpha.coerceAtMost(1f).coerceAtLeast(0f)

    val cornerScale = cornerScale.coerceAtMost(1f).coerceAtLeast(0f)

}
