/*
 * A ZZRecyclerView that fades only its right edge. Horizontal fading is turned on with a length of
 * 12.intToPx(), and the left edge strength is held at zero.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.util.AttributeSet
import app.subscription.view.intToPx
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.uilib.common.ZZRecyclerView
import kotlin.jvm.JvmOverloads

class RightFadingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZZRecyclerView(context, attrs, defStyle) {

    init {
        isHorizontalFadingEdgeEnabled = true
        setFadingEdgeLength(12.intToPx())
    }

    /**
     * A constant zero removes the left fade whatever the scroll position.
     */
    override fun getLeftFadingEdgeStrength(): Float {
        return 0f
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
