/*
 * Declares two form-encoded Retrofit POSTs for the message center whose response bodies are left
 * untyped as Any.
 */
package com.ralsavex.module.im.common.request

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

interface MessageCenter {

    /**
     * 开启、关闭消息型订阅
     * @param msgId：消息型id
     */
    @e_2
    @o_2("zz/v2/zzusercenter/updateimsilentset")
    fun modifyMsgSubscribe(@c_2("status") status: String, @c_2("id") msgId: String) : ZZCall<Any>

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @e_2
    @o_2("zz/v2/zzinfologic/uppushwechatguide")
    fun followWechatShown(@c_2("type") type: String) : ZZCall<Any>
}
