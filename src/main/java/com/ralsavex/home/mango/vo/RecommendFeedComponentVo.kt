package com.ralsavex.home.mango.vo

/**
 * 模块数据
 */
class RecommendFeedComponentVo(
  cache: Boolean,
  val bottomTabVo: RecommendFeedTabVo?
) : CacheVo(cache = cache)
