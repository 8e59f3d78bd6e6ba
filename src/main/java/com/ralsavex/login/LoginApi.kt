/*
 * Retrofit GET endpoint that fetches the new-user login dialog data, returned as a ZZCall.
 */
package com.ralsavex.login

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET as f_2

interface LoginApi {
    @f_2("/zz/v2/zzlogic/querycouponforlogin")
    fun getNewUserLoginDialog(): ZZCall<NewUserLoginDialogUiData>
}
