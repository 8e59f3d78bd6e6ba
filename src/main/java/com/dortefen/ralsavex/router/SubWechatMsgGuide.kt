/*
 * Invoke route that shows a four-step guide dialog over the current top activity. It builds a
 * CheatWarnVo.Guide from the scene param plus fixed step texts and images. It then launches the
 * guide under the followWechatGuide token. It attaches a SubWechatMsgCallback holding the same
 * guide, so a confirm sends that guide's scene.
 */
package com.dortefen.ralsavex.router

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.route.base.InvokeRoute
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.im.vo.message.CheatWarnVo
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

@Route(action = "invoke", pageType = "subWechatMsg", tradeLine = "core")
@Keep
class SubWechatMsgGuide(
    tradeLine: String, pageType: String
) : InvokeRoute(tradeLine, pageType) {

    @RouteParam(name = "from")
    var mFrom: String? = null

    @RouteParam(name = "scene")
    var mScene: String? = null

    override fun onInvoked(context: Context, routeBus: RouteBus) {
        // Uses the app's top activity rather than the passed context, because showing the dialog
        // needs a fragment manager.
        val activity = UtilExport.APP.topActivity

        // Returns silently when there is no top activity or it is not a FragmentActivity.
        if (activity !is FragmentActivity) {
            return
        }

        val guide = CheatWarnVo.Guide().also {
            // Local helper lambda that builds one guide step from its text and image URL.
            val createItem = { desc: String, imageUrl: String ->
                CheatWarnVo.Guide.Item().also { item ->
                    item.desc = desc
                    item.imageUrl = imageUrl
                }
            }
            // Null when the scene param was absent; the guide carries it as is.
            it.scene = mScene
            it.items = listOf(
                createItem.invoke(
                    "第一步：点击确认接收", "http://img.example/pic/n_v2e98f80ea7c3c4b94b2067f7fa9c5abc5.png"
                ),
                createItem.invoke(
                    "第二步：打开微信，点击服务通知", "http://img.example/pic/n_v2e59a2f870f2243538a7235aa1c95bf27.png"
                ),
                createItem.invoke(
                    "第三步：点击服务通知里面的关注消息", "http://img.example/pic/n_v266ee4d28ba1640ac93acb27148412b92.png"
                ),
                createItem.invoke(
                    "第四步：点击关注公众号，操作完成", "http://img.example/pic/n_v2cb60838f48484b5c84bdc9f64953bd79.png"
                )
            )
        }

        val launcher = DialogLauncher.create()
        launcher.token = "followWechatGuide"
        launcher.params = ArgsBuilder<Any>().also {
            it.data = guide
        }
        launcher.config = DialogConfig().also {
            it.canceledOnTouch = true
            it.type = 0
        }
        // The callback gets this same guide instance, so its scene is what the confirm request
        // sends.
        launcher.callback = SubWechatMsgCallback(guide)
        launcher.show(activity.supportFragmentManager)
    }

}
