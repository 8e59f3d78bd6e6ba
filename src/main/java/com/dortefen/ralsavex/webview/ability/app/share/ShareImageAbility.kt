/*
 * Handles a web page's request to share one image to a chosen social platform. shareImage first
 * checks the host activity, requires either base64 image data or an image URL, and maps the
 * platform string to a SharePlatform; any failed check answers the responder with an error code
 * and stops. Otherwise it marks the activity busy and, in a coroutine, either writes the base64
 * data to a PNG in the cache directory or downloads the URL. Back on the main thread it clears the
 * busy state and then either reports failure with a trace event or passes a ShareInfoProxy to
 * ShareManager, with a listener that wraps the same responder.
 */
package com.dortefen.ralsavex.webview.ability.app.share

import android.util.Base64
import app.share.bridge.ShareResultListener
import app.share.manager.ShareManager
import app.util.AppHelper
import app.util.FileUtil2
import app.util.LegoUtils2
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.BridgeAnnotation as AbilityRegister
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.share.model.SharePlatform
import com.ralsavex.base.share.proxy.ShareInfoProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Desc 分享图片
 *
 */
@BridgeBinding
@AbilityRegister
class ShareImageAbility:AbilityBase() {

    /** 分享图片
     * 前端分享图片
     */
    @AbilityMethod(param = ShareImageParam::class)
    fun shareImage(responder : JsInvokeResponder<ShareImageParam>){
        // Only a BaseActivity host is accepted, because the busy indicator and the share proxy's
        // activity reference both need one; any other host gets code -1.
        if (hostActivity == null || hostActivity !is BaseActivity) {
            responder.completeWithStringCode("-1", "当前页面不支持该方法", null)
            return
        }

        val data = responder.invokeParam
        val imageBase64 = data.imageBase64
        val imageUrl = data.imageUrl
        // The call fails with -100 only when both inputs are null or empty; if both are given,
        // base64 is used below.
        if (imageBase64.isNullOrEmpty() && imageUrl.isNullOrEmpty()){
            responder.completeWithStringCode("-100", "缺少入参imageUrl或imageBase64", null)
            return
        }
        // Only these five exact lowercase values are accepted; anything else ends the call with
        // -100 before any busy state is set.
        val proxyPlatform = when(data.platform){
            "sina_weibo"  -> {
                SharePlatform.SINA_WEIBO
            }
            "weixin_zone" -> {
                SharePlatform.WEIXIN_ZONE
            }

            "q_zone"  -> {
                SharePlatform.Q_ZONE
            }

            "weixin"  -> {
                SharePlatform.WEIXIN
            }

            "qq"  -> {
                SharePlatform.QQ
            }

            else -> {
                responder.completeWithStringCode("-100", "platform不存在", null)
                return
            }
        }

        val baseActivity = hostActivity as BaseActivity
        // Busy is set before the coroutine starts and is cleared only in the main-thread block
        // below, which runs on both the success path and the failure path.
        baseActivity.setOnBusy(true)
        GlobalScope.launch {
            val imagePath = if (!imageBase64.isNullOrEmpty()) {
                // base64非空，保存到本地
                val file = File(
                    AppHelper.getCacheDirPath(), "ralsavex_" + abs(
                        imageBase64.hashCode()
                    ) + "_" + System.currentTimeMillis() + ".png"
                )
                // The file above is named from the absolute hash of the base64 text plus the
                // current time in milliseconds, giving a name of the form
                // ralsavex_<hash>_<millis>.png.
                FileUtil2.createFile(file)

                var input: ByteArrayInputStream? = null
                var output: FileOutputStream? = null
                val errorCode  = try {
                    // Decodes the second comma-separated segment, which drops a data-URI header
                    // such as "data:image/png;base64,"; text with no comma throws here, and the
                    // catch turns that into -4.
                    val decodedBytes = Base64.decode(imageBase64.split(",")[1], Base64.DEFAULT)
                    val inputStream = ByteArrayInputStream(decodedBytes)
                    input = inputStream
                    val outputStream = FileOutputStream(file)
                    output = outputStream
                    // Copies the bytes in 1024-byte chunks until read returns -1.
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                    0
                } catch (e: Throwable){
                    e.printStackTrace()
                    -4
                } finally {
                    // Both streams are closed whether decoding succeeded or threw; either one may
                    // still be null if the failure happened before it was opened.
                    FileUtil2.close(input)
                    FileUtil2.close(output)
                }

                // Any non-zero code becomes an empty path, which the main-thread block treats as
                // failure.
                if (errorCode == 0){
                    file.absolutePath
                }else{
                    ""
                }
            }else{
                // base64为空，使用imageUrl
                val image = FileUtil2.downloadFile(imageUrl)
                // A download result that does not name an existing file is also mapped to an empty
                // path.
                if (UtilExport.FILE.isFileExist(image)) {
                    image
                } else {
                    ""
                }
            }

            withContext(Dispatchers.Main) {
                baseActivity.setOnBusy(false)
                if (UtilExport.STRING.isEmpty(imagePath)){
                    responder.completeWithStringCode("-1", "分享失败", null)

                    // The trace records the platform, the URL, and "1" or "0" for whether base64
                    // was supplied.
                    LegoUtils2.sendTraceWith3Params(
                        "ZZShareImage", "downloadFailure", "dataPlatform", data.platform, "dataImageUrl",
                        imageUrl, "dataImageBase64", if (!imageBase64.isNullOrEmpty()) "1" else "0")
                }else{
                    val share = ShareInfoProxy()
                    share.activityRef = WeakReference(baseActivity)
                    share.shareSource = "shareImage"
                    // Weibo gets the local file path as its subtitle; the other platforms get the
                    // original imageUrl, which is null when only base64 was given.
                    if (proxyPlatform == SharePlatform.SINA_WEIBO) {
                        share.setShareSubtitle(imagePath)
                    } else {
                        share.setShareSubtitle(data.imageUrl)
                    }
                    share.platform = proxyPlatform
                    // extraData carries the local image path for every platform.
                    share.extraData = imagePath
                    // The final share outcome is reported through ShareResultListener, which wraps
                    // the same responder.
                    ShareManager.share(share, ShareResultListener(responder))
                }
            }
        }

        // This runs right after the coroutine is launched, before the image has been prepared or
        // shared.
        responder.complete2()
    }

    /**
     * platform carries FieldMarker; imageUrl and imageBase64 are both optional, but shareImage
     * requires at least one of them to be non-empty.
     */
    data class ShareImageParam(
        @FieldMarker
        val platform: String,
        val imageUrl:String?,
        val imageBase64:String?,
    ) : InvokeParam()


}
