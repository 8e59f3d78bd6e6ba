/*
 * Builds single-line, end-ellipsized, vertically centered TextViews in a fixed resource color,
 * which are the text children that ParallelSwitcher's TextSwitchers receive through setFactory.
 */
package com.ralsavex.jethome.view

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import com.dortefen.ralsavex.R
import com.ralsavex.util.common.AppUtils

class TextViewFactory(private val context: Context) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        return createTextView();
    }

    fun createTextView(): TextView {
        return TextView(context)
            .apply {
                // DIP units scale with screen density but ignore the user's font-scale setting.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
                maxLines = 1;
                ellipsize = TextUtils.TruncateAt.END;
                gravity = Gravity.CENTER_VERTICAL;
                setTextColor(AppUtils.resUtil().getColor(R.color.e4));
            }
    }

}
