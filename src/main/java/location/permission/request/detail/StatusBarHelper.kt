/*
 * Makes a window's status bar draw over the content with a dark, partly transparent tint. A null
 * window is ignored.
 */
package location.permission.request.detail

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * 沉浸式状态栏
 */
internal object StatusBarHelper {

    /**
     * 设置沉浸式状态栏（透明）
     */
    fun setTransparentStatusBar(window: Window?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Color.argb(100, 0, 0, 0) is black at alpha 100 out of 255, which is about 39% opaque.
        window?.statusBarColor = Color.argb(100, 0, 0, 0)
    }
}
