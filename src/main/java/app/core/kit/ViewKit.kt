package app.core.kit

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.resources.dimen.DimenUtil

/**
 * Margins in dp, turned into px when a view is built with them.
 */
data class Spacing(
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
)

/**
 * Builds a wrap-content TextView with [text]. [textSize] is in sp and [minWidth] in px; a null
 * [bgDrawable] leaves the background unset and a null [margin] leaves no margins.
 */
fun Context.createTextView(
    text: CharSequence?,
    textSize: Float = 14f,
    minWidth: Int = 0,
    bgDrawable: Drawable? = null,
    gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL,
    margin: Spacing? = null,
): TextView {
    val view = TextView(this)
    view.text = text
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    view.minWidth = minWidth
    view.minimumWidth = minWidth
    if (bgDrawable != null) {
        view.background = bgDrawable
    }
    view.gravity = gravity
    val params = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    if (margin != null) {
        params.setMargins(
            DimenUtil.dpToPxInt(margin.left),
            DimenUtil.dpToPxInt(margin.top),
            DimenUtil.dpToPxInt(margin.right),
            DimenUtil.dpToPxInt(margin.bottom)
        )
    }
    view.layoutParams = params
    return view
}
