/*
 * Wraps one nullable RightCover holding province, city and area ids as strings.
 */
package com.dortefen.ralsavex.vo

import androidx.annotation.Keep

@Keep
class RightCoverVo{
    val rightCover:RightCover? = null
    @Keep
    class RightCover{
      val provinceId:String? = null
      val cityId:String? = null
      val areaId:String? = null
    }
}
