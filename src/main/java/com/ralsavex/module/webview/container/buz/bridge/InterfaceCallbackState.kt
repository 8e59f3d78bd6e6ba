/*
 * Lists the status codes a container callback can report, each stored as a string code. Zero means
 * success and the negative codes are failures. 200, 201 and 404 mean finished, native interface
 * found and native interface not found. The short invokeJs overloads report SUCCESS.
 */
package com.ralsavex.module.webview.container.buz.bridge

import com.meituan.robust.ChangeQuickRedirect

enum class InterfaceCallbackState(val stateCode: String) {

    /**
     * 交互成功
     */
    SUCCESS(stateCode = "0"),

    /**
     * 找不到
     */
    NOT_FOUND(stateCode = "-1"),
    /**
     * 参数异常
     */
    PARAM_ERROR(stateCode = "-2"),
    /**
     * 权限被拒绝
     */
    PERMISSION_DENIED(stateCode = "-3"),

    /**
     * 已完成
     */
    FINISHED(stateCode = "200"),

    /**
     * 找到原生接口
     */
    API_FOUND(stateCode = "201"),

    /**
     * H5调用了不存在的原生接口
     */
    API_NOT_FOUND(stateCode = "404");

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
