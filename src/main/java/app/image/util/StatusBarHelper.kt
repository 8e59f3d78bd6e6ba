package app.image.util

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Status bar helpers of the media store screens, which draw their content under the status bar
 * and pad their top by its height.
 */
object StatusBarHelper {

    /** The same helper, for callers that go through an instance. */
    @JvmStatic
    val instance: StatusBarHelper
        get() = this

    /** Height of the status bar in px, from the system dimension; 0 when there is none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Fully transparent status bar with the layout running under it. */
    @JvmStatic
    fun setTransparent(window: Window?) {
        window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Translucent (system-dimmed) status bar with the layout running under it. */
    @JvmStatic
    fun setTranslucent(window: Window?) {
        window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /** Prepares a media store window: transparent status bar, content laid out beneath it. */
    @JvmStatic
    fun setupWindow(window: Window?) {
        setTransparent(window)
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    /** Same as setupWindow. */
    fun setup(window: Window?) {
        setupWindow(window)
    }
}
