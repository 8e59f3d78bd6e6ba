package com.ralsavex.module.lego.logic.interfaces

/**
 * 发送结果验证
 */
interface ILegoSendCallback {
    /**
     *
     * @param success Boolean 是否上报成功
     * @param response String
     */
    fun onResult(success: Boolean, response: String)
}
