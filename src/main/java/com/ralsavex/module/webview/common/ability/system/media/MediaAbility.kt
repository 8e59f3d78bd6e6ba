package com.ralsavex.module.webview.common.ability.system.media

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class MediaAbility : BridgeAbility() {

    @AbilityMethod(param = PlayVideoBySystemParam::class)
    fun playVideoBySystem(req: BridgeRequest<PlayVideoBySystemParam>) {
        // 处理参数
        val url = req.param().getOrDefault(req.param().url, "")

        // 通过系统调用播放视频
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        var uri = Uri.parse(url)
        intent.setDataAndType(uri, "video/*")
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            try {
                // A null hostActivity starts nothing, and a missing player is caught, so
                // req.complete() still runs.
                hostActivity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        // 使用系统播放完成
        req.complete()
    }


    data class PlayVideoBySystemParam(val url: String?) : InvokeParam()


}
