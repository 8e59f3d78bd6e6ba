/*
 * Brand card entry with infoId, image, jump URL, two price strings, metric, title, score, label
 * position and extra price data; its hasReport is a plain var, not transient.
 */
package com.ralsavex.home.lemon.vo.feed

import com.ralsavex.module.meltevio.data.element.LabelModelVo

class LemonBrandMelteVioVo {
    var cardInfoType: String? = null
        private set
    var infoId: String? = null
        private set
    var infoImage: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var price: String? = null
        private set
    var priceF: String? = null
        private set
    var metric: String? = null
        private set
    var title: String? = null
        private set
    var score: String? = null
        private set
    var labelPosition: LabelModelVo? = null
        private set
    /**
     * Its type and lineation strings are classified by the ExtraPriceInfoVo checks.
     */
    var extraPriceInfo: ExtraPriceInfoVo? = null
        private set
    var moduleTitle: String? = null
        private set

    /**
     * 此信息Vo是否有打过埋点
     * true:已打过；
     * false：未打过；
     */
    var hasReport: Boolean = false

}
