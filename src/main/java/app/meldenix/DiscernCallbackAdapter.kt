/*
 * Adapts a ZZCallback for the upload request to a MeldeNixCallback: success starts result polling
 * for the same key, while errors and failures are forwarded.
 */
package app.meldenix

import androidx.lifecycle.LifecycleOwner
import com.ralsavex.imagepricelookup.network.MeldeNixService
import com.ralsavex.module.network.retrofitzz.ZZCallback

/**
 * 图片识别回调适配器
 * 继承ZZCallback处理网络请求，成功回调中启动轮询查询结果
 */
class DiscernCallbackAdapter(
    private val owner: LifecycleOwner,
    private val key: String,
    private val callback: MeldeNixService.MeldeNixCallback
) : ZZCallback<String>(owner) {

    /**
     * The response body is ignored; polling relies only on owner, key and callback.
     */
    override fun onSuccess(result: String?) {
        // 传图识别请求成功后，使用协程进行轮询
        MeldeNixService.startPollingResult(owner, key, callback)
    }

    override fun onError(throwable: Throwable) {
        // 调用发起接口失败
        callback.onDiscernError(throwable)
    }

    /**
     * A null errMsg is replaced with a fixed message.
     */
    override fun onFail(respCode: Int, errMsg: String?) {
        // 业务失败
        callback.onDiscernFail(respCode, errMsg ?: "发起识别请求失败")
    }
}
