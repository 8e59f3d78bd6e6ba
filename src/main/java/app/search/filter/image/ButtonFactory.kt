/*
 * Builds a filter button from a view object. Styles "117" and "225" get an image button and every
 * other style gets a two-line button. If the object does not implement the provider interface that
 * button needs, a warning is logged and an empty provider fills in. A disabled, unselected button
 * is then returned rather than a crash.
 */
package app.search.filter.image

import android.content.Context
import app.live.warning.WarningFactory
import com.ralsavex.module.searchfilter.view.ImgButton
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

object ButtonFactory {

    private val imgButtonStyles = setOf("117", "225")

    /**
     * adapt119PxStyle reaches only the image button; the two-line path ignores it.
     */
    fun createButton(context: Context, vo: FilterViewVo, adapt119PxStyle: Boolean = false): StateButton {
        return if (imgButtonStyles.contains(vo.style)) {
            // For example, a style "117" object that only offers two-line data falls back to
            // EmptyImgButtonDataProvider, giving a blank subtext and no images.
            val imgButtonDataProvider = vo as? ImgButton.ImgButtonDataProvider ?: let {
                WarningFactory.create()
                    .throwable(RuntimeException("vo is not ImgButton.ImgButtonDataProvider, vo = ${vo.javaClass.simpleName}"))
                    .log()
                EmptyImgButtonDataProvider()
            }
            ImgButton(context).apply {
                setData(
                    imgButtonDataProvider.getSubText(),
                    imgButtonDataProvider.getLeftImgNormalUrl(),
                    imgButtonDataProvider.getLeftImgSelectedUrl(),
                    imgButtonDataProvider.getLeftImgDisabledUrl(),
                    imgButtonDataProvider.isEnabled(),
                    imgButtonDataProvider.isSelected(),
                    adapt119PxStyle
                )
            }
        } else {
            // Same fallback for any other style, so an object without two-line data yields a
            // button with empty text.
            val twoLineButtonDataProvider = vo as? TwoLineButton.TwoLineButtonDataProvider ?: let {
                WarningFactory.create()
                    .throwable(RuntimeException("vo is not TwoLineButton.TwoLineButtonDataProvider, vo = ${vo.javaClass.simpleName}"))
                    .log()
                EmptyTwoLineButtonDataProvider()
            }
            TwoLineButton(context).apply {
                setData(
                    twoLineButtonDataProvider.getText(),
                    twoLineButtonDataProvider.getSubText(),
                    twoLineButtonDataProvider.isEnabled(),
                    twoLineButtonDataProvider.isSelected()
                )
            }
        }
    }

}
