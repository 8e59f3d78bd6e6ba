/*
 * Declares the GET request that fetches the pop-channel configuration as a ConfigVo.
 */
package com.ralsavex.module.reach.net

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.reach.vo.ConfigVo
import retrofit2.http.GET

internal interface ConfigService {
    @GET("/zz/v2/zzlogic/popChannelConfig")
    fun popChannelConfig(): ZZCall<ConfigVo>
}
