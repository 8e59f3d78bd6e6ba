/*
 * Saves an image sent by the web page as a base64 data URL into the running cache's img folder and
 * answers with the file's absolute path. saveTempPic checks the URL step by step and ends the call
 * with code 3 and a debug message at the first malformed part. It then decodes the payload,
 * rejects it with code 1 above 800 KB, and names the file by the MD5 hex of the decoded bytes. A
 * file that already has that name is returned as is. Otherwise the bitmap is re-encoded at quality
 * 100 in the format picked by convertToFormat and written out, with code 2 if anything fails on
 * the way.
 */
package app.webview.image

import android.graphics.Bitmap
import android.util.Base64

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import app.rn.bridge.BridgeBinding
import app.util3.FileUtils2
import app.util3.HexUtils
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.dialog.api.FieldMarker
import webview.cache.RunningCache

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

/**
 * 保存临时图片
 */
@NBSInstrumented
@BridgeAnnotation
@BridgeBinding
class SaveTempPicBridge : AbilityBase() {

    @AbilityMethod(param = SaveTempPicParam::class)
    @Throws(IOException::class)
    fun saveTempPic(res: JsInvokeResponder<SaveTempPicParam>) {
        val str = res.invokeParam.data
        var stream: FileOutputStream? = null
        //非标准dataurls
        if (!str.startsWith("data:")) {
            res.completeWithDebugMsg(3, "data没有以data:开头，不是标准dataUrls格式")
            return
        }

        val datas: String = str.removePrefix("data:")
        // A payload with a further comma splits into more than two parts and is rejected;
        // "data:image/png;base64,AAA=" gives "image/png;base64" and "AAA=".
        val dataList = datas.split(",")
        if (dataList.size != 2) {
            res.completeWithDebugMsg(3, "data无法被逗号分隔为两份，不是标准dataUrls格式")
            return
        }
        var type: String? = null
        var isBase64 = false

        val dataTypeAndEncode: List<String> = dataList[0].split(";")
        // Tokens may come in any order and unknown ones such as a charset are ignored; a later
        // image token overwrites an earlier one.
        dataTypeAndEncode.forEach {
            when {
                it.startsWith("image/") -> {
                    type = it.removePrefix("image/")
                }
                "base64".equals(it, true) -> {
                    isBase64 = true
                }
            }
        }
        val dataStr = dataList[1]
        //非base64数据
        if (!isBase64) {
            res.completeWithDebugMsg(3, "data中缺少base64声明")
            return
        }
        //没有类型
        if (type == null) {
            res.completeWithDebugMsg(3, "data中缺少image类型声明")
            return
        }
        // The subtype also becomes the file extension, so "jpg" and "jpeg" produce different files
        // for the same bytes.
        val compressFormat: Bitmap.CompressFormat = convertToFormat(type!!)
            ?: let {
                res.completeWithDebugMsg(3, "data中image类型不支持")
                return
            }

        val imgData = try {
            Base64.decode(dataStr, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            res.completeWithDebugMsg(3, "data中base64数据无效")
            return
        }
        //800kb以上的不处理
        if (imgData.size > 800 * 1024) {
            res.completeWithDebugMsg(1, "超过800kb")
            return
        }
        val bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(imgData, 0, imgData.size)
        //使用图片数据的md5值命名
        val cacheKey = try {
            HexUtils.bytesToHex(MessageDigest.getInstance("MD5").digest(imgData))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        val tempFile =
            File(RunningCache.runningCachePath + "/img/" + cacheKey + "." + type)
        // Because the name comes from a digest of the content, sending the same bytes again
        // returns the earlier file without encoding it again.
        if (tempFile.exists()) {
            res.completeWithVarargs(
                0,
                null,
                "filePath",
                tempFile.absolutePath
            )
        } else {
            try {
                FileUtils2.createNoMediaFile(tempFile)
                stream = FileOutputStream(tempFile)
                if (!bitmap.compress(compressFormat, 100, stream)) throw IOException("图片压缩失败")
                stream.flush()
                res.completeWithVarargs(
                    0,
                    null,
                    "filePath",
                    tempFile.absolutePath
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Removes a partly written file so that a later call with the same bytes does not
                // find it and return it.
                tempFile.delete()
                res.completeWithDebugMsg(2, "客户端内部错误：${e.message}")
            } finally {
                stream?.close()
            }
        }
    }

    /**
     * Matching ignores case, so "PNG" and "Jpeg" are accepted; any other subtype gives null, and
     * the caller then answers with code 3.
     */
    private fun convertToFormat(imageType: String): Bitmap.CompressFormat? {
        return when {
            "png".equals(imageType, true) -> Bitmap.CompressFormat.PNG
            "jpg".equals(imageType, true) -> Bitmap.CompressFormat.JPEG
            "jpeg".equals(imageType, true) -> Bitmap.CompressFormat.JPEG
            "webp".equals(imageType, true) -> Bitmap.CompressFormat.WEBP
            else -> null
        }
    }

    class SaveTempPicParam(
        @FieldMarker val data: String
    ) : EmptyInvokeParam()
}
