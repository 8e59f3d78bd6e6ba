/*
 * Exposes a bridge ability that web pages call to open a Weibo super topic. openWeiBoSuperTopic
 * first shows a confirm dialog, and its callback either replies with a cancel code or calls jump.
 * When Weibo is installed, jump opens the scheme URI from the call parameters. Otherwise it opens
 * the http url from the same parameters. Each reply goes back to the page through the responder as
 * a string code with a message.
 */
package eagle.detail.exchange

import android.content.Intent
import android.net.Uri
import app.util.UrlUtil
import app.rn.bridge.BridgeBinding
import app.share.weibo.WeiboShareHelper
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class WeiBoSuperTopicBridge : AbilityBase() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod(param = OpenWeiBoSuperTopicParam::class)
    fun openWeiBoSuperTopic(responder: JsInvokeResponder<OpenWeiBoSuperTopicParam>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(responder), this,
                changeQuickRedirect, false, 18429,
                arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val launcher = DialogLauncher.create()
        launcher.token = "lineInterrupt"

        val args = ArgsBuilder<Any>()
        // The message asks the user to agree to leaving for the Weibo app, with cancel and agree
        // as the two buttons.
        args.data = "您将跳转至微博App，是否同意？"
        args.buttons = arrayOf("取消", "同意")

        launcher.params = args
        launcher.callback = object : DialogCallback<Any>() {
            override fun callback(event: DialogResult) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(event), this,
                        changeQuickRedirect, false, 18437,
                        arrayOf<Class<*>>(DialogResult::class.java), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                super.callback(event)
                // Only code 1 counts as agreement; any other code replies -1 with a user-cancelled
                // message.
                if (event.code == 1) {
                    jump(responder)
                } else {
                    responder.completeWithStringCode("-1", "用户取消授权", null)
                }
            }
        }
        launcher.show(hostActivity?.supportFragmentManager)
    }

    private fun jump(responder: JsInvokeResponder<OpenWeiBoSuperTopicParam>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(responder), this,
                changeQuickRedirect, false, 18430,
                arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        if (WeiboShareHelper.isWeiboInstalled()) {
            // A null or empty scheme is answered with -1 before any intent is built, so Uri.parse
            // never receives a missing value.
            if (responder.invokeParam.scheme == null || responder.invokeParam.scheme!!.isEmpty()) {
                responder.completeWithStringCode("-1", "url为空", null)
            } else {
                // A VIEW intent with the DEFAULT and BROWSABLE categories lets any activity
                // registered for the scheme handle it; a successful start replies with code 0.
                val intent = Intent("android.intent.action.VIEW")
                intent.addCategory("android.intent.category.DEFAULT")
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.setData(Uri.parse(responder.invokeParam.scheme))
                hostActivity?.startActivity(intent)
                responder.completeWithStringCode("0", "跳转成功", null)
            }
        } else {
            // Without Weibo installed, a url that UrlUtil does not accept as http ends the call
            // here.
            if (!UrlUtil.isHttpUrl(responder.invokeParam.url)) {
                return
            }
            if (responder.invokeParam.url != null && responder.invokeParam.url!!.isNotEmpty()) {
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(responder.invokeParam.url))
                hostActivity?.startActivity(intent)
                // The reply is -1 even though a page was opened, telling the page that Weibo is
                // missing and that its download page was shown instead.
                responder.completeWithStringCode("-1", "未安装微博，已跳转至微博下载页", null)
            }
        }
    }

    /**
     * The scheme serves the installed app and the url serves as the fallback; extparam is not read
     * anywhere in this class.
     */
    data class OpenWeiBoSuperTopicParam(val url: String?, val scheme: String?, val extparam: String?) :
        InvokeParam() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
