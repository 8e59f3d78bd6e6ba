/*
 * Grays a view by giving it a hardware layer drawn with GrayConfigHolder.grayPaint, and only while
 * GrayManager.isGrayEnabled. The three entry points split views by grayPointValue: indexed views
 * up to that point when it is 0..3, other views when it is outside that range, and some views
 * regardless of it.
 */
package app.home.util

import android.view.View
import com.ralsavex.home.util.GrayManager

object GrayLayerUtil {


    /**
     * gray可用 && (grayWith>-1 && grayWith<=3) && curIndex<=grayWith
     */
    @JvmStatic
    fun applyGrayLayer(view: View, curIndex: Int) {
        if (GrayManager.isGrayEnabled) {
            val grayWith = GrayConfigHolder.grayPointValue
            // Example: with a value of 2, indexes 0, 1 and 2 (and any negative index) turn gray
            // and 3 does not. A value of -1 or 4 grays nothing here.
            if (grayWith > -1 && grayWith <= 3 && curIndex <= grayWith) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, GrayConfigHolder.grayPaint)
            }
        }
    }

    @JvmStatic
    fun applyGrayLayerOutsideRange(view: View) {
        if (GrayManager.isGrayEnabled) {
            val grayWith = GrayConfigHolder.grayPointValue
            // This is the exact complement of the range check in applyGrayLayer.
            if (grayWith <= -1 || grayWith > 3) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, GrayConfigHolder.grayPaint)
            }
        }
    }

    @JvmStatic
    fun applyGrayLayerAlways(view: View) {
        if (GrayManager.isGrayEnabled) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, GrayConfigHolder.grayPaint)
        }
    }
}
