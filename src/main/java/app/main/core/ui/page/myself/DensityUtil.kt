// View show/hide helpers of the V4 my page wallet section (MySelfMyWalletFragment), on the shared DensityUtils.
package app.main.core.ui.page.myself

import android.view.View
import app.base.core.ui.extension.util.DensityUtils

object DensityUtil {

    /** Shows [view], or hides it without keeping its space. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        DensityUtils.setVisible(view, visible, false)
    }

    /** Shows [view], or hides it keeping its space when [keepSpace] is true. */
    @JvmStatic
    fun toggleVisible(view: View?, visible: Boolean, keepSpace: Boolean) {
        DensityUtils.setVisible(view, visible, keepSpace)
    }
}
