// Shows label ids in a label layout through the app's NormalLabelController; KickFeedCommonGoodDelegate fills its service and ad label rows with it.
package shared.lib.uikit.label

import app.image.NormalLabelController
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout

object LabelsViewHelper {

    @JvmStatic
    fun bind(layout: ZZLabelsNormalLayout): Binder = Binder(layout)

    class Binder(layout: ZZLabelsNormalLayout) {
        private val controller = NormalLabelController(layout)
        var labelList: List<String>? = null

        /** Ad labels are redrawn on every bind, as the search result card's ad labels are. */
        var showAsAd = false

        fun setMaxCount(count: Int): Binder {
            controller.setMaxCount(count)
            return this
        }

        fun show() {
            controller.labelNames = labelList
            controller.forceRefresh = showAsAd
            controller.show()
        }
    }
}
