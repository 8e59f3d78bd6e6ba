/*
 * Shares text to a Weibo super group. canShare runs the common readiness check. performShare then
 * builds one multi-message that carries the text together with a super-group object and passes it
 * to WeiboShareTask.
 */
package app.share.weibo2

import android.app.Activity
import app.share.builder.TextShare
import app.share.weibo.WeiboShareTask
import com.sina.weibo.sdk.api.SuperGroupObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.ralsavex.module.share.IShareCallback

class WeiboSuperGroupShare : TextShare() {
    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return WeiboShareChecker.isShareReady(activity, callback)
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        val message = WeiboMultiMessage()
        val superGroupObject = SuperGroupObject()
        // The inherited subtitle, not the text, fills the super group's extra parameter.
        superGroupObject.sgExtParam = subtitle
        val textObject = TextObject()
        textObject.text = text
        message.textObject = textObject
        message.superGroupObject = superGroupObject
        WeiboShareTask.share(activity, message, callback)
    }
}
