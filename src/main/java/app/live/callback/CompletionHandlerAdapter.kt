/*
 * Implements CompletionHandler with empty success and failure methods, so any result passed to it
 * is dropped.
 */
package app.live.callback

import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * CompletionHandler 空实现 —— 忽略成功与失败回调。
 */
internal class CompletionHandlerAdapter : CompletionHandler {
    override fun onSuccess() {}
    override fun onFailure(code: Int, desc: String?) {}
}
