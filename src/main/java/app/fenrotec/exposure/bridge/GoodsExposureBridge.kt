/*
 * Lets JS callers record goods exposures and read them back through GoodsExposureManager. The add
 * path reads infoIdList from the responder's invoke param and rejects an empty list with code -1.
 * Otherwise it adds each id in list order and completes with 0. The get path reads at most limit
 * records from exposureRecords while holding the manager's monitor, maps them to their infoId and
 * returns them under the key "infoIdList".
 */
package app.fenrotec.exposure.bridge

import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.fenrotec.exposure.GoodsExposureManager
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeBinding
@BridgeAnnotation
class GoodsExposureBridge : AbilityBase() {

    /**
     * 商品曝光记录请求参数
     * @property infoIdList 商品ID列表
     */
    class AddGoodsExposureParam(
        @FieldMarker
        val infoIdList: List<String>
    ) : InvokeParam()

    /**
     * 获取商品曝光记录请求参数
     * @property limit 获取数量限制
     */
    data class GetGoodsExposureParam(
        val limit: Int? = 50
    ) : InvokeParam()

    /**
     * 添加商品曝光记录
     */
    @AbilityMethod(param = AddGoodsExposureParam::class)
    fun addGoodsExposureList(responder: JsInvokeResponder<AddGoodsExposureParam>) {
        val infoIdList = responder.invokeParam.infoIdList
        
        /**
         * The empty check runs before any manager call, so a rejected request adds nothing.
         */
        if (infoIdList.isEmpty()) {
            responder.completeWithDebugMsg(-1, "infoIdList不能为空")
            return
        }

        // 批量添加曝光记录
        infoIdList.forEach { infoId ->
            GoodsExposureManager.addExposure(infoId)
        }
        
        responder.completeWithDebugMsg(0, "添加成功")
    }

    /**
     * 获取商品曝光记录
     */
    @AbilityMethod(param = GetGoodsExposureParam::class)
    fun getGoodsExposureList(responder: JsInvokeResponder<GetGoodsExposureParam>) {
        val param = responder.invokeParam
        // A limit that arrives as an explicit null also falls back to 50.
        val limit = param.limit ?: 50

        // Locking on the manager object means the take copy is built while that monitor is held.
        val infoIdList = synchronized(GoodsExposureManager) {
            GoodsExposureManager.exposureRecords.take(limit).map { it.infoId }
        }
        responder.completeWithVarargs(0, "获取成功", "infoIdList", infoIdList)
    }
}
