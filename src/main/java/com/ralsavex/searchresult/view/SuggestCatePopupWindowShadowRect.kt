/*
 * Draws a white rounded rectangle with a faint shadow around it. The init block switches the view
 * to a software layer before any drawing happens. onDraw insets the rectangle by the shadow size
 * on every side so the blur stays inside the view's bounds.
 */
package com.ralsavex.searchresult.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

class SuggestCatePopupWindowShadowRect @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val cornerRadius: Float = UtilExport.MATH.dp2px(8f).toFloat()
    /**
     * The blur radius, also used as the inset on each edge in onDraw.
     */
    private val shadowSize: Float = UtilExport.MATH.dp2px(4f).toFloat()
    private val shadowPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        setShadowLayer(shadowSize, 0f, 0f, Color.parseColor("#11000000"))
    }

    init {
        // 禁用硬件加速，否则阴影不生效
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas?) {
        // When PatchProxy reports the call as supported, onDraw returns without drawing.
        if(PatchProxy.proxy(
            arrayOf(canvas),
            this,
            changeQuickRedirect,
            false,
            86421,
            arrayOf(Canvas::class.java),
            Void.TYPE
                ).isSupported){
            return
        }
        // Nothing is drawn when canvas is null. Example: if 4dp is 12px, a 200x100 view draws from
        // (12,12) to (188,88).
        canvas?.drawRoundRect(
            shadowSize, shadowSize,               // 起始点偏移，避免阴影被裁剪
            measuredWidth - shadowSize, measuredHeight - shadowSize,
            cornerRadius, cornerRadius,
            shadowPaint
        )
    }

    /**
     * Holds changeQuickRedirect, which every PatchProxy check in this class passes.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
