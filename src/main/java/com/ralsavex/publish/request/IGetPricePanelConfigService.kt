/*
 * Retrofit interface that fetches the price panel configuration as a ZZCall.
 */
package com.ralsavex.publish.request

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t

interface IGetPricePanelConfigService {

    /**
     * Sends a GET request with pgCateId and priceF as query parameters.
     */
    @f_2("/zz/v2/zzpost/getpricepanelconfig")
    fun getPricePanelConfig(@t("pgCateId") pgCateId: String,
                            @t("priceF") priceF: String): ZZCall<PricePanelConfigVo>

}
