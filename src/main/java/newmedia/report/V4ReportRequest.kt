/*
 * Defines one report endpoint and copies the report params into the request entity.
 */
package newmedia.report

import app.net.callback2.RequestDefiner
import app.util.XorBase64Codec
import com.ralsavex.newmedia.NewMediaHitParamsV2

class V4ReportRequest: RequestDefiner() {

    override fun url(): String {
        return "https://v4.shop.example/api/logic/reportnewmediainfoV2"
    }

    /**
     * 设置上报参数，设备 id 编码后传递
     */
    fun setParams(params: NewMediaHitParamsV2): V4ReportRequest {
        // With a null entity nothing is added and the request returns as is; any null value or
        // null encoding result is sent as an empty string.
        val requestEntity = entity
        if (requestEntity != null) {
            requestEntity.addParam("equipmentId", XorBase64Codec.encodeBase64Xor(params.equipmentId) ?: "")
            requestEntity.addParam("ua", params.ua ?: "")
            requestEntity.addParam("requestType", params.requestType ?: "")
        }
        return this
    }

}
