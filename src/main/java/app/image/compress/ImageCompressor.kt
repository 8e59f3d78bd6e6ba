/*
 * Decodes an image file into a bitmap that is bounded in edge length and total pixel count and
 * rotated by a reported degree, then writes it to a cache file, lowering the quality until the
 * file fits a size limit. compressToFile is the entry point. It calls decodeScaledBitmap, picks a
 * writable output file, stores that file in options.source.file, and passes the bitmap to
 * compressBitmap, which reads the file back from options. CompressOptions is the shared state:
 * decoding writes the source and output sizes into it, and compression reads them for its success
 * log. Every failure path logs an error event and returns null.
 */
package app.image.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.annotation.RestrictTo
import app.apm.log.ApmLog
import app.log.ZLog
import app.image.compress.ImageSize2 as ImageSize
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.ralsavex.module.coreutils.impl.UtilExport
import media.upload.base.MediaUploadTagFormatter
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * 图片压缩的工具类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ImageCompressor {
    @JvmField
    val TAG = MediaUploadTagFormatter.formatTag("Image-Compress")

    /**
     * 根据 options.source.file 作为输出
     */
    @JvmStatic
    fun compressToFile(options: CompressOptions): File? {
        // The source image is read from srcPath, and the scene only labels the logs.
        val scene = options.scene
        ApmLog.logInfoArgs("zzimage", "compressstart", "scene", scene)
        // Only decoding is guarded against OutOfMemoryError. Write failures are handled later
        // through ensureWritable and compressBitmap's own catch.
        val bitmap: Bitmap?
        try {
            bitmap = decodeScaledBitmap(options)
        } catch (e: OutOfMemoryError) {
            // The gc request comes before logging and returning null, so the caller gets null
            // rather than a crash.
            System.gc()
            ZLog.infoError("$TAG -> 图片压缩异常", e)
            ApmLog.logErrorArgs("zzimage", "compressfail", "scene", scene, "localpath", options.srcPath, "localsize", if (options.srcPath == null) "0" else "" + File(options.srcPath).length(), "errorcode", "-20010", "errormsg", "" + e)
            return null
        }
        if (bitmap == null) {
            return null
        }

        // 优先写入外部缓存目录，不可写时改用内部缓存目录
        val imgFileDir = UtilExport.APP.appCacheDir
        // The name joins the current millis and the thread id, so every call creates a new file
        // rather than reusing one.
        var imgFile = File(imgFileDir, System.currentTimeMillis()
                .toString() + Thread.currentThread().id.toString() + ".jpg")
        // If the external cache file cannot be created or written, one retry is made in
        // appInnerCache before giving up.
        val canWrite = ensureWritable(imgFile)
        if (!canWrite) {
            ZLog.info("$TAG -> sd file system cann't write")
            imgFile = File(UtilExport.APP.appInnerCache, System.currentTimeMillis()
                    .toString() + Thread.currentThread().id.toString() + ".jpg")
            if (!ensureWritable(imgFile)) {
                ZLog.info("$TAG -> inner file system cann't write")
                ApmLog.logErrorArgs("zzimage", "compressfail",
                        "scene", scene,
                        "localpath", options.srcPath,
                        "localsize", if (options.srcPath == null) "0" else "" + File(options.srcPath).length(),
                        "errorcode", "-20011",
                        "errormsg", "写入文件失败" + imgFile.absolutePath)
                return null
            }
        }
        // compressBitmap writes to whatever file is stored here, so this assignment must happen
        // before that call.
        options.source.file = imgFile
        return compressBitmap(bitmap, options)
    }

    /**
     * Creates the file if it is missing and then checks canWrite. A file that is not writable is
     * deleted. A writable file is left in place, possibly empty, for the caller to overwrite. Any
     * exception yields false.
     */
    fun ensureWritable(file: File): Boolean {
        var writable = false
        try {
            if (!file.exists()) {
                writable = file.createNewFile()
            } else {
                writable = true
            }
            writable = writable and file.canWrite()
            if (!writable) {
                file.delete()
            }
        } catch (e: Exception) {
            ZLog.infoError(TAG, e)
            return false
        }
        return writable
    }

    /**
     * Sizing runs in three stages, each of which can only shrink the image: the boundary rule in
     * getImageScaleSize, the maxFileSize cap on the longer edge, and the pixel-area cap. The
     * result is stored in options.source.outWidth/outHeight and used as the exact final bitmap
     * size.
     */
    fun decodeScaledBitmap(options: CompressOptions): Bitmap? {
        if (UtilExport.STRING.isNullOrEmpty(options.srcPath, false) || options.scale <= 0) {
            ZLog.infoFormat(TAG + " -> 图片压缩参数错误 src = %s , imageBoundary = %s ", options.srcPath, options.scale)
            ApmLog.logErrorArgs("zzimage", "compressfail",
                    "scene", options.scene,
                    "localpath", options.srcPath,
                    "localsize", if (options.srcPath == null) "0" else "" + File(options.srcPath).length(),
                    "errorcode", "-20001",
                    "errormsg", "入参错误 imageSizeBoundary=" + options.scale)
            return null
        }
        val options2 = BitmapFactory.Options()
        // A bounds-only decode fills outWidth/outHeight without allocating pixels. The same
        // Options object is reused for the real decode below.
        options2.inJustDecodeBounds = true
        NBSBitmapFactoryInstrumentation.decodeFile(options.srcPath, options2)
        val srcWidth = options2.outWidth
        val srcHeight = options2.outHeight
        //图片大小限制
        val imageSizeBoundary = options.scale.toInt()
        var newSize = getImageScaleSize(srcWidth, srcHeight, imageSizeBoundary)
        // The original dimensions are kept for the success log in compressBitmap.
        options.width = options2.outWidth
        options.height = options2.outHeight
        options.source.outWidth = newSize.width
        options.source.outHeight = newSize.height
        ZLog.infoFormat(TAG + " -> 缩放前 -> 图片宽高 = %s * %s , 缩放后 -> 图片宽高 = %s * %s ， src = %s", options2.outWidth, options2.outHeight, newSize.width, newSize.height, options.srcPath)
        val dstWidth = newSize.width
        val dstHeight = newSize.height
        // 限制最长边与总像素，避免解码时内存不足

        // 将宽高都等比例缩放到 maxFileSize 以内
        if (dstWidth.toFloat() > options.maxFileSize || dstHeight.toFloat() > options.maxFileSize) {
            // The longer edge is scaled to exactly maxFileSize. For example, with maxFileSize
            // 1000, 3840x1280 gives rate ≈0.2604 and becomes 1000x333.
            val rate = options.maxFileSize / (if (dstWidth > dstHeight) dstWidth.toFloat() else dstHeight.toFloat())
            options.source.outWidth = (dstWidth.toFloat() * rate).toInt()
            options.source.outHeight = (dstHeight * rate).toInt()
            ZLog.infoFormat(TAG + " ->  一次缩放后 -> 图片宽高 = %s * %s , 二次缩放后 -> 图片宽高 = %s * %s , src = %s", newSize.width, newSize.height,
                    options.source.outWidth, options.source.outHeight, options.srcPath)
        }
        newSize = ImageSize(options.source.outWidth, options.source.outHeight)

        // 将总像素缩放到 2.4 亿以内
        val max_area: Long = 240000000
        // For example, 20000x20000 has an area of 4e8, which is over 2.4e8. The scale is sqrt(0.6)
        // ≈0.7746, giving 15491x15491.
        val area = (newSize.width * newSize.height).toLong()
        if (area.toLong() > max_area) {
            val scale = Math.sqrt(max_area / area.toDouble()).toFloat()
            options.source.outWidth = (newSize.width * scale).toInt()
            options.source.outHeight = (newSize.height * scale).toInt()
            ZLog.infoFormat(TAG + " -> 调整后总像素超过限制 -> 图片宽高 = %s * %s , 缩放后 -> 图片宽高 = %s * %s ， src = %s", newSize.width, newSize.height,
                    options.source.outWidth, options.source.outHeight, options.srcPath)
            newSize = ImageSize(options.source.outWidth, options.source.outHeight)
        }
        // inSampleSize only shrinks by powers of two and keeps the image at least as large as the
        // target. createScaledBitmap then resizes to the exact target size.
        var scale = getScale(options2, newSize)
        options2.inSampleSize = scale
        options2.inJustDecodeBounds = false
        val decoded = NBSBitmapFactoryInstrumentation.decodeFile(options.srcPath, options2) ?: run {
            ApmLog.logErrorArgs("zzimage", "compressfail", "scene", options.scene, "localpath", options.srcPath, "localsize", if (options.srcPath == null) "0" else "" + File(options.srcPath).length(), "errorcode", "-20002", "errormsg", "bitmap解码失败")
            return null
        }
        var bitmap = Bitmap.createScaledBitmap(decoded, newSize.width,
                newSize.height, true)
        // createScaledBitmap can return the same instance when no resize is needed. Recycling it
        // in that case would destroy the result.
        if (bitmap != decoded) {
            decoded.recycle()
        }
        // scale is reused here to hold the rotation degree. Only a nonzero value triggers a
        // rotated copy, and the unrotated bitmap is then recycled.
        scale = ImageUtils.getRotationDegree(options.srcPath)
        if (scale != 0) {
            val matrix = Matrix()
            matrix.postRotate(scale.toFloat())
            val resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap.recycle()
            bitmap = resultBitmap
        }
        return bitmap
    }

    /**
     * 计算适当的压缩宽和高，宽高都不超过 boundary 时保持原尺寸；
     * a / b <= 2 的情况下，按比例压缩，长边强制为 boundary；
     * a / b >  2 的情况下，将短边强制为 boundary ，长边按比例缩放
     */
    private fun getImageScaleSize(width: Int, height: Int, imageSizeBoundary: Int): ImageSize {
        // Example with boundary 1280: 4000x3000 has ratio 1.33, so rate 3.125 gives 1280x960.
        // 6000x2000 has ratio 3 and short edge 2000, so rate 1.5625 gives 3840x1280. 5000x1000 has
        // ratio 5 and short edge 1000, under the boundary, so it falls through both branches
        // unchanged.
        if (width <= imageSizeBoundary && height <= imageSizeBoundary) {
            return ImageSize(width, height)
        }
        var newWidth = width.toFloat()
        var newHeight = height.toFloat()
        val target = (if (newWidth >= newHeight) newWidth else newHeight).toFloat()
        val normalTarget = (if (newWidth >= newHeight) newHeight else newWidth).toFloat()
        val temp = target / normalTarget
        if (temp <= 2.0f) {
            val rate = target / imageSizeBoundary
            if (newWidth >= newHeight) {
                newWidth = imageSizeBoundary.toFloat()
                newHeight /= rate
            } else {
                newHeight = imageSizeBoundary.toFloat()
                newWidth /= rate
            }
        } else if (normalTarget >= imageSizeBoundary) {
            val rate = normalTarget / imageSizeBoundary
            if (newWidth >= newHeight) {
                newHeight = imageSizeBoundary.toFloat()
                newWidth /= rate
            } else {
                newWidth = imageSizeBoundary.toFloat()
                newHeight /= rate
            }
        }
        // Float results are truncated, so an edge can end up one pixel short of the exact ratio.
        return ImageSize(newWidth.toInt(), newHeight.toInt())
    }

    /**
     * 计算解码时的采样率 inSampleSize
     */
    private fun getScale(options: BitmapFactory.Options, imageSize: ImageSize): Int {
        // The edges are compared by length rather than by axis, so orientation does not affect the
        // sample rate.
        var scale = 1
        // 实际宽高最小的一个
        val acturlSrmallWidth = Math.min(options.outWidth, options.outHeight)
        // 实际宽高最大的一个
        val actulLargeWidth = Math.max(options.outWidth, options.outHeight)
        // 目标宽高最小的一个
        val screenSamllWidth = Math.min(imageSize.width, imageSize.height)
        // 目标宽高最大的一个
        val screenLargeWidth = Math.max(imageSize.width, imageSize.height)
        // 实际宽高大于目标宽高时，按 2 的倍数增大采样率，保证解码后的宽高不小于目标宽高
        if (actulLargeWidth > screenLargeWidth || acturlSrmallWidth > screenSamllWidth) {
            // Halving first means scale doubles only while the next power of two still leaves both
            // decoded edges at or above the target. For example, source 4000x3000 and target
            // 1280x960 give half-sizes 2000 and 1500. scale becomes 2, then 1000 < 1280 stops it,
            // so decoding at 2 yields 2000x1500.
            val largeWidth = actulLargeWidth / 2
            val smallWidth = acturlSrmallWidth / 2
            while (largeWidth / scale >= screenLargeWidth && smallWidth / scale >= screenSamllWidth) {
                scale *= 2
            }
        }
        return scale
    }

    /**
     * 压缩图像，并写入 options.source.file
     */
    private fun compressBitmap(bitmap: Bitmap, options: CompressOptions): File? {
        var outputStream: BufferedOutputStream? = null
        try {
            val destFile = options.source.file
            var destFileOutputStream = FileOutputStream(destFile)
            outputStream = BufferedOutputStream(destFileOutputStream)

            // 先按质量 90 输出，输出格式由配置决定
            var quality = 90
            // A false return from compress is turned into an exception, so it lands in the shared
            // failure log below.
            if (!bitmap.compress(options.format, quality, outputStream)) {
                throw IOException("bitmap compress returned false")
            }
            outputStream.flush()
            outputStream.close()

            var count = destFile?.length() ?: 0L
            // 文件超过限制时逐步降低质量重新压缩
            while (true) {
                // options.quality is read here as a limit in megabytes. For example, 2 means
                // 2097152 bytes.
                if (count <= (options.quality * 1024 * 1024).toLong()) {
                    break
                }
                // Quality drops 90, 81, 72, 64, 57, 51, 45, 40, 36, 32, 28, 25, 22, 19. The file
                // at 19 is the last one written, because the next pass stops on the < 20 check
                // even if the file is still too large.
                if (quality < 20) {
                    ZLog.infoFormat(TAG, "压缩质量已经低于最小值 20，停止压缩")
                    break
                }
                quality = (quality * 0.9).toInt()
                // Opening a new FileOutputStream on the same file truncates it, so each pass fully
                // replaces the previous output.
                destFileOutputStream = FileOutputStream(destFile)
                outputStream = BufferedOutputStream(destFileOutputStream)
                if (!bitmap.compress(options.format, quality, outputStream)) {
                    throw IOException("bitmap compress returned false")
                }
                outputStream.flush()
                outputStream.close()
                count = destFile?.length() ?: 0L
                ZLog.traceFormat(TAG, "文件大小: ${count / (1024 * 1024)} MB")
            }
            // The bitmap is recycled here on success only. On an exception it is not recycled by
            // this method.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            System.gc()
            val localSize = if (options.srcPath == null) 0L else File(options.srcPath!!).length()
            val compressSize = options.source.file?.length() ?: 0L
            ApmLog.logInfoArgs("zzimage", "compresssuccess",
                    "scene", options.scene,
                    "localpath", options.srcPath,
                    "localsize", localSize.toString() + "",
                    "localw", options.width.toString() + "",
                    "localh", options.height.toString() + "",
                    "compresssize", compressSize.toString() + "",
                    "compressrate", (if (localSize > 0L) compressSize * 1.0f / localSize else 0).toString() + "",
                    "compressw", options.source.outWidth.toString() + "",
                    "compressh", options.source.outHeight.toString() + "",
                    "timecost", options.source.timeCost.toString() + "")
            return options.source.file
        } catch (e: Exception) {
            ApmLog.logErrorArgs("zzimage", "compressfail",
                    "scene", options.scene,
                    "localpath", options.srcPath,
                    "localsize", if (options.srcPath == null) "0" else "" + File(options.srcPath!!).length(),
                    "errorcode", "-20020",
                    "errormsg", "" + e)
            ZLog.infoError(TAG, e)
        } finally {
            // This runs on every path. On success the stream is already closed and is closed
            // again. On failure this is the only close.
            closeStream(outputStream)
        }
        return null
    }

    /**
     * Exceptions from close are only printed, so closing never changes compressBitmap's result.
     */
    private fun closeStream(outputStream: BufferedOutputStream?) {
        if (outputStream != null) {
            try {
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
