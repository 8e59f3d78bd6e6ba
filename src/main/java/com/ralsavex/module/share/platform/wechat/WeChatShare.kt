package com.ralsavex.module.share.platform.wechat

import app.share.wechat.WeChatMessageShare
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

object WeChatShare {
    /** Read by callers' hot-patch checks on this object; nothing is set here. */
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null


    var appId: String? = null

    var api: IWXAPI? = null

    /**
     * Starts true; atomic so threads read and write one shared value.
     */
    val enabled = AtomicBoolean(true)

    /**
     * Created empty on first access; iteration follows insertion order.
     */
    val shareProxies: MutableMap<String, WeChatMessageShare> by lazy {
        LinkedHashMap<String, WeChatMessageShare>()
    }

    /**
     * Set once the boot task has assigned appId and api.
     */
    val initialized = AtomicBoolean(false)

    /** The pending share tasks by transaction id (shareProxies). */
    fun getCallbackMap(): MutableMap<String, WeChatMessageShare> = shareProxies

}
