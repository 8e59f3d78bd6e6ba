/*
 * Provides a compact button with a leading image, a text label and an up or down arrow, inflated
 * into itself at construction. Callers set the label and the image, read the label back through
 * getText, and switch the arrow with setState using the two companion constants. The arrow
 * drawables are loaded once in the companion and shared by every instance.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterDimens
import app.search.filter.image.ResourceUtils
import app.search.filter.image.TypefaceUtils
import app.search.filter.core.image.setImageUrlDefault
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.coreutils.impl.UtilExport

internal class QuickFilterAddressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivAddress: SimpleDraweeView
    private val textView: TextView
    private val ivArrow: ImageView

    init {
        // Height is 28 passed through ResourceUtils.toPixelSize, width wraps content, and the
        // right margin copies the left so both sides get dp3.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ResourceUtils.toPixelSize(28, resources)
        ).apply {
            leftMargin = SearchFilterDimens.dp3
            rightMargin = leftMargin
        }

        setBackgroundResource(DrawableIds.searchfilter_bg_quick_filter_item)
        ViewGroup.inflate(context, LayoutResIds.searchfilter_quick_filter_menu_address_button, this)

        // These lookups only work after the inflate above has attached the layout to this view.
        ivAddress = findViewById(ResourceIds.iv_address)
        textView = findViewById(ResourceIds.tv_text)
        ivArrow = findViewById(ResourceIds.iv_arrow)
        TypefaceUtils.applyFontWeight(textView, TypefaceUtils.LIGHT)
    }

    fun getText(): String {
        return textView.text.toString()
    }

    fun setLeftImage(imgUrl: String?) {
        // A null or empty URL falls back to the bundled address icon instead of loading a remote
        // image.
        if (imgUrl == null || imgUrl.isEmpty()) {
            ivAddress.setImageResource(DrawableIds.searchfilter_ic_address)
        } else {
            ivAddress.setImageUrlDefault(imgUrl)
        }
    }

    fun setText(text: String?) {
        textView.text = text
    }

    fun setState(status: Int) {
        // Any status other than the two constants leaves the current arrow unchanged.
        when (status) {
            STATE_ADDRESS_MENU_CLOSE -> ivArrow.setImageDrawable(sDrawableGrayDown)
            STATE_ADDRESS_MENU_OPEN -> ivArrow.setImageDrawable(sDrawableGrayUp)
        }
    }

    companion object {
        const val STATE_ADDRESS_MENU_CLOSE = 0
        const val STATE_ADDRESS_MENU_OPEN = 1

        private val sDrawableGrayUp = UtilExport.APP.getDrawable(DrawableIds.searchfilter_ic_quick_filter_gray_up)
        private val sDrawableGrayDown = UtilExport.APP.getDrawable(DrawableIds.searchfilter_ic_quick_filter_gray_down)
    }
}
