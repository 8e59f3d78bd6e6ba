/*
 * Draws two L-shaped corner marks, top-right and bottom-left, centred on a target rectangle. They
 * grow from a small square to the target's size as progress goes from 0 to 1, and they tilt
 * through the first 10% of progress. setTargetRect and setAnimProgress change this state and
 * invalidate only the union of the old and new drawn areas, which calculateBounds computes. onDraw
 * derives the same size and rotation and fades the corners with alpha curves. Nothing draws until
 * the target rect is non-empty and progress is above zero.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.resources.dimen.DimenUtil
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

/**
 * 框框展开视图
 */
class ExpandingBoxView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    /**
     * Both corners share this paint. onDraw sets its colour, alpha included, before each path, and
     * calculateBounds pads by half its stroke width.
     */
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DimenUtil.dpIntToPxFloat(1)
    }

    /**
     * Stays empty until setTargetRect is called. While it is empty, onDraw draws nothing and
     * calculateBounds returns an empty rect.
     */
    private val targetRect: RectF = RectF()

    private val topPath: Path = Path()

    private val bottomPath: Path = Path()

    /**
     * Length in pixels of each corner leg. It does not change with progress.
     */
    private val arrowLength = DimenUtil.dpToPxInt(15f)

    /**
     * Box width and height at progress 0. The size moves linearly to the target's size, so a
     * target smaller than this makes the box shrink as progress rises.
     */
    private val minSize = DimenUtil.dpToPxInt(20f)

    /**
     * 小框框旋转角度
     */
    private var rotation: Float = rotationForProgress(0f)

    /**
     * 动画进度百分比
     */
    private var animProgress = 0f

    /**
     * Scratch rects reused on every setter call, so invalidation allocates nothing.
     */
    private val oldBounds = Rect()
    private val newBounds = Rect()

    /**
     * 根据动画进度返回角度
     */
    private fun rotationForProgress(progress: Float): Float {
        // 进度 0 ~ 10% 内由 45° 转到 0°
        val angleAnimateEndProgress = 0.1f
        // 百分比
        val ratio = (progress / angleAnimateEndProgress).coerceIn(0f, 1f)
        // 角度范围 0° ~ 45°
        val minAngle = 0f
        // The cosine ease factor (1 + cos(π·ratio)) / 2 goes from 1 to 0. For example, progress
        // 0.05 gives ratio 0.5, factor 0.5 and 22.5°. From progress 0.1 on, the angle is 0.
        val maxAngle = 45f

        // 插值系数
        val factor = 1f - (1f - cos(Math.PI * ratio).toFloat()) / 2f
        // 当前角度
        val currentRotation = minAngle + (maxAngle - minAngle) * factor

        // 返回角度
        return currentRotation.toFloat()
    }

    /**
     * Writes the axis-aligned pixel box that covers the box drawn at this progress and rotation,
     * or an empty rect when onDraw would draw nothing.
     */
    private fun calculateBounds(out: Rect, progress: Float, rot: Float) {
        if (targetRect.isEmpty || progress <= 0f) {
            out.setEmpty()
            return
        }
        val cx = targetRect.centerX()
        val cy = targetRect.centerY()
        val w = minSize.toFloat() + (targetRect.width() - minSize) * progress
        val h = minSize.toFloat() + (targetRect.height() - minSize) * progress

        // Half extents of the rotated box. At 45° with w = h = 20, cos and sin are about 0.707, so
        // the half width is 10·0.707 + 10·0.707, about 14.1.
        val rad = Math.toRadians(rot.toDouble().absoluteValue)
        val cosA = abs(cos(rad)).toFloat()
        val sinA = abs(sin(rad)).toFloat()

        // 旋转后外接矩形半宽
        val aabbW = w / 2f * cosA + h / 2f * sinA
        // 旋转后外接矩形半高
        val aabbH = w / 2f * sinA + h / 2f * cosA

        // 加上 2px 的缓冲，加上 半个绘制画笔宽度
        val pad = ceil(2f + strokePaint.strokeWidth / 2f).toInt()

        // floor and ceil round outward, and the pad adds room for the antialiased stroke, so the
        // dirty area does not clip the drawn lines.
        val left = floor(cx - aabbW).toInt() - pad
        val top = floor(cy - aabbH).toInt() - pad
        val right = ceil(cx + aabbW).toInt() + pad
        val bottom = ceil(cy + aabbH).toInt() + pad

        out.set(left, top, right, bottom)
    }

    private fun invalidateRects(oldRect: Rect, newRect: Rect) {
        // When both rects are empty, nothing was drawn before or after, so nothing needs
        // redrawing.
        if (oldRect.isEmpty && newRect.isEmpty) return

        // An empty rect adds MAX_VALUE or MIN_VALUE, so it never wins the min or max. The union
        // spans only the non-empty rects.
        val left = minOf(
                if (oldRect.isEmpty) Int.MAX_VALUE else oldRect.left,
                if (newRect.isEmpty) Int.MAX_VALUE else newRect.left
        )
        val top = minOf(
                if (oldRect.isEmpty) Int.MAX_VALUE else oldRect.top,
                if (newRect.isEmpty) Int.MAX_VALUE else newRect.top
        )
        val right = maxOf(
                if (oldRect.isEmpty) Int.MIN_VALUE else oldRect.right,
                if (newRect.isEmpty) Int.MIN_VALUE else newRect.right
        )
        val bottom = maxOf(
                if (oldRect.isEmpty) Int.MIN_VALUE else oldRect.bottom,
                if (newRect.isEmpty) Int.MIN_VALUE else newRect.bottom
        )

        // Clamped to the view's size, because the rotated box padding can reach past the view
        // edges.
        invalidate(left.coerceAtLeast(0), top.coerceAtLeast(0), right.coerceAtMost(width), bottom.coerceAtMost(height))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Same early exit as in calculateBounds, so empty bounds always mean nothing is drawn.
        if (targetRect.isEmpty || animProgress <= 0f) return

        val cx = targetRect.centerX()
        val cy = targetRect.centerY()

        // Interpolate width and height from 'minSize' to full 'targetRect' based on animProgress
        val w = minSize.toFloat() + (targetRect.width() - minSize) * animProgress
        val h = minSize.toFloat() + (targetRect.height() - minSize) * animProgress

        // Rotation is non-zero only in the first 10% of progress, so later frames skip the save
        // and restore.
        if (rotation != 0f) {
            canvas.save()
            canvas.rotate(rotation, cx, cy)
        }

        // 0.00 ~ 0.15 快速淡入
        val fadeInEnd = 0.15f

        // 0.90 ~ 1.00 左下角渐变到透明
        val fadeOutStart = 0.9f
        // Width of the fade-out window, 0.1, used as the divisor for outRatio.
        val fadeOutEnd = 1f - fadeOutStart

        // Fast fade-in. For example, progress 0.075 gives inCoef 0.5.
        val inCoef = (animProgress / fadeInEnd).coerceIn(0f, 1f)
        // Only the bottom corner uses this. For example, progress 0.95 gives (1 - 0.95) / 0.1 =
        // 0.5.
        val outCoef = if (animProgress <= fadeOutStart) {
            1f
        } else if (animProgress >= 1f) {
            0f
        } else {
            val outRatio = (1f - animProgress) / fadeOutEnd
            outRatio.coerceIn(0f, 1f)
        }

        // 0.00 ~ 0.50 不变
        val scaleStartStart = 0.5f

        // 0.50 ~ 1.00 透明度降至 50%
        val scaleEndStart = 0.5f
        val scaleEndEnd = 0.5f // 1.0 - scaleEndStart

        // Despite the scale names, this is an alpha factor: 1 up to progress 0.5, then linear down
        // to 0.5. For example, progress 0.75 gives 1 - 0.5·0.5 = 0.75.
        val scaleCoef = if (animProgress <= scaleStartStart) {
            1f
        } else if (animProgress >= 1f) {
            scaleEndEnd
        } else {
            val scaleRatio = (animProgress - scaleStartStart) / scaleEndStart
            1f - (scaleRatio.coerceIn(0f, 1f) * (1f - scaleEndEnd))
        }

        val topWidth = w
        val topHeight = h

        val bottomWidth = w
        val bottomHeight = h

        // At progress 1, the top alpha is 255·1·0.5 = 127.5, truncated to 127, so the top corner
        // stays visible while the bottom one reaches 0.
        val topAlphaInt = (255 * inCoef * scaleCoef).toInt().coerceIn(0, 255)
        val bottomAlphaInt = (255 * inCoef * outCoef * scaleCoef).toInt().coerceIn(0, 255)

        // Draw top-right corner
        if (topAlphaInt > 0) {
            topPath.rewind()

            // Top corner: a leg from the box's top edge leftward by arrowLength, and a leg down
            // the right edge.
            val topRight = cx + topWidth / 2f

            val topLeft = topRight - arrowLength

            val topTop = cy - topHeight / 2f
            val topBottom = topTop

            topPath.moveTo(topLeft, topTop)
            topPath.lineTo(topRight, topBottom)
            topPath.lineTo(topRight, topBottom + arrowLength)

            // Puts the alpha in the top byte over a fixed RGB value.
            strokePaint.color = (topAlphaInt shl 24) or 0x4E4E4E
            canvas.drawPath(topPath, strokePaint)
        }

        // Draw bottom-left corner
        if (bottomAlphaInt > 0) {
            bottomPath.rewind()

            val bottomLeft = cx - bottomWidth / 2f

            val bottomRight = bottomLeft + arrowLength

            val bottomBottom = cy + bottomHeight / 2f
            val bottomTop = bottomBottom

            // Mirror of the top corner: a leg along the bottom edge and a leg up the left edge.
            bottomPath.moveTo(bottomRight, bottomBottom)
            bottomPath.lineTo(bottomLeft, bottomTop)
            bottomPath.lineTo(bottomLeft, bottomTop - arrowLength)

            strokePaint.color = (bottomAlphaInt shl 24) or 0x4E4E4E
            canvas.drawPath(bottomPath, strokePaint)
        }

        // Matches the save above. rotation does not change during the draw, so the condition gives
        // the same result.
        if (rotation != 0f) {
            canvas.restore()
        }
    }

    /**
     * Set the animation progress from 0f to 1f
     */
    fun setAnimProgress(progress: Float) {
        val clamped = progress.coerceIn(0f, 1f)
        val newRot = rotationForProgress(clamped)
        // No change in state, so no bounds work and no invalidation.
        if (animProgress == clamped && rotation == newRot) return

        // Old bounds are taken before the fields change and new bounds after, so the redraw covers
        // both the area being erased and the area being drawn.
        calculateBounds(oldBounds, animProgress, rotation)
        this.animProgress = clamped
        this.rotation = newRot
        calculateBounds(newBounds, clamped, newRot)
        invalidateRects(oldBounds, newBounds)
    }

    /**
     * Set the target bounding box for the animation
     */
    fun setTargetRect(rect: RectF) {
        // RectF equality compares coordinates, so an identical rect skips the work.
        if (this.targetRect == rect) return
        // Same before-and-after order as in setAnimProgress.
        calculateBounds(oldBounds, animProgress, rotation)
        this.targetRect.set(rect)
        calculateBounds(newBounds, animProgress, rotation)
        invalidateRects(oldBounds, newBounds)
    }
}
