/*
 * Shares plain text to WeChat. canShare runs the WeChatShareChecker checks, and performShare wraps
 * the text from TextShare in a WXTextObject inside a WXMediaMessage, then passes it to
 * WeChatMessageShare.share with creator.scene and the type "text".
 */
package share.wechat.send

import android.app.Activity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.ralsavex.module.share.IShareCallback
import app.share.builder.TextShare
import app.share.wechat.WeChatMessageShare

internal class WeChatTextShare : TextShare() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * Returns false when any availability check fails, and by then the error has already been sent
     * to callback.
     */
    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf(activity, callback),
            this,
            changeQuickRedirect,
            false,
            72942,
            arrayOf(Activity::class.java, IShareCallback::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return WeChatShareChecker.checkAvailable(activity, callback)
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        if (PatchProxy.proxy(
                arrayOf(activity, callback),
                this,
                changeQuickRedirect,
                false,
                72943,
                arrayOf(Activity::class.java, IShareCallback::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val msg = WXMediaMessage()

        val textObject = WXTextObject()
        textObject.text = text
        // The description is read back from the text object, so the message description repeats
        // the shared text.
        val description = textObject.text
        msg.mediaObject = textObject
        msg.description = description
        // Sending and the success or failure report are left to WeChatMessageShare.share.
        // This method calls callback for nothing.
        WeChatMessageShare.share(
            activity,
            creator.scene,
            "text",
            msg,
            callback
        )
    }
}
