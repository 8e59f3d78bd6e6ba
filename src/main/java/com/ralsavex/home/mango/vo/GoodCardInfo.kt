/*
 * Adds nothing to BaseGoodsVo beyond the Keep annotation.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.ralsavex.myself.vo.BaseGoodsVo

@Keep
class GoodCardInfo : BaseGoodsVo()
