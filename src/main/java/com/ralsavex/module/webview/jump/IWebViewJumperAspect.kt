/*
 * Declares a hook given context, route, bundle and URL before a jump, returning a Boolean.
 */
package com.ralsavex.module.webview.jump

import android.content.Context
import android.os.Bundle
import com.ralsavex.zzrouter.vo.RouteBus

interface IWebViewJumperAspect {

    /**
     * 路由跳转之前
     */
    fun onPreJump(context: Context?, routeBus: RouteBus, bundle: Bundle?, url: String?) : Boolean
}
