/*
 * Gives the first edge-aligned label in each of two lists the same maximum width. Both texts are
 * measured with one shared 10 dp paint, and the larger width plus a 1.5 dp margin is set on both.
 */
package app.label.price

import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import app.resources.dimen.DimenUtil
import com.ralsavex.module.meltevio.data.element.LabelModelVo

object EdgeAlignHelper {

    private val alignExtraWidth = DimenUtil.dpDoubleToPxFloat(1.5)

    private val textPaint = TextPaint().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            typeface = Typeface.create(null, 300, false)
        }
        textSize = DimenUtil.dpIntToPxFloat(10)
    }

    fun alignEdgeLabels(
        leftLabels: List<LabelModelVo.ServiceLabelInfo>?,
        rightLabels: List<LabelModelVo.ServiceLabelInfo>?
    ) {
        // Nothing happens unless both sides have labels; a side with no edge-align label counts as
        // width 0.
        if (leftLabels.isNullOrEmpty() || rightLabels.isNullOrEmpty()) return
        val left = leftLabels.find { it.isEdgeAlignLabel }
        val right = rightLabels.find { it.isEdgeAlignLabel }
        val maxWidth =
            maxOf(left?.getEdgeAlignTextWidth(textPaint) ?: 0f, right?.getEdgeAlignTextWidth(textPaint) ?: 0f) + alignExtraWidth
        // The width is truncated to Int, so 40.7 px becomes 40.
        left?.setMaxWidth(maxWidth.toInt())
        right?.setMaxWidth(maxWidth.toInt())
    }
}
