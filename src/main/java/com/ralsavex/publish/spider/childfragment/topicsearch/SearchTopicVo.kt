package com.ralsavex.publish.spider.childfragment.topicsearch

/**
 * 搜索话题参数
 */
data class SearchTopicVo(
    val cateId: String?,
    val brandId: String?,
    val keyword: String?,
)
