/*
 * A StateButton row of fixed height holding a title and an optional second line, whose colors
 * follow the button's state. setData hands the enabled and selected flags to StateButton.setData,
 * then sets the texts and line limits. The setState overrides recolor both text views after the
 * base state handling. Colors are read once when the view is built.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.module.search.filter.ColorResIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterColors
import app.searchfilter.resources.SearchFilterDimens
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 双行按钮
 */
class TwoLineButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : StateButton(context, attrs, defStyleAttr) {

    /**
     * 标准列表项数据的接口
     */
    interface TwoLineButtonDataProvider {
        /**
         * Contract for items that can feed setData: getSubText may return null for a row without a
         * second line.
         */
        fun getText(): String
        fun getSubText(): String?
        fun isEnabled(): Boolean
        fun isSelected(): Boolean
    }

    /**
     * 是否允许有subText时，显示两行文本
     */
    var allowTwoLineWithSubText = false

    private val tvText: TextView
    private val tvSecondText: TextView

    /**
     * Title and second-line colors for the normal, selected and disabled states, applied by the
     * matching setState override.
     */
    private val textNormalColor: Int = SearchFilterColors.itemTextNormal
    private val textSelectedColor: Int = SearchFilterColors.itemTextSelected
    private val textDisabledColor: Int = UtilExport.APP.getColorById(ColorResIds.searchfilter_item_text_disabled)
    private val secondTextNormalColor: Int = UtilExport.APP.getColorById(ColorResIds.searchfilter_item_second_text_normal)
    private val secondTextSelectedColor: Int = UtilExport.APP.getColorById(ColorResIds.searchfilter_item_second_text_selected)
    private val secondTextDisabledColor: Int = UtilExport.APP.getColorById(ColorResIds.searchfilter_item_second_text_disabled)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            SearchFilterDimens.dp44
        )
        View.inflate(context, LayoutResIds.searchfilter_search_filter_menu_item, this)
        tvText = findViewById(ResourceIds.tv_text)
        tvSecondText = findViewById(ResourceIds.tv_second_text)
    }

    fun setData(text: String?, secondText: String?, isEnabled: Boolean, isSelected: Boolean) {
        setData(text, secondText, isEnabled, isSelected, false)
    }

    /**
     * ignoreSetSelected is passed unchanged to StateButton.setData; the four-argument overload
     * always passes false.
     */
    fun setData(text: String?, secondText: String?, isEnabled: Boolean, isSelected: Boolean, ignoreSetSelected: Boolean) {
        super.setData(isEnabled, isSelected, ignoreSetSelected)

        // Without a second line the title may wrap to two lines; with one, the title is limited to
        // one line unless allowTwoLineWithSubText was set before this call, so changing that flag
        // later takes effect only on the next setData.
        if (secondText.isNullOrEmpty()) {
            tvText.maxLines = 2
            tvSecondText.visibility = View.GONE
        } else {
            tvText.maxLines = if (allowTwoLineWithSubText) 2 else 1
            tvSecondText.visibility = View.VISIBLE
            tvSecondText.text = secondText
        }
        tvText.text = text
    }

    override fun setStateNormal() {
        super.setStateNormal()
        tvText.setTextColor(textNormalColor)
        tvSecondText.setTextColor(secondTextNormalColor)
    }

    override fun setStateSelected() {
        super.setStateSelected()
        tvText.setTextColor(textSelectedColor)
        tvSecondText.setTextColor(secondTextSelectedColor)
    }

    override fun setStateDisabled() {
        super.setStateDisabled()
        tvText.setTextColor(textDisabledColor)
        tvSecondText.setTextColor(secondTextDisabledColor)
    }
}
