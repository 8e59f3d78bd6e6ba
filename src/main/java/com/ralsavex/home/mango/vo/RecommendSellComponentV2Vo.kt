package com.ralsavex.home.mango.vo

import com.ralsavex.home.lemon.vo.bm.LemonBMAreaV2Vo

/**
 * <br>分类: 自定义 -> 区域V2  数据
 */
class RecommendSellComponentV2Vo(
  cache: Boolean,
  val bmAreaV2: LemonBMAreaV2Vo?
) : CacheVo(cache = cache)
