/*
 * Models a picked media list as MediaItem2 entries that share a file path, pixel size, byte size,
 * camera origin and creation time. ImageItem, ImageTemplateItem and VideoItem extend MediaItem2.
 * Each toString first calls PatchProxy.proxy with its receiver, its own number and its class's
 * static changeQuickRedirect, and returns that result when isSupported is true. Otherwise it
 * builds the text from its fields. Every changeQuickRedirect here starts out null and is not
 * assigned in this file.
 */
package app.media.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class MediaList(val files: List<MediaItem2>) {
    open class MediaItem2(
        val filePath: String,
        val width: Int,
        val height: Int,
        val sizeInBytes: Long,
        val fromCamera: Boolean,
        val createTime: Long
    ) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    open class ImageItem(
        filePath: String,
        width: Int,
        height: Int,
        sizeInBytes: Long,
        fromCamera: Boolean,
        createTime: Long
    ) : MediaItem2(filePath, width, height, sizeInBytes, fromCamera, createTime) {
        override fun toString(): String {
            // No arguments are passed, the flag is false where the static
            // ColorResolver.resolveColor passes true, and String is declared as the return type,
            // so a supported result is cast straight to String.
            val result = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                65909,
                emptyArray<Class<*>>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            // A 1080 by 1920 camera photo of 2048 bytes prints as Image(filePath='…', width=1080,
            // height=1920, sizeInBytes=2048, fromCamera=true, createTime=…).
            return "Image(filePath='" + filePath + '\'' + ", width=" + width + ", height=" + height + ", sizeInBytes=" + sizeInBytes + ", fromCamera=" + fromCamera + ", createTime=" + createTime + ')'
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * With a null image, the base fields become an empty path, zero width, height, size and time,
     * and fromCamera false. So filePath on such an item is the empty string, never null.
     */
    open class ImageTemplateItem(
        val templateId: String,
        val image: ImageItem?,
        val realImg: String,
        val md5: String,
        val groupId: String
    ) : MediaItem2(
        image?.filePath ?: "",
        image?.width ?: 0,
        image?.height ?: 0,
        image?.sizeInBytes ?: 0,
        image?.fromCamera ?: false,
        image?.createTime ?: 0
    ) {
        override fun toString(): String {
            val result = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                65910,
                emptyArray<Class<*>>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            // The image is printed through its own toString inside quotes, or as null when absent.
            // The inherited base fields are not printed separately.
            return "ImageTemplates(image='" + image + '\'' + ", templateId='" + templateId + '\'' + ", realImg='" + realImg + '\'' + ", md5='" + md5 + '\'' + ", groupId='" + groupId + "')"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * The base filePath is set from videoFilePath, so both hold the same path. coverFilePath and
     * duration exist only on this class.
     */
    class VideoItem(
        val videoFilePath: String,
        val coverFilePath: String,
        val duration: Long,
        width: Int,
        height: Int,
        sizeInBytes: Long,
        fromCamera: Boolean,
        createTime: Long
    ) : MediaItem2(videoFilePath, width, height, sizeInBytes, fromCamera, createTime) {
        override fun toString(): String {
            val result = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                65911,
                emptyArray<Class<*>>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            return "Video(videoFilePath='" + videoFilePath + '\'' + ", coverFilePath='" + coverFilePath + '\'' + ", duration=" + duration + ", width=" + width + ", height=" + height + ", sizeInBytes=" + sizeInBytes + ", fromCamera=" + fromCamera + ", createTime=" + createTime + ')'
        }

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
