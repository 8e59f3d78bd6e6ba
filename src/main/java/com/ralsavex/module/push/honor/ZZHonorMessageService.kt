/*
 * Receives Honor push tokens from HonorMessageService and forwards them to the app as a broadcast.
 * onNewToken falls back to the token last saved under "honor_token" when the new one is null or
 * empty. It logs a countdown message built from PushPreferences.registerLatch at most once per
 * service instance, then sends the token to this package's receivers that hold the ZZPUSH_RECEIVE
 * permission.
 */
package com.ralsavex.module.push.honor

import app.log.ZLog
import lib.base.module.push.util.AppLog
import lib.base.module.push.util.PushPreferences
import app.util.text.StringUtils2
import com.hihonor.push.sdk.HonorMessageService
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 荣耀token回调
 */
class ZZHonorMessageService : HonorMessageService() {
    /**
     * Cleared before the channel-bit test, so a later token skips the latch branch even if bit
     * value 2 of currentChannel was unset the first time.
     */
    @JvmField
    var pendingCountDown = true
    override fun onNewToken(newToken: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(newToken), this, changeQuickRedirect, false, 68990, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        StringUtils2.appendThreeAndSend(StringBuilder(), AppLog.TAG, "ZZHonorMessageService onNewToken newToken=", newToken)
        var wrapToken = newToken
        if (wrapToken.isNullOrEmpty()) {
            // 取上次的缓存
            wrapToken = PushPreferences.getString(this, "honor_token", null)
            ZLog.info("${AppLog.TAG}ZZHonorMessageService onNewToken 采用上次缓存cacheToken=$wrapToken")
        } else {
            // token不为空时缓存
            PushPreferences.putString(this, "honor_token", wrapToken)
        }

        PushPreferences.registerLatch?.let {
            if (pendingCountDown) {
                // 只释放一次等待
                pendingCountDown = false
                if ((PushPreferences.currentChannel and 2) != 0) {
                    ZLog.info(StringUtils2.builderFromLatch(it).append(AppLog.TAG).append("ZZHonorMessageService onNewToken countDown -1, token=").append(wrapToken).toString())
                }
            }
        }
        val intent = StringUtils2.newIntentWithAction("com.dortefen.ralsavex.push.common").apply {
            `package` = packageName
            putExtra("push_type", 2)
            putExtra("push_action", 2) // 收到token
            putExtra("push_ext_channel", 2)
            putExtra("push_value", wrapToken)
        }
        sendBroadcast(intent, "$packageName.permission.ZZPUSH_RECEIVE")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
