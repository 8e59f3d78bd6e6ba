/*
 * Wraps one nullable recommend resource as its only field.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class LemonRecommendInfoVo {

    var appRecommendResource: LemonRecommendResourceVo? = null
}
