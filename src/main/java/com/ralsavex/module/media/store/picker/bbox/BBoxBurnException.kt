package com.ralsavex.module.media.store.picker.bbox

/**
 * Description: 红框烧录异常。
 */
class BBoxBurnException(
    message: String?,
    cause: Throwable? = null
) : Exception(message, cause)
