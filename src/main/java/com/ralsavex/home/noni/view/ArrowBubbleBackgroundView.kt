/*
 * Draws a white speech-bubble shape: a rounded body inset from the view's sides, with a downward
 * triangle under it, filled with a soft drop shadow. Each onDraw rebuilds the combined outline
 * from the current size, the body inset and the arrow position, then fills it once with the
 * shadowed paint. The two setters clamp their input and call invalidate only when the value
 * actually changes.
 */
package com.ralsavex.home.noni.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.resources.dimen.DimenUtil
import kotlin.jvm.JvmOverloads

/**
 * 箭头气泡背景：主体为圆角矩形，下方带突出三角；白色填充并带阴影。
 */
class ArrowBubbleBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xFFFFFFFF.toInt()
    }

    private val outline = Path()
    private val bodyPath = Path()
    private val arrowPath = Path()
    private val bodyRect = RectF()

    /** 主体左右缩进，箱体变窄 */
    private val insetX = dpToPx(6f)

    /** 主体顶部距 view 顶部的距离 */
    private val bodyTop = dpToPx(5f)
    /** 主体底部距 view 底部 = bodyBottomInset + 箭头高度 */
    private val bodyBottomInset = dpToPx(10f)
    private val arrowWidth = dpToPx(18f)
    private val arrowHeight = dpToPx(9f)
    private val cornerRadius = dpToPx(8f)
    private val arrowEdgeMargin = dpToPx(4f)
    private val shadowRadius = dpToPx(5.5f)
    private val shadowDy = dpToPx(2f)

    /** 左右内缩：0 为原宽，数值越大箱体越窄 */
    private var bodyHorizontalInset = dpToPx(14f)

    /** 箭头中心 X 占 view 宽度的比例 [0,1]，绘制时会被限制在可用区间内 */
    private var arrowCenterPercent = 0.36f

    /**
     * The software layer lets the shadow layer set on shadowPaint show on a filled path, and not
     * only on text.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, shadowPaint)
    }

    private fun getArrowCenterXRange(): Pair<Float, Float> {
        // Example at 360dp width with the default 14dp body inset: min = 6 + 14 + 9 + 4 = 33dp and max = 327dp.
        val minCx = insetX + bodyHorizontalInset + arrowWidth / 2f + arrowEdgeMargin
        val maxCx = width - insetX - bodyHorizontalInset - arrowWidth / 2f - arrowEdgeMargin
        // When the view is too narrow for any valid range, both ends collapse to the view's
        // middle.
        if (maxCx <= minCx) return Pair(width / 2f, width / 2f)
        return Pair(minCx, maxCx)
    }

    /** 箭头中心比例 0~1（0=最左可用位置，1=最右） */
    fun setArrowCenterPercent(percent: Float) {
        val p = percent.coerceIn(0f, 1f)
        // Skipping an equal value avoids a redraw that would change nothing.
        if (arrowCenterPercent == p) return
        arrowCenterPercent = p
        invalidate()
    }

    /** @param inset 左右各缩进像素，0 为恢复原宽 */
    fun setBodyHorizontalInset(inset: Float) {
        // Negative insets become 0, which restores the full body width.
        val v = inset.coerceAtLeast(0f)
        if (bodyHorizontalInset == v) return
        bodyHorizontalInset = v
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateOutline()

        // A faint black shadow blurred by shadowRadius and shifted down by shadowDy; it is drawn
        // under the white fill of the same path.
        shadowPaint.setShadowLayer(shadowRadius, 0f, shadowDy, 0x08000000)
        canvas.drawPath(outline, shadowPaint)
    }

    /** 按当前尺寸重建主体与箭头合并后的轮廓 */
    private fun updateOutline() {
        // Example: a 60dp tall view gives a body bottom of 60 - 9 - 10 = 41dp. The arrow then
        // spans 41 to 50dp, leaving 10dp for the shadow.
        val bodyBottom = height - arrowHeight - bodyBottomInset
        bodyRect.set(
            insetX + bodyHorizontalInset,
            bodyTop,
            width - insetX - bodyHorizontalInset,
            bodyBottom
        )

        val (minCenter, maxCenter) = getArrowCenterXRange()
        // Example: at 360dp width and percent 0.36 the centre is 129.6dp, inside [33, 327]. A
        // percent of 0 clamps to 33dp.
        val centerX = if (maxCenter <= minCenter) {
            minCenter
        } else {
            (width * arrowCenterPercent).coerceIn(minCenter, maxCenter)
        }
        val arrowTop = bodyRect.bottom
        // Normally equal to arrowTop + arrowHeight. The minimum keeps the tip from entering the
        // bottom inset.
        val arrowBottom = minOf(height - bodyBottomInset, arrowTop + arrowHeight)

        bodyPath.reset()
        bodyPath.addRoundRect(bodyRect, cornerRadius, cornerRadius, Path.Direction.CW)

        arrowPath.reset()
        arrowPath.moveTo(centerX - arrowWidth / 2f, arrowTop)
        arrowPath.lineTo(centerX, arrowBottom)
        arrowPath.lineTo(centerX + arrowWidth / 2f, arrowTop)
        arrowPath.close()

        outline.reset()
        // The union gives one outline, so the shadow is cast once. If the op fails, both shapes
        // are added separately and filled with the same paint.
        if (!outline.op(bodyPath, arrowPath, Path.Op.UNION)) {
            outline.addPath(bodyPath)
            outline.addPath(arrowPath)
        }
    }

    /**
     * Used by the field initialisers, so every size field is in pixels.
     */
    fun dpToPx(dp: Float): Float = DimenUtil.dpToPxFloat(dp)
}
