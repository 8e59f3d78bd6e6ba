package com.ralsavex.base.imagepreviewer.luxury

import com.ralsavex.base.imagepreviewer.common.WatermarkVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import q.a0.o_2
import q.a0.t

/**
 * Fetches watermark info; every argument is sent as one JSON string.
 */
interface LuxuryApi {

    @o_2("/api/zzinfologic/detailwatermark")
    fun getWatermarkInfo(@t("paramJSON") paramJSON: String): ZZCall<WatermarkVo>
}
