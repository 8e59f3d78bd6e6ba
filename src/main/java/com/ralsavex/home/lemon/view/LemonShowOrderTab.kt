/*
 * Provides a text tab that switches between a larger bold highlighted style and a smaller regular
 * style whenever highLight is assigned.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

import app.resources.dimen.DimenUtil

class LemonShowOrderTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * The setter runs only on assignment, so until highLight is first set the tab keeps the look
     * from its XML attributes.
     */
    var highLight: Boolean = false
        set(value) {
            field = value
            if (value) {
                // The size is set in raw pixels after converting from dp, so the system font scale
                // does not enlarge the tab text.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(19f))
                setTextColor(UtilExport.APP.getColorById(R.color.f9))
                setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(13f))
                setTextColor(UtilExport.APP.getColorById(R.color.ff))
                setTypeface(Typeface.DEFAULT)
            }
        }
}
