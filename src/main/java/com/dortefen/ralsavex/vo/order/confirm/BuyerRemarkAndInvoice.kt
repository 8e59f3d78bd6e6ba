/*
 * Carries the buyer remark row texts, an existing remark and an existing invoice. All four
 * properties start null, and their private setters give code outside the class read-only access.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class BuyerRemarkAndInvoice {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 買家留言文案，靠左顯示，例如：買家留言(選填)
     */
    var leftText: String? = null
        private set

    /**
     * 買家留言文案，靠右顯示
     */
    var rightText: String? = null
        private set

    /**
     * 買家留言留言信息，已有留言時展示
     */
    var buyerRemark: ConfirmOrderLeaveMsgVo? = null
        private set

    /**
     * 發票信息，已有發票時展示
     */
    var invoiceDisplayDTO: SellerDisplayItem? = null
        private set

}
