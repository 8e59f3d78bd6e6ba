/*
 * Second report endpoint, filled with the same params in the same way as V4ReportRequest.
 */
package newmedia.report

import app.net.callback2.RequestDefiner
import app.util.XorBase64Codec
import com.ralsavex.newmedia.NewMediaHitParamsV2

class V6ReportRequest: RequestDefiner() {

    override fun url(): String {
        return "https://v6.shop.example/api/logic/reportnewmediainfoV2"
    }

    /**
     * 设置上报参数，设备 id 编码后传递
     */
    fun setParams(params: NewMediaHitParamsV2): V6ReportRequest {
        // A null entity skips all params; the device id goes through encodeBase64Xor, and each
        // null value becomes an empty string.
        val requestEntity = entity
        if (requestEntity != null) {
            requestEntity.addParam("equipmentId", XorBase64Codec.encodeBase64Xor(params.equipmentId) ?: "")
            requestEntity.addParam("ua", params.ua ?: "")
            requestEntity.addParam("requestType", params.requestType ?: "")
        }
        return this
    }

}
