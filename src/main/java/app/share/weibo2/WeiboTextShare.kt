/*
 * Shares plain text to Weibo. After the common readiness check, performShare wraps the inherited
 * text in a TextObject inside a multi-message and passes it to WeiboShareTask.
 */
package app.share.weibo2

import android.app.Activity
import app.share.builder.TextShare
import app.share.weibo.WeiboShareTask
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.ralsavex.module.share.IShareCallback

class WeiboTextShare : TextShare() {
    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return WeiboShareChecker.isShareReady(activity, callback)
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        val message = WeiboMultiMessage()
        val textObject = TextObject()
        textObject.text = text
        // Only the text slot is set here. The super-group variant also attaches a super-group
        // object.
        message.textObject = textObject
        WeiboShareTask.share(activity, message, callback)
    }
}
