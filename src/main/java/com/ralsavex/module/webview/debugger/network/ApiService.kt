package com.ralsavex.module.webview.debugger.network

import com.ralsavex.module.webview.debugger.databean.DevelopersInfoBean

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t

import retrofit2.Call

/**
 * The developers of a page url, from the app tool service. The response body may be null.
 */
interface ApiService {
    @f_2("appcicd/apptool/geturlmessage")
    fun queryDevelopersInfo(@t("url") url: String): Call<DevelopersInfoBean>
}
