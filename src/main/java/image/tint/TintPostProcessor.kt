/*
 * Fresco postprocessor that recolors a decoded bitmap in place with a single color. The color
 * string is parsed once, at construction, into intColor and a SRC_IN color filter that process
 * reuses for every bitmap. getName builds the name from that same string.
 */
package image.tint

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.facebook.imagepipeline.request.BasePostprocessor
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Color.parseColor runs during construction, so a hexColor it cannot parse throws
 * IllegalArgumentException here, not in process.
 */
class TintPostProcessor constructor(
    @JvmField val hexColor: String // 色值16进制Code
) : BasePostprocessor() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 过滤器颜色
     */
    @JvmField
    val intColor = Color.parseColor(hexColor)
    @JvmField
    val filterColor = PorterDuffColorFilter(intColor, PorterDuff.Mode.SRC_IN)

    /**
     * 过滤器名称
     *
     * @return 基于色值的过滤器名称
     */
    override fun getName(): String {
        val patchProxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 79486, emptyArray<Class<*>>(), String::class.java)
        if (patchProxy.isSupported) {
            return patchProxy.result as String
        }
        return "TintPostProcessor_$hexColor"
    }

    /**
     * 加工处理函数
     *
     * @param bitmap 原图
     */
    override fun process(bitmap: Bitmap) {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(bitmap), this, changeQuickRedirect, false, 79485, arrayOf<Class<*>>(Bitmap::class.java), Void.TYPE)
        if (patchProxy.isSupported) {
            return
        }
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.colorFilter = filterColor
        // Draws the bitmap onto itself through the SRC_IN filter. For example, with #FF0000 an
        // opaque pixel becomes opaque red and a fully transparent pixel stays transparent.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
    }
}
