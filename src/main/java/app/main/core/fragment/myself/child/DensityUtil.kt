// dp to px for the V4 my page's sections (MyselfNewUserBenefitsZone card sizes), on the built DpConverter.
package app.main.core.fragment.myself.child

import app.imagelookup.ui.DpConverter

object DensityUtil {
    fun dp2px(dp: Int): Int = DpConverter.dp2px(dp.toFloat())
}
