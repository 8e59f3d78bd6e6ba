/*
 * Retrofit interface declaring one GET call that sends a page address as the url query parameter
 * and yields DevelopersInfoBean.
 */
package com.ralsavex.module.rn.debugger.network

import com.ralsavex.module.rn.debugger.databean.DevelopersInfoBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

	// 查询 rn 页面 开发者的接口
	@GET( "appcicd/apptool/geturlmessage" )
	fun queryDevelopersInfo( @Query("url") url: String ): Call<DevelopersInfoBean>
}
