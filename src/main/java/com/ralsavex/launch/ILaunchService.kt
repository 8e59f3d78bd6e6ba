/*
 * Retrofit GET endpoint that fetches the open-screen launch ad as a LaunchAdVo wrapped in ZZCall.
 */
package com.ralsavex.launch

import com.dortefen.ralsavex.vo.LaunchAdVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET

interface ILaunchService {
    @GET("/zz/v2/zzlogic/getOpenScreen")
    fun getLaunchAd(): ZZCall<LaunchAdVo>
}
