/*
 * Runs an anonymous share through the system share channels, picking the channel from the request
 * type. Image URL strings become image sources, or video URL strings become video sources. The
 * sources are set on a channel built by create, and that channel receives the activity and
 * callback. Each stage first asks the patch proxy whether a replacement result applies. The object
 * that finally runs share may be one the proxy returned.
 */
package share.file.system

import android.app.Activity
import app.share.builder.MultiImageShare
import app.share.builder.VideoShare
import app.share.builder.create
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.channel.IAnonymousShare
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.platform.system.channel.NativeMultiImageChannel
import com.ralsavex.module.share.platform.system.channel.NativeMultiVideoChannel
import com.ralsavex.module.share.platform.system.constant.NativeShareConstants
import com.ralsavex.module.share.source.ShareImageSource
import com.ralsavex.module.share.source.ShareVideoSource

/**
 * 系统通道支持的IAnonymousShare的实现。
 */
internal class NativeAnonymousShare() : IAnonymousShare() {

    /**
     * Patch redirect read by the proxy check at the start of share.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * [callback] 收到分享结果时的回调处理。
     */
    override fun share(
        activity: Activity,
        callback: IShareCallback
    ) {
        // A supported patch replaces the whole dispatch, so no channel is built and the callback
        // is not touched here.
        if (com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 72826, arrayOf<Class<*>>(Activity::class.java, IShareCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only "imgs" and "videos" are handled. Any other type is reported and ends in an error
        // callback.
        when (type) {
            "imgs" -> {
                // Strings that fromString maps to null are dropped. If imgUrls is null, urls stays
                // null rather than becoming an empty list.
                val urls = data.imgUrls?.map { ShareImageSource.fromString(it) }?.filterNotNull()
                // The factory result is cast to NativeMultiImageChannel, so any other channel type
                // registered for IMAGES throws ClassCastException here.
                var multiImage: MultiImageShare = create(NativeShareConstants.IMAGES) as NativeMultiImageChannel
                // Two proxy checks wrap setting the images. A supported first result replaces the
                // channel object. Otherwise the second check decides whether the plain assignment
                // below runs.
                val imagesProxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(urls), multiImage, MultiImageShare.changeQuickRedirect, false, 72691, arrayOf<Class<*>>(List::class.java), MultiImageShare::class.java)
                if (imagesProxy.isSupported) {
                    multiImage = imagesProxy.result as MultiImageShare
                } else if (!com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(urls), multiImage, MultiImageShare.changeQuickRedirect, false, 72690, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                    multiImage.images = urls
                    // The report keeps the list's toString form, so a null list is recorded as
                    // "null".
                    multiImage.reportInfo.images = urls.toString()
                }
                // Shares with whichever channel object the steps above left in multiImage.
                multiImage.share(activity, callback)
            }
            "videos" -> {
                // Each URL becomes one video source. Null or empty strings give null and are
                // removed by filterNotNull, so ["v1", "", "v2"] yields two sources.
                val videos = data.videoUrls?.map {
                    // A supported proxy supplies the source for this URL, and that source may be
                    // null.
                    val videoProxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(it), ShareVideoSource.Companion, ShareVideoSource.Companion.changeQuickRedirect, false, 73103, arrayOf<Class<*>>(String::class.java), ShareVideoSource::class.java)
                    if (videoProxy.isSupported) {
                        videoProxy.result as ShareVideoSource?
                    } else if (it.isNullOrEmpty()) {
                        null
                    } else {
                        ShareVideoSource(it)
                    }
                }?.filterNotNull()
                // As in the image branch, a channel type other than NativeMultiVideoChannel for
                // VIDEOS fails this cast.
                var multiVideo: VideoShare = create(NativeShareConstants.VIDEOS) as NativeMultiVideoChannel
                // Same two-step proxy around setting the videos as for images: a replacement
                // channel, or a check on whether the assignment runs.
                val videosProxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(videos), multiVideo, VideoShare.changeQuickRedirect, false, 72694, arrayOf<Class<*>>(List::class.java), VideoShare::class.java)
                if (videosProxy.isSupported) {
                    multiVideo = videosProxy.result as VideoShare
                } else if (!com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(videos), multiVideo, VideoShare.changeQuickRedirect, false, 72693, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                    multiVideo.videos = videos
                    // Recorded as the list's toString, "null" when no video URLs were given.
                    multiVideo.reportInfo.videos = videos.toString()
                }
                multiVideo.share(activity, callback)
            }
            else -> {
                // The rejected type and the request data are reported under the name
                // "native-share" before the error is sent.
                ShareReport.reportUnsupportedType(
                    "native-share",
                    type,
                    data
                )
                // The error message carries the rejected type, and delivery goes through
                // notifyErrorInMainThread.
                callback.notifyErrorInMainThread(
                    UnSupportShareTypeException("不支持该分享类型：$type")
                )
            }
        }
    }
}
