/*
 * Shows a filter list row with a text label and a selection icon, and restyles it through
 * StateButton's disabled, normal and selected state hooks. Construction inflates the row layout
 * into the view itself and captures the label and icon views. It then gives the row full-width
 * layout params with a fixed height. Each state method changes the label color and the icon but
 * reuses one background drawable, and setText only updates the label. Every method first calls
 * PatchProxy.proxy and returns at once when the result reports the call as supported.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.searchfilter.ColorIds
import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterColors
import app.searchfilter.resources.SearchFilterDimens
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

class ImgListChildButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StateButton(context, attrs, defStyleAttr) {
    /**
     * The three text colors are resolved once when the view is built, and every later state change
     * reuses these stored values.
     */
    private val textNormalColor: Int = SearchFilterColors.textFirst
    private val textSelectedColor: Int = SearchFilterColors.itemTextSelected
    private val textDisabledColor: Int = UtilExport.APP.getColorById(ColorIds.searchfilter_item_text_disabled)
    /**
     * Assigned only in initView, and used by all three state methods and setText. If initView
     * returned early through the proxy guard, any of them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvText: TextView
    private lateinit var ivSelect: ImageView

    init {
        initView()
        // Runs after inflation; the width fills the parent and the height comes from
        // SearchFilterDimens.dp40.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SearchFilterDimens.dp40
        )
    }

    private fun initView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                72159,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // attachToRoot is true, so the inflated children become children of this row and the
        // returned view is the row itself, which is why findViewById is called on it.
        val view = LayoutInflater.from(context).inflate(LayoutResIds.searchfilter_quick_filter_child_btn, this, true)
        tvText = view.findViewById(ResourceIds.tv_child_text)
        ivSelect = view.findViewById(ResourceIds.iv_child_select)
    }

    override fun setStateDisabled() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                72163,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        tvText.setTextColor(textDisabledColor)
        // All three states set this same background, so only the text color and the check icon
        // tell the states apart.
        setBackgroundResource(DrawableIds.searchfilter_child_button_item_normal)
        ivSelect.setImageResource(DrawableIds.searchfilter_ic_filter_checked_disabled)
    }

    override fun setStateNormal() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                72161,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        tvText.setTextColor(textNormalColor)
        setBackgroundResource(DrawableIds.searchfilter_child_button_item_normal)
        ivSelect.setImageResource(DrawableIds.searchfilter_ic_filter_checked_normal)
    }

    override fun setStateSelected() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                72162,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        tvText.setTextColor(textSelectedColor)
        setBackgroundResource(DrawableIds.searchfilter_child_button_item_normal)
        ivSelect.setImageResource(DrawableIds.searchfilter_ic_filter_checked_selected)
    }

    fun setText(text: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text),
                this,
                changeQuickRedirect,
                false,
                72160,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null text leaves the label empty.
        tvText.text = text
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
