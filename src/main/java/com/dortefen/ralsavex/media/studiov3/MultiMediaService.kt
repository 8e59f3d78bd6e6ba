/*
 * Declares a Retrofit GET endpoint that returns the photo tab configuration wrapped in a ZZCall.
 */
package com.dortefen.ralsavex.media.studiov3

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET as f_2

interface MultiMediaService {
    @f_2("/zz/v2/zzpost/getphototabconfigv2")
    fun getPhotoTabConfigV2(): ZZCall<PhotoTabConfigV2>
}
