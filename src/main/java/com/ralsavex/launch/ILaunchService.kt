package com.ralsavex.launch

import com.dortefen.ralsavex.vo.LaunchAdVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import q.a0.f_2

interface ILaunchService {
    /**
     * The path is appended to the base URL configured for this service.
     */
    @f_2("/zz/v2/zzlogic/getOpenScreen")
    fun getLaunchAd(): ZZCall<LaunchAdVo>
}
