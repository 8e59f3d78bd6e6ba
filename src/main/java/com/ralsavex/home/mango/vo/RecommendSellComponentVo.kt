package com.ralsavex.home.mango.vo

import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo

/**
 * <br>分类: 自定义 -> 定制加载的分区数据类
 */
class RecommendSellComponentVo(
  cache: Boolean,
  val bmArea: LemonBMAreaVo?
) : CacheVo(cache = cache)
