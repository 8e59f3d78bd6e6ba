/*
 * Retrofit API with one GET call that checks the app login state.
 */
package com.dortefen.ralsavex.utils

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET as f_2

interface IService {

    @f_2("/zz/transfer/verifyapplogin")
    fun checkSignInStatus(): ZZCall<Any>
}
