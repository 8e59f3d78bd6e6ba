/*
 * Declares one GET lookup that sends the metric as the "key" query parameter.
 */
package com.dortefen.ralsavex.debug.metric

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t

interface MetricPeggingService {

    /**
     * Retrofit uses an absolute URL like this one in place of the client's base URL.
     */
    @f_2("https://api.example/appsupport/unauth/m/analyzedata")
    fun analyzedata(@t("key") key: String): ZZCall<MetricPeggingDataVo>
}
