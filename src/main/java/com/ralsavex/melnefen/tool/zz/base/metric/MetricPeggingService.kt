/*
 * Declares two parameterless Retrofit GET endpoints, through the f_2 alias, that each return a
 * ZZCall wrapping MetricPeggingBusCodeVo.
 */
package com.ralsavex.melnefen.tool.zz.base.metric

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET as f_2

interface MetricPeggingService {

    @f_2(value = "/zz/v2/zzlogic/joinmanalyzation")
    fun joinmanalyzation():
            ZZCall<MetricPeggingBusCodeVo>

    @f_2(value = "/zz/v2/zzlogic/unjoinmanalyzation")
    fun unjoinmanalyzation():
            ZZCall<MetricPeggingBusCodeVo>
}
