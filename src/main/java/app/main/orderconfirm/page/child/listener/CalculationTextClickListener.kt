package app.main.orderconfirm.page.child.listener

import android.view.View
import app.router.RouteHelper
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment

/**
 * Click on the instalment calculation line: opens the page that explains how the instalments are
 * calculated (the pay method data's calculationUrl).
 */
class CalculationTextClickListener(private val fragment: OrderConfirmStagingPayFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val url = fragment.instalmentPayMethodVo?.calculationUrl
        if (url.isNullOrEmpty()) {
            return
        }
        RouteHelper.parseRouteBusFromString(url).navigate(fragment.parentFragment)
    }
}
