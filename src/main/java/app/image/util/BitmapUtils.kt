/*
 * Decodes, sizes, rotates, filters, encodes and saves Android bitmaps through stateless functions
 * on one object. decodeSampledBitmap ties most of them together. It reads the file's bounds, gets
 * a power-of-two sample size from calculateSampleSize, decodes, then reads the EXIF angle and
 * swaps in a rotated copy while recycling the original. getScreenSize yields a target Size for
 * that decode, while beautify, toBase64DataUri and saveBitmap act on a finished bitmap. Each
 * method first calls PatchProxy.proxy with changeQuickRedirect, the only shared state, and returns
 * the proxy's result instead of its own body when that result reports isSupported.
 */
package app.image.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Base64
import android.util.Size
import androidx.annotation.RestrictTo
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedList
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import jp.co.cyberagent.android.gpuimage.PixelBuffer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import kotlin.math.max
import kotlin.math.min

/**
 * @Description Bitmap工具类
 */
@NBSInstrumented
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object BitmapUtils {

    /**
     * Passed to PatchProxy.proxy at the top of every method here; whenever the returned result
     * reports isSupported, that result replaces the method body.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // 预处理图片
    fun beautify(bitmap: Bitmap): Bitmap? {
        val proxy: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any>(bitmap), this, changeQuickRedirect, false, 65703, arrayOf<Class<*>>(Bitmap::class.java), Bitmap::class.java)
        if (proxy.isSupported) {
            return proxy.result as Bitmap?
        }

        // The group applies the filters in list order: contrast, then levels, then saturation.
        val beautifyConfig: MutableList<GPUImageFilter> = LinkedList()

        val contrastParam = GPUImageContrastFilter(1f)
        // Contrast works out to 70 * 2 / 100 = 1.4.
        contrastParam.setContrast(70 * 2.0f / 100.0f + 0.0f)
        beautifyConfig.add(contrastParam)

        val brightnessParam = GPUImageLevelsFilter()
        // The value is 120 / 100 = 1.2, passed below as the middle level between input range 0..1
        // and output range 0..1.
        val brightness = 120 * 1.0f / 100.0f
        brightnessParam.setMin(0f, brightness + 0f, 1f, 0f, 1f)
        beautifyConfig.add(brightnessParam)

        val saturationParam = GPUImageSaturationFilter()
        // Saturation works out to 60 * 2 / 100 = 1.2.
        saturationParam.setSaturation(60 * 2.0f / 100.0f + 0.0f)
        beautifyConfig.add(saturationParam)

        // These are declared outside try so finally can release whatever was built before a
        // failure; on any Throwable, output stays null and null is returned.
        var renderTarget: PixelBuffer? = null
        var instance: GPUImageRenderer? = null
        var output: Bitmap? = null
        var effectChain: GPUImageFilter? = null
        try {
            effectChain = GPUImageFilterGroup(beautifyConfig)
            instance = GPUImageRenderer(effectChain)
            // The buffer takes the source's width and height, so the result has the input's
            // dimensions.
            val sizeF = PixelBuffer(bitmap.width, bitmap.height)
            renderTarget = sizeF
            // Binding the renderer creates its surface on this (the buffer's) thread.
            sizeF.setRenderer(instance)
            instance.setImageBitmap(bitmap, false)
            // This is read only after setImageBitmap, so the renderer has the source image to
            // draw.
            output = renderTarget.bitmap
        } catch (e: Throwable) {
            ZLog.infoError("[MediaStoreBitmapUtils] -> beautifyBitmap err", e)
        } finally {
            // Resources are released in reverse order of creation, and the null checks cover a
            // failure partway through the try.
            effectChain?.destroy()
            instance?.deleteImage()
            renderTarget?.destroy()
        }
        return output
    }

    // 生成图片base64
    fun toBase64DataUri(bitmap: Bitmap): String? {
        val proxy: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any>(bitmap), this, changeQuickRedirect, false, 65705, arrayOf<Class<*>>(Bitmap::class.java), String::class.java)
        if (proxy.isSupported) {
            return proxy.result as String?
        }

        var output: ByteArrayOutputStream? = null
        // Returns null for a recycled bitmap, a false compress or any Throwable; the early return
        // null inside try still runs finally, so the stream is closed on every path.
        return try {
            output = ByteArrayOutputStream()
            if (!bitmap.isRecycled) {
                // Encodes as JPEG at quality 80, and NO_WRAP keeps the Base64 text free of line
                // breaks so the data URI stays one string.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output)) return null
                "data:image/jpeg;base64," + Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
            } else null

        } catch (error: Throwable) {
            null
        } finally {
            MediaStoreFileUtils.closeQuietly(output)
        }
    }

    // 计算缩略图的缩放比例
    fun calculateSampleSize(options: BitmapFactory.Options, shorterSize: Size): Int {
        val proxy: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any>(options, shorterSize), this, changeQuickRedirect, false, 65704, arrayOf<Class<*>>(BitmapFactory.Options::class.java, Size::class.java), Int::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Int
        }

        // The result is 1 or a power of two.
        var inSampleSize = 1

        // Short side is compared with short side and long with long, so orientation does not
        // matter: 3000x4000 and 4000x3000 get the same value.
        val outShortHeightOrWidth = min(options.outWidth, options.outHeight)
        val outLongHeightOrWidth = max(options.outWidth, options.outHeight)
        val inShortHeightOrWidth = min(shorterSize.width, shorterSize.height)
        val inLongHeightOrWidth = max(shorterSize.width, shorterSize.height)

        // Images already within the target on both sides keep 1, as do zero or negative bounds
        // left by a failed decode.
        if (outLongHeightOrWidth > inLongHeightOrWidth || outShortHeightOrWidth > inShortHeightOrWidth) {

            val halfLong = outLongHeightOrWidth / 2
            val halfShort = outShortHeightOrWidth / 2

            // The sample doubles while either halved side still reaches its target, so the decoded
            // sides stay at or above it. Example: a 4000x3000 image with a 1280x1920 target gives
            // halves 2000 and 1500; 2000 >= 1920 makes the sample 2, then 1000 and 750 fall below,
            // so 2 is returned. Both target sides must be positive for the loop to end.
            while (halfLong / inSampleSize >= inLongHeightOrWidth
                || halfShort / inSampleSize >= inShortHeightOrWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    // 仅解码图片尺寸信息
    fun decodeBounds(path: String): BitmapFactory.Options? {
        val proxy: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any>(path), this, changeQuickRedirect, false, 65699, arrayOf<Class<*>>(String::class.java), BitmapFactory.Options::class.java)
        if (proxy.isSupported) {
            return proxy.result as BitmapFactory.Options?
        }

        // inJustDecodeBounds makes decodeFile fill only the out fields such as size and MIME type,
        // without allocating pixels. The options come back even when the file cannot be decoded,
        // and then outWidth and outHeight are -1.
        return try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            NBSBitmapFactoryInstrumentation.decodeFile(path, options)
            options
        } catch (error: Throwable) {
            ZLog.traceMessage("[MediaStoreBitmapUtils] -> decodeBitmapOptions filePath=$path")
            null
        }
    }

    // 按目标尺寸解码图片, 耗时操作
    fun decodeSampledBitmap(path: String?, targetSize: Size, inPreferredConfig: Bitmap.Config? = Bitmap.Config.RGB_565): Bitmap? {

        val proxy: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any?>(path, targetSize, inPreferredConfig), this, changeQuickRedirect, false, 65700, arrayOf(String::class.java, Size::class.java, Bitmap.Config::class.java), Bitmap::class.java)
        if (proxy.isSupported) {
            return proxy.result as Bitmap?
        }

        // A null or empty path returns null without touching the file system.
        if (path == null || path.isEmpty()) {
            return null
        }

        var bitmap: Bitmap?
        try {
            // Both passes share one options object. The first pass fills outWidth/outHeight for
            // calculateSampleSize, and the second decodes pixels at that sample, so
            // inJustDecodeBounds must be reset between them. The RGB_565 default uses 2 bytes per
            // pixel, half of ARGB_8888.
            val options = BitmapFactory.Options()
            options.inPreferredConfig = inPreferredConfig
            options.inJustDecodeBounds = true
            NBSBitmapFactoryInstrumentation.decodeFile(path, options)
            options.inSampleSize = calculateSampleSize(options, targetSize)
            options.inJustDecodeBounds = false
            bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path, options)
        } catch (error: OutOfMemoryError) {
            ZLog.infoError("[MediaStoreBitmapUtils] -> createImage OOM", error)
            bitmap = null
        }

        if (bitmap == null || bitmap.isRecycled) {
            return null
        }

        // 读取照片exif信息中的旋转角度
        val rotateDegrees = getImageFileRotate(path)
        // A value of 0 covers both no rotation and unreadable EXIF, and the decoded bitmap is
        // returned as is.
        if (rotateDegrees > 0) {
            // 按照照片方向对图片矩阵进行变换
            val rotateBitmap: Bitmap? = rotateBitmap(bitmap, rotateDegrees)
            // The original is recycled only when a distinct rotated copy exists; if rotation
            // fails, bitmap becomes null and null is returned.
            if (rotateBitmap != null && rotateBitmap != bitmap) {
                // 主动释放未被使用的旧图
                recycleBitmap(bitmap)
            }
            bitmap = rotateBitmap
        }

        return bitmap
    }

    // 根据屏幕尺寸计算图片目标尺寸
    fun getScreenSize(context: Context): Size {
        val patchProxyResult: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any>(context), this, changeQuickRedirect, false, 65695, arrayOf<Class<*>>(Context::class.java), Size::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Size
        }

        val dm = context.resources.displayMetrics

        val dmWidth = dm.widthPixels
        // Width is clamped to the range 750..1280.
        val width = dmWidth.coerceAtLeast(750).coerceAtMost(1280)

        val dmHeight = dm.heightPixels
        // The height bound is 1.5 times the width, capped at 1920. Height is raised to at least
        // 1280 and then lowered to that bound, so the bound wins on conflict. A 1080x2340 screen
        // gives Size(1080, 1620), while a 720-wide screen gets width 750, bound 1125 and height
        // 1125.
        val calMax = (width * 1.5).toInt().coerceAtMost(1920)
        val calMin = dmHeight.coerceAtLeast(1280).coerceAtMost(calMax)

        return Size(width, calMin)
    }

    // 回收Bitmap资源
    fun recycleBitmap(bitmap: Bitmap?) {
        val proxy: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any?>(bitmap), this, changeQuickRedirect, false, 65696, arrayOf<Class<*>>(Bitmap::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        }

        // Null and already recycled bitmaps are skipped, so calling this again on the same bitmap
        // does nothing more.
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    // 创建一个旋转后的Bitmap
    fun rotateBitmap(source: Bitmap?, amount: Int): Bitmap? {
        val proxy: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any?>(source, amount), this, changeQuickRedirect, false, 65697, arrayOf<Class<*>>(Bitmap::class.java, Int::class.java), Bitmap::class.java)
        if (proxy.isSupported) {
            return proxy.result as Bitmap?
        }

        if (source == null) {
            return null
        }

        // The rotation is about the origin. createBitmap with this matrix sizes the result to the
        // rotated bounds, so 90 or 270 swaps width and height, and filter = true smooths the
        // resampled pixels.
        val matrix = Matrix()
        matrix.setRotate(amount.toFloat())

        // Any failure, out-of-memory included, is logged and returns null, leaving source
        // untouched.
        return try {
            Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        } catch (e: Throwable) {
            ZLog.infoError("[MediaStoreBitmapUtils] -> rotateBitmap rotate=$amount", e)
            null
        }
    }

    // 获取照片exif角度
    private fun getImageFileRotate(path: String?): Int {
        val proxy: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any?>(path), this, changeQuickRedirect, false, 65698, arrayOf<Class<*>>(String::class.java), Int::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Int
        }

        if (path == null || path.isEmpty()) {
            return 0
        }

        val rotate = try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Only the three pure rotation values map to an angle; flipped, transposed,
            // transversed or missing orientations give 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (error: Throwable) {
            ZLog.infoError("[MediaStoreBitmapUtils] -> getImageFileRotate", error)
            0
        }
        // This log runs on every call that reaches here, including after a failed EXIF read.
        ZLog.traceMessage("[MediaStoreBitmapUtils] -> getImageFileRotate rotate=$rotate")
        return rotate
    }

    /**
     * Writes bitmap to outputFile, replacing any existing file, and returns true only once
     * compress succeeded and the stream was flushed.
     */
    fun saveBitmap(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int,
        outputFile: File
    ): Boolean {
        val proxy: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any?>(bitmap, format, quality, outputFile), this, changeQuickRedirect, false, 65702, arrayOf<Class<*>>(Bitmap::class.java, Bitmap.CompressFormat::class.java, Int::class.java, File::class.java), Boolean::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }

        // A recycled bitmap returns false and leaves any existing file in place.
        if (bitmap.isRecycled) {
            return false
        }

        var output: FileOutputStream? = null
        return try {
            // The existing file is deleted before writing, so a failed write leaves no old content
            // under this name.
            MediaStoreFileUtils.deleteFile(outputFile)
            MediaStoreFileUtils.ensureDirectory(outputFile.parentFile)
            output = FileOutputStream(outputFile)
            if (!bitmap.compress(format, quality, output)) {
                // A false compress is thrown so it takes the catch path, which deletes the partial
                // file and returns false.
                throw IllegalStateException("Bitmap compress returned false")
            }
            output.flush()
            true
        } catch (error: Throwable) {
            MediaStoreFileUtils.deleteFile(outputFile)
            ZLog.infoError("[MediaStoreBitmapUtils] -> saveBitmap err", error)
            false
        } finally {
            MediaStoreFileUtils.closeQuietly(output)
        }
    }
}
