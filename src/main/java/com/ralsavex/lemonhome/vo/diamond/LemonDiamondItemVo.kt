/*
 * Describes one diamond entry with its post id, jump URL, picture URL and title, all nullable and
 * behind private setters, so only this class or reflection can write them.
 */
package com.ralsavex.lemonhome.vo.diamond

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class LemonDiamondItemVo {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var postId: String? = null
        private set

    var jumpUrl: String? = null
        private set

    var picUrl: String? = null
        private set

    var title: String? = null
        private set
}
