/*
 * Collection card with a title, jump URL and item list; only hasReport is publicly writable.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class LemonCollectCardVo {

    var hasReport = false
    var title: String? = null
        private set
    var jumpUrl: String? = null
        private set

    var infoList: List<LemonCollectMelteVioVo>? = null
        private set
}
