/*
 * Declares a Retrofit endpoint that posts a scanned QR code's URL, scan source and source code as
 * a form and returns the jump result wrapped in a ZZCall of QrScanJumpVo.
 */
package com.ralsavex.module.ar.service

import com.ralsavex.module.ar.model.QrScanJumpVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

/**
 * Each argument is sent as a form field with the quoted name, and Retrofit leaves a field out of
 * the body when its value is null.
 */
interface IService {

    /**
     * 请求二维码跳转信息
     * @param currentUrl 二维码地址
     * @param sourceType 扫码来源
     */
    @o_2("/zzopen/ptlogic/qrjump")
    @e_2
    fun requestQRJumpInfo(@c_2("currentUrl") currentUrl: String?,
                          @c_2("sourceType") sourceType: String?,
                          @c_2("sourceCode") sourceCode: String?): ZZCall<QrScanJumpVo>

}
