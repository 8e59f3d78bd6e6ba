/*
 * A ConstraintLayout that paints its own rounded, shadowed background underneath its children.
 * Styled attributes give the shadow color, fill color, corner size and shadow blur radius. The
 * blur radius also insets the drawn rectangle, so the shadow stays inside the view's bounds.
 */
package com.ralsavex.module.reach.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.reach.NetConfig
import app.ui.widget.DimensionUtils
import app.util.text.StringUtils2

@SuppressLint("CustomViewStyleable")
internal class ShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val paint = StringUtils2.newPaintAntiAlias(true)
    private val radius: Float
    private val corners: Float

    init {
        // ViewGroups skip onDraw by default, and without this call the background would never be
        // painted.
        setWillNotDraw(false)
        // Under hardware acceleration, older platform versions draw a Paint shadow layer only on
        // text, so a software layer is needed for the shadow to show.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val ta = context.obtainStyledAttributes(attrs, NetConfig.ReachShadowConstraintLayout, defStyleAttr, 0)
        // Defaults are a translucent black shadow, a white fill, 8dp corners and a 4dp blur
        // radius.
        val shadowColor = ta.getColor(NetConfig.ReachShadowConstraintLayout_reach_shadow_color, 0x22000000)
        val contentColor = ta.getColor(NetConfig.ReachShadowConstraintLayout_reach_shadow_content_color, 0xFFFFFFFF.toInt())
        corners = ta.getDimension(NetConfig.ReachShadowConstraintLayout_reach_shadow_corners, DimensionUtils.dpToPx(8f, resources))
        radius = ta.getDimension(NetConfig.ReachShadowConstraintLayout_reach_shadow_radius, DimensionUtils.dpToPx(4f, resources))
        ta.recycle()
        paint.color = contentColor
        paint.setShadowLayer(radius, 0f, 0f, shadowColor)
    }

    override fun onDraw(canvas: Canvas?) {
        // With a 4dp radius on a 100dp-wide view, the rectangle spans 4dp to 96dp, which leaves
        // room for the blur on each side.
        canvas?.drawRoundRect(radius, radius, measuredWidth - radius, measuredHeight - radius, corners, corners, paint)
    }
}
