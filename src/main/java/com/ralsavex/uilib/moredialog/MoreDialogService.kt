/*
 * Retrofit declaration of one form-encoded POST that sends pageId, extend and custom as fields and
 * returns a ZZCall of MoreDialogVo.
 */
package com.ralsavex.uilib.moredialog

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

interface MoreDialogService {

    @e_2
    @o_2("/zzopen/userplatform/getmoreitemcomponent")
    fun getMoreDialogVoByZPMPageId(@c_2("pageId") zpmPageId: String, @c_2("extend") extend: String, @c_2("custom") custom: String): ZZCall<MoreDialogVo>
}
