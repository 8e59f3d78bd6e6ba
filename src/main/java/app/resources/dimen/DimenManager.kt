/*
 * Keeps the process-wide scale values that DimenUtil multiplies dp by: the display density, a
 * width-based scale and the smallest screen width in dp. update reads them from the application's
 * resources. It is called by SmallestWidthInitializer.init once at startup and by
 * ConfigChangeCallbacks on later changes. Until update runs, density and widthScale keep their
 * 2.88 defaults and smallestWidthDp is 0.
 */
package app.resources.dimen

import android.app.Application
import android.content.Context
import android.util.Size
import app.screen.ScreenSizes
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object DimenManager {
    @JvmField
    var density: Float = 2.88f

    @JvmField
    var widthScale: Float = 2.88f

    @JvmField
    var smallestWidthDp: Int = 0

    fun update(application: Application, config: DimenConfig) {
        PatchProxy.proxy(arrayOf(application, config), this, changeQuickRedirect, false, 49926,
            arrayOf(Application::class.java, DimenConfig::class.java),Void.TYPE).let{if (it.isSupported) return}

        val resources = application.resources

        density = resources.displayMetrics.density
        smallestWidthDp = resources.configuration.smallestScreenWidthDp

        if (SmallestWidthInitializer.hasSmallestWidthLib) {
            val sw375Dp = resources.getDimension(Dimens.SW_DIMEN_WIDTH)

            // getDimension returns pixels, so widthScale is pixels per base unit; a resource that
            // resolves to 750 px gives 2.0.
            widthScale = sw375Dp / 375f

            val sizeResult = PatchProxy.proxy(
                arrayOf(application), ScreenSizes, changeQuickRedirect, false, 49952,
                arrayOf(Context::class.java), Size::class.java
            )
            val screenWidth = (if (sizeResult.isSupported) sizeResult.result as Size
                else ScreenSizes.sizeProvider.getScreenSize(application)).width

            val base = config.baseWidth
        } else {
            // Without the smallest-width library, the width scale equals plain density, so both
            // scales agree.
            widthScale = density
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

}
