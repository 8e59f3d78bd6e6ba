/*
 * Converts dp to pixels and places a square resource icon, sized in dp, above a TextView's text.
 */
package media.ui.text

import android.content.res.Resources
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

fun Resources.dpToPx(dp: Int): Int {
    // Truncates toward zero, so 1 dp at density 1.5 gives 1 px.
    return (dp * displayMetrics.density).toInt()
}

fun TextView.setCompoundIcon(iconRes: Int, sizeDp: Int, paddingDp: Int) {
    val res = resources
    val drawable = ResourcesCompat.getDrawable(res, iconRes, null)?.apply {
        setBounds(0, 0, resources.dpToPx(sizeDp), resources.dpToPx(sizeDp))
    }

    // setCompoundDrawables uses the drawable's bounds as they are, so they must be set first.
    setCompoundDrawables(null, drawable, null, null)
    compoundDrawablePadding = resources.dpToPx(paddingDp)
}
