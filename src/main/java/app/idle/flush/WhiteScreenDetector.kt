/*
 * Decides whether a WebContainerLayout's WebView shows a blank page, and reports it through
 * WhiteScreenReporter. check reports at once when the WebView is missing or not visible. Otherwise
 * it draws a downscaled copy into a bitmap and compares the count of white pixels with
 * WhiteScreenConfigLoader's threshold.
 */
package app.idle.flush

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 白屏检测
 */
object WhiteScreenDetector {

    val jobs = hashMapOf<Int, Job>()

    fun check(layout: WebContainerLayout, type: String) {
        if (!layout.isAttachedToWindow) {
            return
        }

        val webView = layout.getWebView()
        val url = webView?.url
        if (webView == null || webView.visibility != View.VISIBLE) {
            WhiteScreenReporter.reportWhiteScreen(url, type)
            return
        }
        val w=webView.width
        val h=webView.height
        // A view that has not been laid out is skipped, which also keeps scale from being zero.
        if(w==0||h==0){
            return
        }
        // 将 WebView 缩放到 100 像素宽后截图
        val scale = w.toFloat() / 100
        // For example, a 1080x1920 WebView gives a scale of 10.8 and a 100x177 bitmap. A width
        // under 100 makes the scale below 1, and no bitmap is made.
        val scaledHeight = (h / scale).toInt()
        val bitmap = if (scaledHeight > 0 && scale >= 1f) {
            Bitmap.createBitmap(100, scaledHeight, Bitmap.Config.RGB_565).also {
                val canvas = Canvas(it)
                val inverse = 1 / scale
                // Shrinking the canvas by 1/scale fits the full view width into 100 pixels.
                canvas.scale(inverse, inverse)
                webView.draw(canvas)
            }
        } else {
            null
        }

        bitmap?.let { shot ->
            GlobalScope.launch(Dispatchers.Main) {
                // 白色像素占比达到阈值时上报
                val pixels = IntArray(shot.width * shot.height)
                shot.getPixels(pixels, 0, shot.width, 0, 0, shot.width, shot.height)
                val whiteCount = pixels.count { pixel -> pixel == Color.WHITE }
                // Only pixels exactly equal to Color.WHITE count. With the default 0.95, a 100x177
                // bitmap has 17700 pixels and needs at least 16815 white ones.
                if (whiteCount >= pixels.size * WhiteScreenConfigLoader.badPixelThreshold) {
                    WhiteScreenReporter.reportWhiteScreen(url, type)
                }
            }
        }
    }


}
