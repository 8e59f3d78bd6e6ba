/*
 * Base for result items holding text plus optional category, brand, model and parameter data;
 * concrete subclasses must implement convert2ListEntry.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
abstract class BaseResultItem(
    val text: String? = null,
    val categoryInfo: CategoryInfo? = null,
    val brandInfo: BrandInfo? = null,
    val modelInfo: ModelInfo? = null,
    val param: Params? = null
) : IConvert2ListEntry
