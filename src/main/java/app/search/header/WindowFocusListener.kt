/*
 * Unregisters itself from the input's tree observer the first time the window gains focus, so it
 * acts only once. It then posts a focus-input task unless the search type menu is showing.
 */
package app.search.header

import android.view.ViewTreeObserver
import com.ralsavex.search.v3.header.HeaderViewBuilder

class WindowFocusListener(
    private val builder: HeaderViewBuilder,
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            builder.getBinding().input.viewTreeObserver.removeOnWindowFocusChangeListener(this)
            if (!builder.searchTypeMenu.shown) {
                builder.getBinding().input.post(FocusInputRunnable(builder))
            }
        }
    }
}
