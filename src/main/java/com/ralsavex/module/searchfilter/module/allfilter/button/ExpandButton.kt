/*
 * A full-width expand/collapse row, 44dp tall, that inflates its own layout and switches its label
 * and arrow between two states. The caller chooses the state through setExpand.
 */
package com.ralsavex.module.searchfilter.module.allfilter.button

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterDimens
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ExpandButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val tvText: TextView
    private val ivArrow: ImageView

    /**
     * Layout params are set before inflating so the row fills the parent's width at a fixed
     * height; a parent that assigns its own params later replaces them.
     */
    init {
        layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SearchFilterDimens.dp44)
        inflate(context, LayoutResIds.searchfilter_search_filter_menu_expand_item, this)
        tvText = findViewById(ResourceIds.tv_text)
        ivArrow = findViewById(ResourceIds.iv_arrow)
    }

    fun setExpand(expand: Boolean) {
        // When a redirect is installed in changeQuickRedirect and reports this call as supported,
        // the redirect handles it and the body below is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any>((if (expand) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                71141,
                arrayOf<Class<*>>(
                    Boolean::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Expanded shows the "collapse" label with the arrow turned 180 degrees; collapsed shows
        // the "see more" label with the arrow at 0.
        if (expand) {
            tvText.text = "收起更多"
            ivArrow.rotation = 180f
        } else {
            tvText.text = "查看更多"
            ivArrow.rotation = 0f
        }
    }

    companion object {
        /**
         * Exposed as a plain static field so PatchProxy can read it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
