/*
 * Sends area exposure events to LegoTracker and works out where a floating view's centre sits as
 * fractions of the screen size.
 */
package app.fenrotec.exposure.report

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import app.track2.LegoTracker
import java.util.Locale

/**
 * 区域曝光上报
 */
object AreaExposureReporter {

    @JvmField
    var enabled: Boolean = false

    /**
     * 上报区域曝光
     */
    fun reportAreaExposure(isHost: Boolean, isGuessYourLove: Boolean) {
        // The two flags pick one of four section ids. For example, isHost=true with
        // isGuessYourLove=false gives "101".
        val sectionId = if (isHost) {
            if (isGuessYourLove) "104" else "101"
        } else {
            if (isGuessYourLove) "103" else "100"
        }
        val param = LinkedHashMap<String, String>()
        param["sectionId"] = sectionId
        LegoTracker.log("Areaexposure", "Q8850", param)
    }

    /**
     * 获取视图中心点相对屏幕的位置比例
     * @return Pair(String, String)
     */
    fun getPositionRatio(floatView: View): Pair<String, String> {
        // Any view whose layout params are not FrameLayout params yields ("0.00", "0.00").
        val layoutParams = floatView.layoutParams as? FrameLayout.LayoutParams ?: return Pair("0.00", "0.00")
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // The centre is the margin plus half the view size. For example, leftMargin 100 and width
        // 200 give 200, and 200/1080 formats as "0.19".
        val centerX = layoutParams.leftMargin + floatView.width / 2
        val centerY = layoutParams.topMargin + floatView.height / 2
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        val widthRatio = String.format(Locale.US, "%.2f", centerX.toFloat() / screenWidth)
        val heightRatio = String.format(Locale.US, "%.2f", centerY.toFloat() / screenHeight)
        return Pair(widthRatio, heightRatio)
    }
}
