/*
 * Adapts the error, failure and success outcomes of a goods detail request into one lambda taking
 * the response, a code and a message.
 */
package goods.detail.callback

import com.ralsavex.module.incognito.page.infodetail.SimpleGoodsDetailResponseVo
import com.ralsavex.module.network.retrofitzz.ZZCallback

/**
 * GoodsDetailCallback
 *
 * @description 商品详情请求Callback
 */
class GoodsDetailCallback(
        private val callback: (vo: SimpleGoodsDetailResponseVo?, errCode: Int?, errMsg: String?) -> Unit
) : ZZCallback<SimpleGoodsDetailResponseVo>() {

    override fun onError(throwable: Throwable) {
        // Transport errors report code -1 with the throwable's message, or a fixed fallback text
        // when it has none.
        callback.invoke(null, -1, throwable.message ?: "网络异常")
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        callback.invoke(null, respCode, errMsg)
    }

    override fun onSuccess(vo: SimpleGoodsDetailResponseVo?) {
        // Success always reports code 0 and a null message, even when vo is null.
        callback.invoke(vo, 0, null)
    }
}
