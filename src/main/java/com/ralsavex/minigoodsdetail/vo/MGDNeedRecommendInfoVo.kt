/*
 * Carries two nullable strings: the flag for whether to request recommendations and the
 * end-of-scroll hint text. Outside code can only read them.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 页面滚动到底部，猜你喜欢的请求标志位封装
 */
@Keep
class MGDNeedRecommendInfoVo {
    /**
     * 是否需要请求推荐
     */
    var needRecommend: String? = null
        private set

    /**
     * 滑动到头提示语文案
     */
    var text: String? = null
        private set
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
