package com.ralsavex.ad

/**
 * 广告适配器的标记接口
 */
interface ZZAdAdapter
