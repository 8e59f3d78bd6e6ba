/*
 * Gives the feed's ordinary goods item its own @Keep type, adding nothing to BaseGoodsVo.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
class MyselfFeedGoodsVo : BaseGoodsVo()
