/*
 * Wraps a nullable brand list, a cache flag and a report flag that starts false.
 */
package com.ralsavex.home.mango.vo

import com.ralsavex.home.lemon.vo.brand.LemonBrandVo

class RecommendBrandComponentVo(
  cache: Boolean,
  /** 当前区域是否上报过 */
  var hasReport: Boolean = false,
  val brandList: List<LemonBrandVo>?
) : CacheVo(cache = cache)
