package com.ralsavex.home.mango.vo

import com.ralsavex.home.lemon.vo.newcomer.LemonNewComerVo

/**
 * 新人入驻
 */
class RecommendNewComerComponentVo(
  cache: Boolean,
  val newPersonArea: LemonNewComerVo?
) : CacheVo(cache = cache)
