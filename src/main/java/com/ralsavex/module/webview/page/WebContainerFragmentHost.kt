/*
 * Host contract: closeWebPage answers close commands, and transferInfoByWebDialog passes the
 * invoker's router URL onward.
 */
package com.ralsavex.module.webview.page

interface WebContainerFragmentHost {
    /**
     * 当前容器收到控制关闭通知之后的回调，例如idCloseAllWebDialog命令时
     */
    fun closeWebPage()

    /**
     * @param invokeRouterUrl invoker的routerUrl
     */
    @Deprecated("请勿过度依赖此方法，基础框架完善能力后会代替此方式")
    fun transferInfoByWebDialog(invokeRouterUrl: String?)
}
