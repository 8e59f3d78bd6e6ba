/*
 * Returns the screen size in pixels through a provider chosen once by API level. On API 30 and
 * above it reads the bounds of the current window metrics. Below that it uses the default
 * display's real metrics, or the system resource metrics when there is no display.
 */
package app.screen

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.Display
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.annotation.RequiresApi

object ScreenSizes {
    @JvmField
    val sizeProvider: ScreenSizes.SizeProvider = if (Build.VERSION.SDK_INT >= 30) {
        ScreenSizes.SdkR30SizeProvider()
    } else {
        ScreenSizes.SizeProvider()
    }

    open class SizeProvider {
        open fun getScreenSize(context: Context): Size {
            val dm: DisplayMetrics
            val dd: Display? =
                (context.getSystemService("window") as WindowManager).defaultDisplay
            // Real metrics include the system decorations; fall back to the system resources
            dm = if (dd != null) {
                val dmx = DisplayMetrics()
                dd.getRealMetrics(dmx)
                dmx
            } else {
                Resources.getSystem().displayMetrics
            }
            return Size(dm.widthPixels, dm.heightPixels)
        }
    }

    @RequiresApi(30)
    class SdkR30SizeProvider : ScreenSizes.SizeProvider() {
        override fun getScreenSize(context: Context): Size {
            val windowMetrics: WindowMetrics =
                context.getSystemService(WindowManager::class.java).currentWindowMetrics
            // These bounds belong to the context's current window, so in windowed modes they may
            // be smaller than the full display.
            return Size(windowMetrics.bounds.width(), windowMetrics.bounds.height())
        }
    }
}
