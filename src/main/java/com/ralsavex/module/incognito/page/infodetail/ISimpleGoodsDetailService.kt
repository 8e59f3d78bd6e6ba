/*
 * Declares a Retrofit GET call that fetches a simple goods detail response for one infoId query
 * value.
 */
package com.ralsavex.module.incognito.page.infodetail

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET
import retrofit2.http.Query

interface ISimpleGoodsDetailService {
  @GET("/zz/v2/zzinfologic/getsimplegoodsdetail")
  fun getSimpleGoodsDetail(@Query("infoId") infoId: String): ZZCall<SimpleGoodsDetailResponseVo>
}
