package com.ralsavex.extensions

/**
 * 服务端异常，比如服务器返回失败或data为空
 */
class ServerError(val errMsg: String?,
                  val dataNull: Boolean? = false): Exception()
