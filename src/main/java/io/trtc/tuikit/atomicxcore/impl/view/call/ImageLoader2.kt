/*
 * Loads images from absolute local file paths into an ImageView. loadImage and loadGif show a
 * static or animated image. loadAvatar shows a blurred, tinted background, passing its bitmap
 * through the static blurBitmap. All three decode through decodeBitmap. Exceptions are logged
 * rather than thrown, so a bad file leaves the view unchanged or only tinted.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Movie
import android.graphics.PorterDuff
import android.widget.ImageView
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import java.io.File
import java.io.FileInputStream

@NBSInstrumented
internal class ImageLoader2(context: Context) {
    private val logger = ViewLoggerFactory.createLogger("ImageLoader", "file", "AtomicXCore-Call", "ImageLoader")

    /**
     * Only absolute paths to existing regular files are loaded, and each rejection leaves the
     * view's current image untouched. Paths ending in .gif, in any letter case, go to loadGif; all
     * others are decoded as a static bitmap.
     */
    fun loadImage(view: ImageView?, imagePath: String) {
        if (view == null) {
            logger.log(2, "ImageView is null")
            return
        }
        try {
            if (!imagePath.startsWith("/")) {
                logger.log(2, "image path must be absolute path: $imagePath")
                return
            }
            val file = File(imagePath)
            if (!file.exists() || !file.isFile) {
                logger.log(2, "image file not found: ${file.absolutePath}")
                return
            }
            if (imagePath.endsWith(".gif", ignoreCase = true)) {
                loadGif(view, file)
            } else {
                val bitmap = decodeBitmap(file)
                if (bitmap != null) {
                    view.setImageBitmap(bitmap)
                } else {
                    logger.log(2, "Failed to decode bitmap from: ${file.absolutePath}")
                }
            }
        } catch (e: Exception) {
            logger.log(2, "Error loading image from: $imagePath e=${e.message}")
        }
    }

    /**
     * Animation is used only when the decoded Movie has a positive duration. A null Movie, a zero
     * duration or an exception falls back to a static bitmap decode, and if that also yields null
     * the view is left as it was.
     */
    fun loadGif(view: ImageView, file: File) {
        try {
            val movie = FileInputStream(file).use { inputStream -> Movie.decodeStream(inputStream) }
            if (movie != null && movie.duration() > 0) {
                val drawable = MovieDrawable(movie, view)
                view.setImageDrawable(drawable)
            } else {
                logger.log(2, "Failed to decode GIF or GIF has no duration: ${file.absolutePath}")
                val bitmap = decodeBitmap(file)
                if (bitmap != null) {
                    view.setImageBitmap(bitmap)
                }
            }
        } catch (e: Exception) {
            logger.log(2, "Error loading GIF from: ${file.absolutePath} e=${e.message}")
            val bitmap = decodeBitmap(file)
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Every path ends with the same color filter on the view. With a decoded bitmap, the blurred
     * image gets the filter in OVERLAY mode. If the path is not absolute, the file is missing,
     * decoding fails or an exception occurs, only the single-argument filter is set.
     */
    fun loadAvatar(view: ImageView, avatarPath: String, blurRadius: Int) {
        try {
            if (!avatarPath.startsWith("/")) {
                logger.log(2, "Avatar path must be absolute path: $avatarPath")
                view.setColorFilter(0x8022262E.toInt())
                return
            }
            val bitmap = if (avatarPath.startsWith("/")) {
                val file = File(avatarPath)
                if (file.exists() && file.isFile) {
                    decodeBitmap(file)
                } else {
                    null
                }
            } else {
                null
            }

            if (bitmap != null) {
                val blurred = blurBitmap(bitmap, blurRadius)
                view.setImageBitmap(blurred)
                view.setColorFilter(0x8022262E.toInt(), PorterDuff.Mode.OVERLAY)
            } else {
                view.setColorFilter(0x8022262E.toInt())
            }
        } catch (e: Exception) {
            logger.log(2, "Error loading background avatar from: $avatarPath e=${e.message}")
            view.setColorFilter(0x8022262E.toInt())
        }
    }

    /**
     * Decodes the whole file at full size as ARGB_8888 and returns null instead of throwing.
     * OutOfMemoryError is caught separately because it is an Error, not an Exception.
     */
    fun decodeBitmap(file: File): Bitmap? {
        return try {
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            NBSBitmapFactoryInstrumentation.decodeFile(file.absolutePath, options)
        } catch (e: OutOfMemoryError) {
            logger.log(2, "OutOfMemoryError when decoding bitmap: ${file.absolutePath}")
            null
        } catch (e: Exception) {
            logger.log(2, "Error decoding bitmap: ${file.absolutePath} e=${e.message}")
            null
        }
    }

    companion object {
        // Box blur in two passes (horizontal, then vertical) on a downscaled copy
        @JvmStatic
        fun blurBitmap(original: Bitmap, radius: Int): Bitmap {
            // Downscaling to 15% does much of the blurring and shrinks the loops below. For
            // example, 1000x800 becomes 150x120, about 2% of the pixels. coerceAtLeast(1) keeps a
            // tiny image from scaling to zero width or height.
            val scale = 0.15f
            val scaledW = (original.width * scale).toInt().coerceAtLeast(1)
            val scaledH = (original.height * scale).toInt().coerceAtLeast(1)
            val scaled = Bitmap.createScaledBitmap(original, scaledW, scaledH, true)

            // The cap means each pass averages at most 21 samples. A radius of 0 or less skips
            // both passes and returns the downscaled copy stretched back up.
            val blurRadius = radius.coerceAtMost(10)
            if (blurRadius <= 0) return Bitmap.createScaledBitmap(scaled, original.width, original.height, true)

            val width = scaled.width
            val height = scaled.height
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val pixels = IntArray(width * height)
            scaled.getPixels(pixels, 0, width, 0, 0, width, height)
            // The horizontal pass reads this untouched copy while writing into pixels, so averaged
            // pixels never feed later averages in the same row.
            val source = pixels.copyOf()

            for (y in 0 until height) {
                for (x in 0 until width) {
                    var rSum = 0
                    var gSum = 0
                    var bSum = 0
                    var count = 0
                    for (dx in -blurRadius..blurRadius) {
                        // Out-of-range indices clamp to the border, so edge pixels are counted
                        // more than once. With radius 2 at x = 0, the samples are columns 0, 0, 0,
                        // 1 and 2.
                        val nx = (x + dx).coerceIn(0, width - 1)
                        val pixel = source[y * width + nx]
                        rSum += (pixel shr 16) and 0xFF
                        gSum += (pixel shr 8) and 0xFF
                        bSum += pixel and 0xFF
                        count++
                    }
                    if (count > 0) {
                        // Alpha is forced to 0xFF, so any transparency in the avatar becomes
                        // opaque.
                        pixels[y * width + x] = (0xFF shl 24) or
                                ((rSum / count) shl 16) or
                                ((gSum / count) shl 8) or
                                (bSum / count)
                    }
                }
            }

            for (x in 0 until width) {
                for (y in 0 until height) {
                    var rSum = 0
                    var gSum = 0
                    var bSum = 0
                    var count = 0
                    for (dy in -blurRadius..blurRadius) {
                        val ny = (y + dy).coerceIn(0, height - 1)
                        // The vertical pass reads the horizontal result and writes into a separate
                        // bitmap, so the two passes never overwrite their own input.
                        val pixel = pixels[ny * width + x]
                        rSum += (pixel shr 16) and 0xFF
                        gSum += (pixel shr 8) and 0xFF
                        bSum += pixel and 0xFF
                        count++
                    }
                    if (count > 0) {
                        result.setPixel(x, y, (0xFF shl 24) or
                                ((rSum / count) shl 16) or
                                ((gSum / count) shl 8) or
                                (bSum / count))
                    }
                }
            }

            // Filtered upscaling back to the original size smooths the small blurred image
            // further.
            return Bitmap.createScaledBitmap(result, original.width, original.height, true)
        }
    }
}
