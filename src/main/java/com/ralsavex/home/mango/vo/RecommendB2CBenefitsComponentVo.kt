/*
 * Pairs a cache flag for CacheVo with a nullable B2C area.
 */
package com.ralsavex.home.mango.vo

import com.ralsavex.home.lemon.vo.b2c.LemonB2CAreaVo

class RecommendB2CBenefitsComponentVo(
  cache: Boolean,
  val b2cArea: LemonB2CAreaVo?
) : CacheVo(cache = cache)
