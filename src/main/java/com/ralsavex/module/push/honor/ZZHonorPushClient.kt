/*
 * Registers the Honor push channel by initializing HonorPushClient with the given context and
 * returns a PushInterface whose methods do nothing. Tokens do not come back through this class;
 * they arrive later in ZZHonorMessageService.onNewToken.
 */
package com.ralsavex.module.push.honor

import android.content.Context
import android.os.Bundle
import lib.base.module.push.util.AppLog
import app.util.text.StringUtils2
import com.hihonor.push.sdk.HonorPushClient
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.push.core.IPushClient
import com.ralsavex.module.push.core.PushInterface

class ZZHonorPushClient : IPushClient {
    @JvmField
    val pushInterface: PushInterface = NoOpPushInterface()
    override fun register(
        app: Context?,
        appId: String?,
        appSecret: String?,
        params: Bundle?
    ): PushInterface {
        // When PatchProxy reports the call as supported, its result replaces the whole body and
        // the SDK is not initialized.
        val result = PatchProxy.proxy(arrayOf<Any?>(app, appId, appSecret, params), this, changeQuickRedirect, false, 68991, arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java, Bundle::class.java), PushInterface::class.java)
        if (result.isSupported) {
            return result.result as PushInterface
        }
        HonorPushClient.getInstance().init(app, true)
        StringUtils2.appendAndSend(StringBuilder(), AppLog.TAG, "ZZHonorPushClient#register，reflect register honor")
        return pushInterface
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
