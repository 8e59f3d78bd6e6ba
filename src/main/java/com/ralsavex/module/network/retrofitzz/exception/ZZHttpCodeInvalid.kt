package com.ralsavex.module.network.retrofitzz.exception

/**
 * 返回状态码非法异常
 */
class ZZHttpCodeInvalid(msg: String?) : Exception(msg)
