/*
 * Exposes audio playback to web pages as bridge methods, each one passing the request to the
 * shared MultimediaUtils instance and answering through the request callback. Playing converts the
 * utility's numeric result into a callback code of "0" or "-1" plus a message, while pause, resume
 * and stop report success without checking any result. Lifecycle callbacks go to the
 * LifecycleAbility defaults, except onDestroy, which releases the player.
 */
package com.dortefen.ralsavex.webview.ability.system.media

import com.dortefen.ralsavex.utils.MultimediaUtils
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.LifecycleAbility

@Ability
class MultiMediaAbility : BridgeAbility(), LifecycleAbility {

    override fun onCreate() = super<LifecycleAbility>.onCreate()

    override fun onPause() = super<LifecycleAbility>.onPause()

    override fun onResume() = super<LifecycleAbility>.onResume()

    override fun onStart() = super<LifecycleAbility>.onStart()

    override fun onStop() = super<LifecycleAbility>.onStop()

    @AbilityMethod(PlayAudioSessionParam::class)
    fun playAudioSession(req: BridgeRequest<PlayAudioSessionParam>) {
        // The result decides the reply: 1 gives "0", and -1, -2, -3 or any other value give "-1"
        // with a matching message. For example, a -2 result replies "-1" with the empty-url
        // message.
        when (MultimediaUtils.getInstance().playSound(req.param.url, req.param.loop)) {
            1 -> req.callback("0", "调用成功")
            -1 -> req.callback("-1", "url格式错误")
            -2 -> req.callback("-1", "url不能为空")
            -3 -> req.callback("-1", "io异常")
            else -> req.callback("-1", "其它错误")
        }
    }

    @AbilityMethod(InvokeParam::class)
    fun pauseAudioSession(req: BridgeRequest<InvokeParam>) {
        MultimediaUtils.getInstance().pausePlayer();
        req.callback("0", "调用成功")
    }

    @AbilityMethod(InvokeParam::class)
    fun resumeAudioSession(req: BridgeRequest<InvokeParam>) {
        MultimediaUtils.getInstance().resumePlayer();
        req.callback("0", "调用成功")
    }

    @AbilityMethod(InvokeParam::class)
    fun stopAudioSession(req: BridgeRequest<InvokeParam>) {
        // Stopping releases the player, the same step onDestroy takes.
        MultimediaUtils.getInstance().releasePlayer()
        req.callback("0", "调用成功")
    }

    /**
     * Releasing here means playback started by the page does not continue after the ability is
     * destroyed.
     */
    override fun onDestroy() {
        MultimediaUtils.getInstance().releasePlayer()
    }

    /**
     * The url is declared non-null and carries BridgeFieldAnnotation, while loop is an optional
     * string passed straight to playSound.
     */
    data class PlayAudioSessionParam(
            val loop: String?,
            @BridgeFieldAnnotation val url: String
    ) : InvokeParam()

}
