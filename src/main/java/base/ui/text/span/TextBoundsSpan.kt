package base.ui.text.span

import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineHeightSpan
import android.widget.TextView
import kotlin.math.absoluteValue

/**
 * Line height span that fits each line to the measured ink bounds of the text, so a TextView
 * without font padding shows no extra space above or below the glyphs. [rect] holds the bounds
 * measured with the view's paint when the text was set; [textView] gives the text size.
 */
class TextBoundsSpan(
    private val rect: Rect,
    private val textView: TextView,
    private val source: CharSequence
) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        val originLineHeight = fm.descent - fm.ascent
        // Target height is the text size, or the ink height if the glyphs are taller.
        val layoutHeight = textView.textSize.toInt().coerceAtLeast(rect.height())
        val topSpace = (fm.ascent - rect.top).absoluteValue
        val bottomSpace = fm.descent - rect.bottom
        val minInsertSpace = topSpace.coerceAtMost(bottomSpace)
        val needRemoveSpace = (originLineHeight - layoutHeight) / 2
        if (needRemoveSpace < minInsertSpace) {
            // Trim evenly while neither side would cut into the ink.
            fm.ascent += needRemoveSpace
            fm.descent -= needRemoveSpace
        } else if (topSpace < bottomSpace) {
            fm.ascent = rect.top
            fm.descent = fm.ascent + layoutHeight
        } else {
            fm.descent = rect.bottom
            fm.ascent = fm.descent - layoutHeight
        }
    }
}
