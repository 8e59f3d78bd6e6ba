/*
 * Pairs a cache flag for CacheVo with a nullable diamond area.
 */
package com.ralsavex.home.mango.vo

import com.ralsavex.home.lemon.vo.diamond.LemonDiamondAreaVo

class RecommendDiamondComponentVo(
  cache: Boolean,
  val diamondArea: LemonDiamondAreaVo?
) : CacheVo(cache = cache)
