/*
 * Single collection card item: infoId, metric, image, jump URL, score and an ActInfoVo, all
 * settable only inside the class and null by default.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

import com.ralsavex.bestchoice.vo.ActInfoVo

@Keep
class LemonCollectMelteVioVo {
    var infoId: String? = null
        private set
    var metric: String? = null
        private set
    var infoImage: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var score: String? = null
        private set
    var actInfo: ActInfoVo? = null
        private set
}
