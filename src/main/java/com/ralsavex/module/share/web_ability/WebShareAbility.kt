/*
 * Exposes two abilities to H5 pages: a generic share that picks an IAnonymousShare channel by
 * scene, and a screen capture that returns a JPEG as Base64. Both methods read hostActivity first
 * and answer the caller through a JsInvokeResponder with a code and a message, where 0 means
 * success and negative codes mean failure. Sharing looks up a creator in
 * AnonymousShareDelegate.creators, builds the channel, sets the type and then the data, and starts
 * the share with a callback that turns outcomes into codes. Capture draws the decor view into a
 * bitmap, crops a band below the status bar that matches the ratio, then encodes the band and
 * recycles it. Every method first asks PatchProxy whether its class's changeQuickRedirect takes
 * the call, and skips its own body when that redirect does.
 */
package com.ralsavex.module.share.web_ability

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.share.ICreator
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.channel.AnonymousShareDelegate
import com.ralsavex.module.share.channel.IAnonymousShare
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.rn.bridge.BridgeBinding
import share.callback.ReportingShareCallback
import app.util.text.StringUtils2

import java.io.ByteArrayOutputStream

/**
 * Each ability receives a JsInvokeResponder whose invokeParam is the param class named in its
 * AbilityMethod annotation, and it completes the call through that responder.
 */
@BridgeAnnotation
@BridgeBinding
class WebShareAbility : AbilityBase() {

