/*
 * Retrofit GET for one page of the anonymous home waterfall: pageNum and pageSize go as query
 * parameters, with pageSize defaulting to 20.
 */
package com.ralsavex.module.incognito.page.home

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET
import retrofit2.http.Query

internal interface IncognitoHomeRequests {

    /**
     * 匿名首页-瀑布流商品
     *
     * @param pageNum   分页号
     * @param pageSize  分页大小
     */
    @GET("/zz/v2/zzinfoshow/getsimpleindexpage")
    fun getSimpleIndexPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): ZZCall<IncognitoHomeResponse>

}
