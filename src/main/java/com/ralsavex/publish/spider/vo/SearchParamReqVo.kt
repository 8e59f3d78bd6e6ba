/*
 * Holds nullable category, brand, series, model, param and type values for a search parameter
 * request.
 */
package com.ralsavex.publish.spider.vo

data class SearchParamReqVo(
    val pgCateId: String?,
    val pgBrandId: String?,
    val pgSeriesId: String?,
    val pgModelId: String?,
    val pgParamId: String?,
    val type: String?,
)
