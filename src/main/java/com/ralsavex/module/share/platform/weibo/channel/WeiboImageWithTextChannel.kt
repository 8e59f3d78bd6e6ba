/*
 * Shares text with an optional image to Weibo. It reuses WeiboImageChannel.buildImageObject on an
 * IO coroutine with the same 1,048,576 limit and reports any thrown error to the callback. The
 * share fails only when there is neither an image nor non-empty text. Otherwise a TextObject is
 * added for non-empty text, the image object is set even when null, and the message goes to
 * WeiboShareTask.share.
 */
package com.ralsavex.module.share.platform.weibo.channel

import android.app.Activity
import app.share.builder.TextImageShare
import app.share.weibo.WeiboShareTask
import app.share.weibo2.WeiboShareChecker
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeiboImageWithTextChannel : TextImageShare() {

    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return WeiboShareChecker.isShareReady(activity, callback)
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        val ctx = activity.applicationContext
        GlobalScope.launch(Dispatchers.IO) {
            val obj: MultiImageObject?
            try {
                obj =
                    WeiboImageChannel.buildImageObject(ctx, image, 1024 * 1024)
            } catch (e: Throwable) {
                notifyErrorInMainThread(callback, ShareException(e))
                return@launch
            }
            // Copied into a local so the emptiness checks below test a single value.
            val text = this@WeiboImageWithTextChannel.text
            // Without an image the share still goes on if there is text
            if (obj == null && (text.isNullOrEmpty())) {
                notifyErrorInMainThread(callback, ShareException("图片加载失败"))
                return@launch
            }
            val msg = WeiboMultiMessage()
            if (text.isNullOrEmpty().not()) {
                val obj2 = TextObject()
                obj2.text = this@WeiboImageWithTextChannel.text
                msg.textObject = obj2
            }
            // Null here means a text-only share, since the earlier check already rejected the case
            // with no text.
            msg.multiImageObject = obj
            WeiboShareTask.share(activity, msg, callback)
        }
    }
}
