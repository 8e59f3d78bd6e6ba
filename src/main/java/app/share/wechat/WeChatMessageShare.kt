/*
 * Sends one WXMediaMessage to WeChat as a task run through LifecycleProxyActivity. The companion
 * share method builds the task and launches it. execute maps the scene string to a WeChat scene,
 * trims over-long fields, builds a SendMessageToWX.Req with a fresh transaction id and sends it.
 * On success the task is stored in WeChatShare.shareProxies under that id, and destroy removes it
 * again; on a failure, execute sets result and finishes the activity. Each method first offers the
 * call to PatchProxy and returns early when a replacement is installed.
 */
package app.share.wechat

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import app.share.activity.AbstractShareTask
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.channel.IAnonymousShare
import com.ralsavex.module.share.platform.wechat.WeChatShare
import com.ralsavex.module.share.proxy.LifecycleProxyActivity
import java.lang.ref.WeakReference

class WeChatMessageShare(
    originActivity: WeakReference<Activity>,
    val shareScene: String,
    val shareTransactionPrefix: String,
    val shareMessage: WXMediaMessage,
    callback: IShareCallback
) : AbstractShareTask(originActivity, callback) {
    /**
     * Null until execute builds it. destroy uses it to unregister the task, so a task that never
     * reached this step has nothing to remove.
     */
    var transactionId: String? = null

    /**
     * 销毁当前任务
     */
    override fun destroy(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 72893, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        super.destroy(activity)
        // Runs after the base destroy. The removal is itself gated by a PatchProxy check on
        // WeChatShare, matching the put done at the end of execute.
        val id = transactionId
        if (id != null) {
            val weChatShare = WeChatShare
            if (!PatchProxy.proxy(arrayOf<Any>(id), weChatShare, WeChatShare.changeQuickRedirect, false, 72887, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                weChatShare.shareProxies.remove(id)
            }
        }
    }

    /**
     * 执行任务
     */
    override fun execute(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 72890, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        val weChatShare = WeChatShare
        // 分享场景转换为微信场景
        val sceneResult = PatchProxy.proxy(arrayOf<Any>(shareScene), weChatShare, WeChatShare.changeQuickRedirect, false, 72881, arrayOf<Class<*>>(String::class.java), Int::class.javaObjectType)
        // Scene mapping: "weixin-session" gives 0 and "weixin-timeline" gives 1. Any other string
        // gives null and ends the task with an unsupported-channel error.
        val wXScene: Int? = if (sceneResult.isSupported) {
            sceneResult.result as Int?
        } else when (shareScene) {
            "weixin-session" -> 0
            "weixin-timeline" -> 1
            else -> null
        }
        // On this path result gets code 2 with the exception, and the activity is finished before
        // any request is built.
        if (wXScene == null) {
            result =
                ShareResult(2, IAnonymousShare.UnSupportShareChannelException("不支持该分享通道:$shareScene"))
            activity.finish()
            return
        }
        var title = shareMessage.title
        // Only strings of 512 or more characters are cut. A 600-character title becomes its first
        // 511 characters, and a 511-character title is left alone.
        if (!title.isNullOrEmpty() && title.length >= 512) {
            // 限制标题最多511个字符
            shareMessage.title = title.substring(0, 511)
        }
        var description = shareMessage.description
        if (!description.isNullOrEmpty() && description.length >= 1024) {
            // 限制描述最多1023个字符
            shareMessage.description = description.substring(0, 1023)
        }
        var mediaObject = shareMessage.mediaObject
        // Only text objects get the body limit; other media objects pass through unchanged.
        if (mediaObject is WXTextObject) {
            val text = mediaObject.text
            if (!text.isNullOrEmpty() && text.length >= 1024) {
                // 限制文字最多1023个字符
                mediaObject = shareMessage.mediaObject
                if (mediaObject is WXTextObject) {
                    mediaObject.text = text.substring(0, 1023)
                }
            }
        }

        // 发起请求
        val transactionResult = PatchProxy.proxy(arrayOf<Any>(shareTransactionPrefix), weChatShare, WeChatShare.changeQuickRedirect, false, 72882, arrayOf<Class<*>>(String::class.java), String::class.java)
        transactionId = if (transactionResult.isSupported) {
            transactionResult.result as String?
        } else {
            // Example: prefix "share_" at an elapsed time of 987654321 ns gives
            // "share_987654321_nsm", so repeated shares with the same prefix still get distinct
            // ids.
            shareTransactionPrefix + SystemClock.elapsedRealtimeNanos() + "_nsm"
        }
        val req = SendMessageToWX.Req()
        req.transaction = transactionId
        req.message = shareMessage
        req.scene = wXScene
        val sendResult = PatchProxy.proxy(arrayOf<Any>(req), weChatShare, WeChatShare.changeQuickRedirect, false, 72883, arrayOf<Class<*>>(SendMessageToWX.Req::class.java), Boolean::class.javaPrimitiveType)
        val sent: Boolean = if (sendResult.isSupported) {
            sendResult.result as Boolean
        } else {
            // 首次发送前注册应用
            if (!PatchProxy.proxy(arrayOf<Any>(), weChatShare, WeChatShare.changeQuickRedirect, false, 72875, arrayOf<Class<*>>(), Void.TYPE).isSupported &&
                WeChatShare.enabled.compareAndSet(true, false)
            ) {
                WeChatShare.api?.registerApp(WeChatShare.appId)
            }
            // A null api counts as a failed send and takes the same error path as sendReq
            // returning false.
            WeChatShare.api?.sendReq(req) ?: false
        }
        if (!sent) {
            result = ShareResult(2, ShareException("调起微信分享失败"))
            activity.finish()
            return
        }
        // The task is registered only after a successful send, keyed by the same id that was
        // placed in req.transaction.
        val id = transactionId!!
        if (!PatchProxy.proxy(arrayOf<Any>(id, this), weChatShare, WeChatShare.changeQuickRedirect, false, 72886, arrayOf<Class<*>>(String::class.java, WeChatMessageShare::class.java), Void.TYPE).isSupported) {
            weChatShare.shareProxies.put(id, this)
        }
    }

    /**
     * 处理结果
     */
    override fun handleResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Apart from the proxy check the body is empty, so this task ignores activity results.
        if (PatchProxy.proxy(arrayOf(activity, requestCode, resultCode, data), this, changeQuickRedirect, false, 72891, arrayOf<Class<*>>(
                Activity::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The task holds the caller's activity only through a WeakReference and is handed to
         * LifecycleProxyActivity.launch.
         */
        fun share(
            activity: Activity,
            shareScene: String,
            shareTransactionPrefix: String,
            message: WXMediaMessage,
            callback: IShareCallback
        ) {
            if (PatchProxy.proxy(arrayOf<Any>(activity, shareScene, shareTransactionPrefix, message, callback), this, changeQuickRedirect, false, 72894, arrayOf<Class<*>>(Activity::class.java, String::class.java, String::class.java, WXMediaMessage::class.java, IShareCallback::class.java), Void.TYPE).isSupported) {
                return
            }
            LifecycleProxyActivity.launch(activity, WeChatMessageShare(
                WeakReference(activity), shareScene, shareTransactionPrefix, message, callback))
        }
    }
}
