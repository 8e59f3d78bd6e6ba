/*
 * Web pages control audio playback through one player held by the MultimediaUtils singleton.
 * playAudioSession checks the URL, releases any earlier player, sets up a player and starts async
 * preparation with listeners attached. Pause and resume only act when the player's status is
 * STARTED or PAUSED. Stop and the container's onDestroy both release the player. Calls complete
 * with code "0" on success and "-1" plus a message on failure.
 */
package app.webview.media.bridge

import android.text.TextUtils
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.util3.UrlUtil
import app.util3.VideoCompletionListener
import app.util3.VideoErrorListener
import app.util3.VideoPreparedListener
import com.ralsavex.module.webview.common.util.MultimediaUtils
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import java.io.IOException

@BridgeAnnotation
@BridgeBinding
class AudioSessionBridge : AbilityBase(), IWebContainerLifecycle {

    override fun onCreate() {
    }

    override fun onDestroy() {
        // 在生命周期onDestroy()，释放MultimediaUtils单例持有的播放器
        MultimediaUtils.getInstance().releasePlayer()
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    @AbilityMethod(param = InvokeParam::class)
    fun pauseAudioSession(responder: JsInvokeResponder<InvokeParam>) {
        val mu = MultimediaUtils.getInstance()
        val player = mu.player
        // 仅在播放中时暂停
        if (player != null && player.status == MultimediaUtils.ManagedMediaPlayer.Status.STARTED) {
            player.pause()
        }
        // Success is reported even when nothing was paused, for example when there is no player or
        // it is already paused.
        responder.completeWithStringCode("0", "调用成功", null)
    }

    @AbilityMethod(param = PlayAudioSessionParam::class)
    fun playAudioSession(responder: JsInvokeResponder<PlayAudioSessionParam>) {
        val mu = MultimediaUtils.getInstance()
        val url: String = responder.invokeParam.url
        val loop: String? = responder.invokeParam.loop
        // -2: url为空，-1: url格式错误，-3: io异常，1: 已开始准备播放
        var result: Int
        if (TextUtils.isEmpty(url)) {
            result = -2
        } else if (!UrlUtil.isHttpUrl(url)) {
            result = -1
        } else {
            // The result starts at -3, so an IOException from any step below leaves it there and
            // reports "io异常". Only finishing every step sets it to 1.
            result = -3
            try {
                // The earlier session is released first, and the null check then creates a new
                // player when release leaves none.
                mu.releasePlayer()
                if (mu.player == null) {
                    mu.player = MultimediaUtils.ManagedMediaPlayer()
                }
                // Any other loop value, including null, leaves the player's looping setting
                // unchanged.
                if ("1" == loop) {
                    mu.player.setLooping(true)
                } else if ("0" == loop) {
                    mu.player.setLooping(false)
                }
                mu.player.setDataSource(url)
                // Preparation runs asynchronously, so the "0" response only means preparation was
                // requested. Later errors reach VideoErrorListener, not the caller.
                mu.player.prepareAsync()
                mu.player.setOnPreparedListener(VideoPreparedListener(mu))
                val player = mu.player
                player.completionListener = VideoCompletionListener(mu)
                player.setOnErrorListener(VideoErrorListener(mu))
                result = 1
            } catch (e: IOException) {
                // 保持-3，按io异常回调
            }
        }
        // Every failure shares code "-1" and differs only in its message.
        when (result) {
            -3 -> responder.completeWithStringCode("-1", "io异常", null)
            -2 -> responder.completeWithStringCode("-1", "url不能为空", null)
            -1 -> responder.completeWithStringCode("-1", "url格式错误", null)
            1 -> responder.completeWithStringCode("0", "调用成功", null)
            else -> responder.completeWithStringCode("-1", "其它错误", null)
        }
    }

    data class PlayAudioSessionParam(val loop: String?, @FieldMarker val url: String) : InvokeParam();

    @AbilityMethod(param = InvokeParam::class)
    fun resumeAudioSession(responder: JsInvokeResponder<InvokeParam>) {
        val mu = MultimediaUtils.getInstance()
        val player = mu.player
        // 仅在已暂停时恢复播放
        if (player != null && player.status == MultimediaUtils.ManagedMediaPlayer.Status.PAUSED) {
            player.start()
        }
        responder.completeWithStringCode("0", "调用成功", null)
    }

    @AbilityMethod(param = InvokeParam::class)
    fun stopAudioSession(responder: JsInvokeResponder<InvokeParam>) {
        val mu = MultimediaUtils.getInstance()
        mu.releasePlayer()
        // Stop always reports success, whether or not a player existed.
        responder.completeWithStringCode("0", "调用成功", null)
    }
}
