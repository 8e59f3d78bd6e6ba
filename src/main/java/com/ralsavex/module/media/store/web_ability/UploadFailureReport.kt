/*
 * Forwards an upload exception's message, possibly null, to JS with code 4.
 */
package com.ralsavex.module.media.store.web_ability

/**
 * 回调上传失败信息
 * 触发条件：上传过程抛出异常时调用。
 * 输出结果：向JS回调错误信息。
 */
internal fun MediaPickerCallbackAndUploadHandler.reportUploadFailure(e: Exception) {
    invokeJsCallback(4, e.message)
}
