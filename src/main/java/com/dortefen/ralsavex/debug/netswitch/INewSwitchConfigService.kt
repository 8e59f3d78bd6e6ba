/*
 * Declares a Retrofit GET to a fixed absolute URL, which overrides any base URL, returning the
 * switch config.
 */
package com.dortefen.ralsavex.debug.netswitch

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET as f_2

interface INewSwitchConfigService {

    @f_2("https://qaguest.example/api/changenginxenv/env/gettestenvlist")
    fun getNetSwitchConfig(): ZZCall<NetSwitchConfigVo>
}
