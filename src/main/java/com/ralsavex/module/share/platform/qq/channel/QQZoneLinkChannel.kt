/*
 * Shares a link to QQ Zone. On an IO coroutine it turns the optional image into a local file, then
 * builds a Bundle with the link, title, optional summary and optional image path, and passes it to
 * QQShareProxy together with the caller's callback. The share URL goes through setUrl first, which
 * adds a tracking query parameter before the base class keeps it.
 */
package com.ralsavex.module.share.platform.qq.channel

import android.app.Activity
import android.os.Bundle

import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.video.init.ShortVideoConfig

import app.share.builder.LinkShare
import app.image.util2.UrlQueryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import share.qq.QQSdkManager
import share.qq.QQShareProxy
import share.qq.channel2.AbstractQqShareLinkChannel


import java.io.File
import java.util.ArrayList

class QQZoneLinkChannel : AbstractQqShareLinkChannel() {

    override fun performShare(activity: Activity, callback: IShareCallback) {
        // 在协程中解析分享图片后再发起 QQ 空间分享
        ShortVideoConfig.launchInScope(GlobalScope, Dispatchers.IO, null, {
            // Resolving the image can throw. In that case the error goes to the callback on the
            // main thread and no share is sent.
            val thumb: File? = try {
                image?.resolveFile(activity.applicationContext)
            } catch (throwable: Throwable) {
                notifyErrorInMainThread(callback, ShareException(throwable))
                // Leaves only the coroutine lambda, so no Bundle is built after a failure.
                return@launchInScope
            }

            val s = Bundle()
            // 这条分享消息被好友点击后的跳转URL。
            s.putString("targetUrl", url)
            // 分享的标题。
            s.putString("title", title)
            s.putString("site", url)
            // 选填　分享的消息摘要。
            if (!desc.isNullOrEmpty()) {
                s.putString("summary", desc)
            }

            // 可选 分享的图片, 以ArrayList<String>的类型传入本地图片的路径。
            if (thumb != null && thumb.exists()) {
                val imgs = ArrayList<String>()
                imgs.add(thumb.absolutePath)
                s.putStringArrayList("imageUrl", imgs)
            }

            s.putInt("req_type", 1)
            s.putString("appName", QQSdkManager.getAppName(activity.applicationContext))
            QQShareProxy.share(activity, true, s, callback)
        })
    }

    override fun setUrl(url: String?, skipTransform: Boolean): LinkShare {
        // Adds zzfrom=QQZone through UrlQueryUtils, so the link the base class receives carries
        // it.
        val finalUrl = UrlQueryUtils.appendQueryParams(url, mapOf("zzfrom" to "QQZone"))
        return super.setUrl(finalUrl, skipTransform)
    }
}
