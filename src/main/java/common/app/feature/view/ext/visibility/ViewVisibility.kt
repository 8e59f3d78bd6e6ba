package common.app.feature.view.ext.visibility

import android.view.View

/**
 * Shows the view (VISIBLE) when [show] is true, otherwise removes it from the layout (GONE).
 */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
