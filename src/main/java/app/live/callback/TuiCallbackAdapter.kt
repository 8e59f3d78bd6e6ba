/*
 * Subclasses TUICallback with empty error and success overrides, so both outcomes are discarded.
 */
package app.live.callback

import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * TUICallback 空实现 —— 忽略成功与失败回调。
 */
internal class TuiCallbackAdapter : TUICallback() {
    override fun onError(errorCode: Int, errorMessage: String?) {}
    override fun onSuccess() {}
}
