/*
 * Performs a single route jump through the registered callback, using an HTTP link when jumpUrl is
 * non-empty and a deeplink jump otherwise.
 */
package com.ralsavex.home

object B2CUserMarkUtils {

    /**
     * 是否正在跳转
     */
    var jumping = false

    /**
     * 跳转路由回调
     */
    var jumpCallback: IJumpRouteCallback? = null

    /**
     * 跳转链接，为空时走 deeplink 跳转
     */
    var jumpUrl: String? = null

    var pending = false

    /**
     * 是否跳转过
     */
    var jumped = false

    fun jump() {
        if (jumpCallback == null) {
            return
        }
        // 判断是否正在跳转中
        if (jumping) {
            return
        }
        if (jumped) {
            return
        }
        // Set before dispatching, so any later jump() call returns early, including one made from
        // inside the callback.
        jumped = true
        // The local copy lets the smart cast to a non-null String hold for httplinkJump, since the
        // property is a mutable var.
        val jumpUrl = jumpUrl
        if (jumpUrl.isNullOrEmpty()) {
            jumpCallback?.deeplinkJump()
        } else {
            jumpCallback?.httplinkJump(jumpUrl)
            B2CUserMarkUtils.jumpUrl = null
        }

    }

    interface IJumpRouteCallback {
        fun deeplinkJump()
        fun httplinkJump(jumpUrl: String)
    }

}
