package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

/**
 * <br>分类: 自定义 -> 漫游列表vo
 */
@Keep
data class PriceInfo(
  /** 累计收益*/
  val text: String,
  /** 标记基准汇率*/
  val type: Double,
  /** 价格收益*/
  val value: String,
  /** 当前币种价格收益*/
  val priceText: String,
  /** 当前币种*/
  val currencyType: String
) {

}
