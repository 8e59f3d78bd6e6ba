/*
 * Text view for a subscription tab whose look follows its highLight flag. Setting the flag to true
 * gives 19sp bold text in one color resource, and setting it to false gives 13sp regular text in
 * another.
 */
package com.ralsavex.lemonhome.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Description: 订阅tab的具体自定义view
 */
class LemonShowOrderTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 是否高亮: 被选中的tab
     */
    var highLight = false
        set(value) {
            // Styles are applied only when the property is assigned. A new tab keeps its XML or
            // default style until highLight is set, even if it is set to false.
            field = value
            if (value) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                setTextColor(UtilExport.APP.getColorById(R.color.d3))
                typeface = Typeface.DEFAULT_BOLD
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(UtilExport.APP.getColorById(R.color.d_))
                typeface = Typeface.DEFAULT
            }
        }
}
