package com.ralsavex.module.webview.debugger.network

import com.ralsavex.module.webview.debugger.databean.DevelopersInfoBean

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t

import retrofit2.Call

/**
 * Both the call and its response body are nullable, so callers must check each.
 */
interface ApiService {
    @f_2("appcicd/apptool/geturlmessage")
    fun queryDevelopersInfo(@t("url") url: String): Call<DevelopersInfoBean?>?
}
