/*
 * Registers the MobPush channel. register reports the privacy grant to MobSDK, initializes it when
 * appId and appSecret are both present, and requests the registration id asynchronously. When a
 * non-empty id arrives, the callback stores it as "mob_token" and binds the stored alias, or
 * reports an error if none is stored. It then logs against PushPreferences.registerLatch if
 * currentChannel has the 0x10000000 bit set. register returns the shared MobPushInterface without
 * waiting for the id callback.
 */
package com.ralsavex.module.push.mob

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import app.log.ZLog
import lib.base.module.push.util.AppLog
import lib.base.module.push.util.PushReporter
import lib.base.module.push.util.PushPreferences
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.ralsavex.module.push.core.IPushClient
import com.ralsavex.module.push.core.PushInterface

/**
 * MobPush客户端
 */
@Keep
class MobPushClient : IPushClient {
    /**
     * 接口对象
     */
    private val pushInterface = MobPushInterface()

    /**
     * 注册函数
     *
     * @param app 上下文
     * @param appId appId
     * @param appSecret appSecret
     * @param options 配置项
     * @return 推送接口
     */
    override fun register(
        app: Context?,
        appId: String?,
        appSecret: String?,
        options: Bundle?
    ): PushInterface {
        val result = PatchProxy.proxy(arrayOf<Any?>(app, appId, appSecret, options), this, changeQuickRedirect, false, 69024, arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java, Bundle::class.java), PushInterface::class.java)
        if (result.isSupported) {
            return result.result as PushInterface
        }
        ZLog.info(AppLog.TAG + "MobPushClient#register，reflect register mob")
        // 初始化
        MobSDK.submitPolicyGrantResult(true)
        // Init runs only when both the id and the secret are non-empty. Otherwise the failure is
        // logged with the appId and the appSecret.
        if (!appId.isNullOrEmpty() && !appSecret.isNullOrEmpty()) {
            // The registration id is requested in both branches, so the request is made even when
            // init was skipped for missing credentials.
            MobSDK.init(app, appId, appSecret)
            StringUtils2.appendAndPrint(StringBuilder(), AppLog.TAG, "MobPush REGISTER SUCCESS")
        } else {
            val builder = StringBuilder()
            StringUtils2.appendFour(builder, AppLog.TAG, "MobPush REGISTER FAIL: mob配置异常，appId=", appId, " appSecret=")
            StringUtils2.appendTail(builder, appSecret)
        }

        // 获取id
        MobPush.getRegistrationId { registrationId: String? ->
            if (PatchProxy.proxy(arrayOf<Any?>(app, registrationId), null, changeQuickRedirect, true, 69025, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE).isSupported) {
                return@getRegistrationId
            }
            StringUtils2.appendThreeAndSend(StringBuilder(), AppLog.TAG, "MobPush getRegistrationId=", registrationId)
            // A null or empty id leaves any earlier "mob_token" in place and skips alias binding
            // and the latch step.
            if (registrationId.isNullOrEmpty()) {
                StringUtils2.appendAndSend(StringBuilder(), AppLog.TAG, "MobPush regId is null")
            } else {
                PushPreferences.putString(app, "mob_token", registrationId)
                app.let {
                    // The alias is read from PushPreferences, not from this method's arguments. It
                    // must already be saved under "alias" when the id arrives, or an error is
                    // reported instead of a bind.
                    val alias = PushPreferences.getString(it, "alias", null)
                    if (alias.isNullOrEmpty()) {
                        // alias为空时上报异常
                        PushReporter.reportError("mob_bindAlias_0", Exception("alias is empty or null"))
                    } else {
                        MobPush.setAlias(alias)
                    }
                }
                PushPreferences.registerLatch?.let {
                    if ((PushPreferences.currentChannel and 0x10000000) != 0) {
                        StringUtils2.appendAndSend(StringUtils2.builderFromLatch(it), AppLog.TAG, "mob 成功回调， countDown -1")
                    }
                }
            }
        }

        // A new MobPushEventReceiver instance is created and passed to addPushReceiver on each
        // register call.
        MobPush.addPushReceiver(MobPushEventReceiver())

        return pushInterface
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
