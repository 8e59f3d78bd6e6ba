/*
 * Lets a web page vibrate the device for a requested number of milliseconds. The bridge method
 * parses the duration, passes it with the request's context to the private overload, and then
 * responds with code "0". A non-numeric duration fails the request without vibrating.
 */
package com.ralsavex.module.webview.common.ability.system.shake

import android.content.Context
import android.os.Vibrator
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 系统震动类.
 */
@Ability
class ShakeAbility : BridgeAbility() {

    @AbilityMethod(param = SystemShakeParam::class)
    fun systemShake(req: BridgeRequest<SystemShakeParam>) {
        // 获取震动时间
        val time = try {
            // "300" becomes 300L, while "abc" or "" throws and ends at req.fail().
            req.param().time.toLong()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            req.fail()
            return
        }

        val context: Context = req.context()
        systemShake(context, time)

        req.respond("0", "调用成功")
    }

    /**
     * 震动手机
     * @param time  震动的时间 ms
     */
    private fun systemShake(context: Context, time: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The pattern waits 0 ms and then vibrates for time ms; repeat index -1 plays it once.
        val pattern = longArrayOf(0, time)
        vibrator.vibrate(pattern, -1)
    }

    data class SystemShakeParam(
            @AbilityActivityRequestCode
            var time: String
    ) : InvokeParam()
}