    /**
     * 通用分享接口
     *
     * params类型为[ShareParam]
     *
     * @param response H5调用容器时传来的响应回调
     */
    @AbilityMethod(param = ShareParam::class)
    fun baseShare(response: JsInvokeResponder<ShareParam>) {
        // If the redirect for this method reports isSupported, it has handled the call and the
        // body is skipped. The same guard opens every method below.
        if (PatchProxy.proxy(arrayOf<Any?>(response), this, changeQuickRedirect, false,
                73117, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        val activity = hostActivity
        // A share cannot start without a host activity, so the H5 caller gets code -1 at once.
        if (activity == null) {
            response.completeWithDebugMsg(-1, "宿主Activity为空")
            return
        }
        val delegate = AnonymousShareDelegate.Companion
        val scene = response.invokeParam.scene
        val type = response.invokeParam.type
        val data = response.invokeParam.data
        // ShareResultCallback maps channel outcomes to response codes: 0 for success, -2 for
        // cancel, -3 for an unsupported channel, -4 for an unsupported type and -1 for any other
        // error.
        val callback: IShareCallback = ShareResultCallback(response)
        // This guard uses AnonymousShareDelegate's own redirect slot with the same five arguments.
        // If that redirect reports isSupported, none of the dispatch below runs.
        if (!PatchProxy.proxy(arrayOf<Any?>(activity, scene, type, data, callback), delegate,
                AnonymousShareDelegate.Companion.changeQuickRedirect, false, 72737,
                arrayOf<Class<*>>(Activity::class.java, String::class.java, String::class.java,
                    IAnonymousShare.ShareData::class.java, IShareCallback::class.java), Void.TYPE).isSupported) {
            // Creators are looked up by scene alone, so the type plays no part in choosing the
            // channel. For example, a scene with no registered creator takes the error branch.
            val creator = delegate.creators[scene] as ICreator<IAnonymousShare>?
            if (creator == null) {
                // ShareReport receives both an invoke entry and an error entry for the unknown
                // scene. onError then completes the response with code -3 and the exception
                // message.
                ShareReport.reportInvoke(scene, type, data)
                ShareReport.reportError(scene, type, "unsupportChannel", "不支持该分享通道", data)
                callback.onError(IAnonymousShare.UnSupportShareChannelException("不支持该分享通道:$scene"))
            } else {
                // The instance comes from the creator on this call. The type and data redirects
                // below may still replace it.
                var anonymousShare = creator.create()
                // 指定分享类型
                val typeResult = PatchProxy.proxy(arrayOf<Any?>(type), anonymousShare,
                    IAnonymousShare.changeQuickRedirect, false, 72747, arrayOf<Class<*>>(String::class.java),
                    IAnonymousShare::class.java)
                // The type setter's redirect may return a replacement IAnonymousShare, which then
                // takes the place of the created instance. Otherwise type is assigned
                // directly, unless that setter's redirect handles the call itself.
                if (typeResult.isSupported) {
                    anonymousShare = typeResult.result as IAnonymousShare
                } else if (!PatchProxy.proxy(arrayOf<Any?>(type), anonymousShare, IAnonymousShare.changeQuickRedirect,
                        false, 72744, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    anonymousShare.type = type
                }
                // 指定分享内容
                val dataResult = PatchProxy.proxy(arrayOf<Any?>(data), anonymousShare,
                    IAnonymousShare.changeQuickRedirect, false, 72748,
                    arrayOf<Class<*>>(IAnonymousShare.ShareData::class.java), IAnonymousShare::class.java)
                // Same rule as for the type: a redirect result replaces the instance, and
                // otherwise data is assigned. This must run after the type step so that it
                // acts on any replacement made there.
                if (dataResult.isSupported) {
                    anonymousShare = dataResult.result as IAnonymousShare
                } else if (!PatchProxy.proxy(arrayOf<Any?>(data), anonymousShare, IAnonymousShare.changeQuickRedirect,
                        false, 72746, arrayOf<Class<*>>(IAnonymousShare.ShareData::class.java), Void.TYPE).isSupported) {
                    anonymousShare.data = data
                }
                // share runs on the final instance, after both type and data are set.
                // ReportingShareCallback wraps the ShareResultCallback together with scene, type
                // and data, and the H5 response is completed from there.
                anonymousShare.share(activity, ReportingShareCallback(callback, scene, type, data))
            }
        }
    }

    /**
     * 生成截图
     *
     * params类型为[WebShareScreenShotParam]，其中ratio参数表示截图的宽高比
     *
     * 返回值参数为一个字段，名为imageBase64String，对应base64位图片字符串
     */
    @AbilityMethod(param = WebShareScreenShotParam::class)
    fun captureFallbackImage(response: JsInvokeResponder<WebShareScreenShotParam>) {
        if (PatchProxy.proxy(arrayOf<Any?>(response), this, changeQuickRedirect, false,
                73118, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        val activity = hostActivity
        if (activity == null) {
            response.completeWithDebugMsg(-1, "宿主Activity为空")
            return
        }
        val ratio = response.invokeParam.ratio
        // The crop height is computed as width / ratio, so zero and negative ratios are refused
        // before any capture starts.
        if (ratio <= 0.0f) {
            response.completeWithDebugMsg(-1, "宽高比参数无效")
            return
        }
        try {
            // Null covers a missing window or decor view, a width of 0, or an exception while
            // drawing or cropping.
            val bitmap = takeScreenshotByRatio(activity, ratio)
            if (bitmap == null) {
                response.completeWithDebugMsg(-1, "截图失败")
                return
            }
            val encodeBase64Str = bitmapToBase64(bitmap)
            // The bitmap is recycled as soon as encoding returns, whether or not it succeeded, so
            // its pixel memory is freed on both paths. It must not be used after this line.
            bitmap.recycle()
            if (encodeBase64Str == null) {
                response.completeWithDebugMsg(-1, "Base64转换失败")
                return
            }
            // This is the only success path. It returns code 0 with the Base64 JPEG under the key
            // imageBase64String.
            response.completeWithParamMap(
                0,
                "生成截图成功", mapOf<String, Any?>(
                    "imageBase64String" to encodeBase64Str,
                )
            )
        } catch (e: Exception) {
            // Any exception from capture or encoding ends as code -1, with the exception message
            // appended.
            e.printStackTrace()
            response.completeWithDebugMsg(-1, "截图失败：${e.message}")
        }
    }

    /**
     * 分享结果的回调类
     */
    class ShareResultCallback(private val response: JsInvokeResponder<ShareParam>) : IShareCallback {
        override fun onSuccess() {
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                    changeQuickRedirect, false, 73132,
                    arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                return
            }
            response.completeWithDebugMsg(0, "分享成功")
        }

        override fun onCancel() {
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                    changeQuickRedirect, false, 73134,
                    arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                return
            }
            response.completeWithDebugMsg(-2, "分享取消")
        }

        override fun onError(exception: ShareException) {
            if (PatchProxy.proxy(arrayOf<Any?>(exception), this, changeQuickRedirect, false,
                    73133, arrayOf<Class<*>>(ShareException::class.java), Void.TYPE).isSupported) {
                return
            }
            // The two unsupported cases pass the exception message through unchanged with their
            // own codes. Every other ShareException is prefixed with the failure text and reported
            // as -1.
            if (exception is IAnonymousShare.UnSupportShareChannelException) {
                response.completeWithDebugMsg(-3, exception.message)
            } else if (exception is IAnonymousShare.UnSupportShareTypeException) {
                response.completeWithDebugMsg(-4, exception.message)
            } else {
                response.completeWithDebugMsg(-1, "分享失败：${exception.message}")
            }
        }

        companion object {
            /**
             * This is the redirect slot for ShareResultCallback's three callbacks. It starts null.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * 将Bitmap转为Base64字符串
     *
     * @param bitmap 图片位图
     * @return 对应Base64字符串
     */
    private fun bitmapToBase64(bitmap: Bitmap): String? {
        // A supported redirect supplies the string directly, and that string may be null, like the
        // normal failure result.
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(bitmap), this, changeQuickRedirect, false, 73121, arrayOf<Class<*>>(Bitmap::class.java), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String?
        }
        return try {
            val baos = ByteArrayOutputStream()
            // Quality 100 asks for the highest JPEG quality. JPEG stores no alpha, so the
            // transparency of the ARGB_8888 capture is dropped.
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100, baos
            )
            val imageBytes = baos.toByteArray()
            baos.close()
            // NO_WRAP keeps the output on one line, without the line breaks the default flag
            // inserts, so the string goes into the response map unchanged.
            Base64.encodeToString(imageBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param activity 宿主Activity
     * @return 状态栏高度
     */
    private fun getStatusBarHeight(activity: Activity): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 73119, arrayOf<Class<*>>(Activity::class.java), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // status_bar_height is looked up as a framework dimension in the android package.
        // getIdentifier returns 0 when it is not found, which makes the height 0 and starts the
        // crop at the top.
        val resourceId = activity.resources.getIdentifier(
            "status_bar_height", "dimen",
            "android"
        )
        return if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * 根据给出的宽高比对屏幕进行截图
     *
     * @param activity  宿主Activity
     * @param ratio 宽高比
     * @return 截图位图，值为null则表示截图失败
     */
    private fun takeScreenshotByRatio(activity: Activity,
                                      ratio: Float): Bitmap? {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(activity, ratio), this, changeQuickRedirect, false, 73120, arrayOf<Class<*>>(Activity::class.java, Float::class.java), Bitmap::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Bitmap?
        }
        return try {
            // A missing window or decor view, or a width of 0, returns null. A view that has not
            // been laid out yet reports width 0.
            val window =
                activity.window ?: return null
            val contentView = window.decorView ?: return null
            val contentViewWidth = contentView.width
            if (contentViewWidth <= 0) {
                return null
            }
            val statusBarHeight = getStatusBarHeight(activity)
            val screenshotWidth = contentViewWidth
            // Example: width 1080 at ratio 0.75 gives 1440. With decor height 2400 and a status
            // bar of 80, the 2320 pixels available exceed 1440, so 1440 is kept. At ratio 0.4 the
            // wanted 2700 is clamped to 2320, and the crop then ends at 80 + 2320 = 2400, still
            // inside the bitmap.
            val screenshotHeight = (contentViewWidth / ratio).toInt()
            // 规避宽高比不合法的问题，屏幕内容是高比较小的情况，应该直接截屏，否则视图切分时宽高会超过屏幕
            val finalScreenshotHeight =
                if (contentView.height - statusBarHeight > screenshotHeight)
                    screenshotHeight
                else
                    contentView.height - statusBarHeight

            // The whole decor view, status bar area included, is drawn into a full-size bitmap
            // first. The crop that follows starts at y = statusBarHeight to leave out the status
            // bar and keeps the full width.
            val bitmap = Bitmap.createBitmap(
                contentView.width,
                contentView.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            contentView.draw(canvas)
            val screenshotBitmap = Bitmap.createBitmap(
                bitmap, 0, statusBarHeight,
                screenshotWidth, finalScreenshotHeight
            )
            // The full-size bitmap is recycled once the crop exists. Only the cropped bitmap is
            // returned, and captureFallbackImage recycles it after encoding.
            bitmap.recycle()
            screenshotBitmap
        } catch (e: Exception) {
            // Exceptions while drawing or cropping become null rather than propagating to the
            // ability method.
            e.printStackTrace()
            null
        }
    }

    /**
     * 分享通用类
     *
     * @param scene  分享场景
     * @param type   分享类型，填写后会通过传递的分享类型强制指定为该分享类型
     * @param data   分享内容
     */
    @Keep
    data class ShareParam(
        @field:FieldMarker val scene: String,
        @field:FieldMarker val type: String,
        @field:FieldMarker val data: IAnonymousShare.ShareData,
    ) : InvokeParam() {
        /**
         * This builds the text ShareParam(scene=..., type=..., data=...) with StringUtils2's
         * builder.
         */
        override fun toString(): String {
            val patchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73124, arrayOfNulls<Class<*>>(0), String::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as String
            }
            return StringUtils2.newBuilderWithString("ShareParam(scene=").append(scene).append(", type=").append(type).append(", data=").append(data).append(')').toString()
        }

        override fun hashCode(): Int {
            val patchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73125, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Int
            }
            // Fields are combined as ((scene * 31) + type) * 31 + data, so params that are equal
            // under equals below also hash equally.
            return ((scene.hashCode() * 31 + type.hashCode()) * 31) + data.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 73126, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Boolean
            }
            if (this === other) return true
            if (other !is ShareParam) return false

            if (scene != other.scene) return false
            if (type != other.type) return false
            if (data != other.data) return false

            return true
        }

        /**
         * This is the redirect slot for ShareParam's toString, hashCode and equals. It starts
         * null.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * 生成截图类
     *
     * @param ratio 截图生成宽高比
     */
    @Keep
    data class WebShareScreenShotParam(@field:FieldMarker val ratio: Float) : InvokeParam() {
        override fun toString(): String {
            val patchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73129, arrayOfNulls<Class<*>>(0), String::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as String
            }
            return StringUtils2.newBuilderWithString("WebShareScreenShotParam(ratio=").append(ratio).append(')').toString()
        }

        override fun hashCode(): Int {
            val patchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73130, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Int
            }
            // The hash uses the float's bit pattern, which matches the Float.compare test in
            // equals. Under both, 0.0f and -0.0f differ and NaN equals itself.
            return java.lang.Float.floatToIntBits(ratio)
        }

        override fun equals(other: Any?): Boolean {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 73131, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Boolean
            }
            if (this === other) return true
            if (other !is WebShareScreenShotParam) return false

            // Float.compare is used instead of == so that NaN equals itself and 0.0f stays apart
            // from -0.0f, consistent with hashCode.
            if (java.lang.Float.compare(ratio, other.ratio) != 0) return false

            return true
        }

        /**
         * This is the redirect slot for WebShareScreenShotParam's toString, hashCode and equals.
         * It starts null.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
