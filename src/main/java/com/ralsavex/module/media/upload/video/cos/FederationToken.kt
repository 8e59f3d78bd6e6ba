/*
 * Holds temporary storage credentials and target location returned by the media service, and turns
 * a server-issued file name into an object path. isValid requires every credential and location
 * field except sessionToken and originDomain to be present. generateCosPath joins pathPrefix, the
 * name and the local file's extension.
 */
package com.ralsavex.module.media.upload.video.cos

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.io.File

@Keep
class FederationToken {
    var tmpSecretId: String? = null
    var tmpSecretKey: String? = null
    var sessionToken: String? = null
    var token: String? = null
    var startTime: Long? = null
    var expiredTime: Long? = null
    var region: String? = null
    var bucket: String? = null
    var pathPrefix: String? = null
    var originDomain: String? = null
    /**
     * Strings must be non-null and non-empty, the two times only non-null; the times are not
     * compared with each other or with the clock.
     */
    fun isValid(): Boolean {
        return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 67195, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 67195, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType) as Boolean
        } else (!tmpSecretId.isNullOrEmpty()
                && !tmpSecretKey.isNullOrEmpty()
                && !token.isNullOrEmpty()
                && (startTime != null)
                && (expiredTime != null)
                && !region.isNullOrEmpty()
                && !bucket.isNullOrEmpty()
                && !pathPrefix.isNullOrEmpty())
    }

    /**
     * 根据cos返回的文件名生成存储路径
     *
     * @param cosFileName cos返回的文件名, 文件后缀不传
     */
    fun generateCosPath(cosFileName: String, videoFile: File): String {
        if (PatchProxy.isSupport(arrayOf(cosFileName, videoFile), this, changeQuickRedirect, false, 67196, arrayOf(String::class.java, File::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(cosFileName, videoFile), this, changeQuickRedirect, false, 67196, arrayOf(String::class.java, File::class.java), String::class.java) as String
        }
        // A null pathPrefix starts the builder empty, and the next step then turns it into "/".
        val filePath = StringBuilder(pathPrefix ?: "")
        if (!filePath.endsWith("/")) {
            filePath.append("/")
        }
        filePath.append(cosFileName)
        // extension is the text after the last dot in the file name, or empty when there is none.
        // For example, prefix "media/v", name "abc" and file "clip.mp4" give "media/v/abc.mp4".
        val ext = videoFile.extension
        if (ext.isNotEmpty()) {
            filePath.append(".${ext}")
        }
        return filePath.toString()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
