/*
 * Routes a tap on the seller info to one of two pages, chosen by whether moreInfoDesc is set.
 */
package app.eagle.detail.top

import android.view.View
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment
import com.dortefen.ralsavex.vo.info.InfoDetailExtraSellerInfoVo
import app.router.RouteHelper

/**
 * 统一跳转
 */
class SellerInfoClickListener(
    private val sellerInfo: InfoDetailExtraSellerInfoVo,
    private val fragment: EagleInfoDetailUserFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without moreInfoDesc, it opens the info-detail page for this infoId; otherwise it opens
        // the person-home page, which needs infoDetailVo to be non-null or the !! throws.
        if (sellerInfo.moreInfoDesc.isNullOrEmpty()) {
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core").setPageType("infoDetail").setAction("jump")
                .putString("infoId", sellerInfo.infoId)
                .putString("FROM", "55")
                .putString("metric", sellerInfo.metric ?: "")
                .jump3(fragment.activity)
        } else {
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core").setPageType("personHome").setAction("jump")
                .putLong("uid", fragment.infoDetailVo!!.uid)
                .putString("jumpFrom", "101")
                .jump3(fragment.activity)
        }
    }
}
