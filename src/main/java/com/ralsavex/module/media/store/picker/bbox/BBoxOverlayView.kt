/*
 * Draws a movable, resizable selection rectangle over the view and dims everything outside it. It
 * reports the final rectangle to a listener when a gesture ends. The rectangle lives in the bbox
 * field and is replaced with copies rather than edited in place: onSizeChanged centers it after
 * the first nonzero layout, setStrokeWidth updates its stroke, and touch handling replaces it
 * through applyDrag. On ACTION_DOWN getTouchMode picks a DragMode, each ACTION_MOVE passes the
 * delta since the previous event to applyDrag, and ACTION_UP or ACTION_CANCEL clears the mode and
 * notifies the change listener once. Until pendingLayout is cleared, drawing and touch handling do
 * nothing.
 */
package com.ralsavex.module.media.store.picker.bbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import app.media.store.shared.picker.common.R
import app.media.store.shared.picker.common.model.TabTextHelper

import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min

/**
 * Description: 红框覆盖层，支持拖动与缩放。
 */
class BBoxOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * 当前裁剪框
     */
    private var bbox: TabTextHelper = DEFAULT_BBOX

	/**
	 * 变更监听器
	 */
	private var changeListener: OnBBoxChangeListener? = null

	/**
	 * 拖拽交互开始监听器
	 */
	private var interactionStartListener: OnInteractionStartListener? = null

	/**
	 * 交互状态：none/move/resize
	 */
	private enum class DragMode {
		NONE, MOVE, RESIZE_LEFT, RESIZE_TOP, RESIZE_RIGHT, RESIZE_BOTTOM, RESIZE_LEFT_TOP, RESIZE_RIGHT_TOP, RESIZE_LEFT_BOTTOM, RESIZE_RIGHT_BOTTOM;

		companion object {
			@JvmField
			var changeQuickRedirect: ChangeQuickRedirect? = null
		}
	}
	/**
	 * Chosen on ACTION_DOWN and kept until ACTION_UP or ACTION_CANCEL; NONE means the current
	 * gesture is ignored.
	 */
	private var dragMode: DragMode = DragMode.NONE
	/**
	 * Updated on every ACTION_MOVE, so applyDrag receives the step since the last event, not the
	 * total distance from the gesture start.
	 */
	private var lastTouchX: Float = 0f
	private var lastTouchY: Float = 0f

	/**
	 * 红色描边画笔
	 */
	private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		style = Paint.Style.STROKE
		color = ContextCompat.getColor(context, R.color.media_store_bbox_red)
		// The same width is copied into bbox on first layout and in setStrokeWidth; a Paint stroke
		// is centered on the edge, so half of it lies outside the box.
		strokeWidth = 6f
	}

	/**
	 * 角手柄画笔
	 */
	private val handlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		style = Paint.Style.STROKE
		color = ContextCompat.getColor(context, R.color.media_store_white)
		strokeWidth = 6f
		strokeCap = Paint.Cap.SQUARE
	}

	/**
	 * 手势识别阈值
	 */
	private val touchSlop: Float = resources.displayMetrics.density * 24

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		/**
		 * 默认裁剪框（宽高为 0），首次 layout 后再居中设置
		 */
		private val DEFAULT_BBOX: TabTextHelper = TabTextHelper(0f, 0f, 0f, 0f, 6f)
	}

	/**
	 * 裁剪框掩层画笔（非框选区域半透明）
	 */
	private val maskPaint: Paint = Paint().apply {
		style = Paint.Style.FILL
		color = 0x33000000 // 约 20% 透明黑
	}

	/**
	 * 标记尚未设置初始框，待 onSizeChanged 后居中设置
	 */
	private var pendingLayout: Boolean = true

	/**
	 * 复用的裁剪区域矩形，用于 onDraw 中矩形绘制，避免频繁分配
	 */
	private val selectionRect = android.graphics.RectF()

	/**
	 * 视图尺寸变化时，首次将裁剪框置为视图内的中心裁剪区。
	 */
	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		// The guard is inverted here: the body runs only when PatchProxy.proxy does not report
		// isSupported.
		if (!PatchProxy.proxy(
				arrayOf<Any>(w, h, oldw, oldh), this, changeQuickRedirect, false, 66844,
				arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE
			).isSupported) {
			super.onSizeChanged(w, h, oldw, oldh)
			// Runs only once, because pendingLayout is then cleared, so later size changes neither
			// recenter nor rescale the box; a zero size leaves the flag set and the next callback
			// tries again.
			if (pendingLayout && w > 0 && h > 0) {
				// 初始化时将裁剪框居中，边长为较短边的一半
				val side = minOf(w, h) * 0.5f
				val left = (w - side) / 2f
				val top = (h - side) / 2f
				// Reading borderPaint.strokeWidth keeps a width that setStrokeWidth set before the
				// first layout.
				bbox = TabTextHelper(left, top, side, side, borderPaint.strokeWidth)
				pendingLayout = false
				invalidate()
			}
		}
	}

	/**
	 * 使用外部提供的像素宽度更新红框描边粗细
	 */
	fun setStrokeWidth(px: Float) {
		if (PatchProxy.proxy(
				arrayOf<Any>(px), this, changeQuickRedirect, false, 66843,
				arrayOf<Class<*>>(Float::class.java), Void.TYPE
			).isSupported) {
			return
		}
		borderPaint.strokeWidth = px
		// Before first layout this only changes the zero-sized default box, which onSizeChanged
		// then replaces.
		bbox = bbox.copy(strokeWidth = px)
		invalidate()
	}

	override fun onDraw(canvas: Canvas) {
		if (PatchProxy.proxy(
				arrayOf<Any>(canvas), this, changeQuickRedirect, false, 66845,
				arrayOf<Class<*>>(Canvas::class.java), Void.TYPE
			).isSupported) {
			return
		}
		super.onDraw(canvas)
		// Skipped until first layout so the zero-sized default box is never drawn.
		if (width <= 0 || height <= 0 || pendingLayout) {
			return
		}
		val bbox = this.bbox
		val w = width.toFloat()
		// The top and bottom bands span the full width, while the left and right bands cover only
		// top to bottom, so the four never overlap and the dimming stays even.
		val h = height.toFloat()
		// 绘制半透明掩层：框外区域
		// 上
		canvas.drawRect(0f, 0f, w, bbox.top, maskPaint)
		// 下
		canvas.drawRect(0f, bbox.bottom, w, h, maskPaint)
		// 左
		canvas.drawRect(0f, bbox.top, bbox.left, bbox.bottom, maskPaint)
		// 右
		canvas.drawRect(bbox.right, bbox.top, w, bbox.bottom, maskPaint)

		// 绘制红色描边框（使用复用的 RectF）
		selectionRect.set(bbox.left, bbox.top, bbox.right, bbox.bottom)
		canvas.drawRect(selectionRect, borderPaint)

		// 绘制角手柄 L 形
		drawHandle(canvas, bbox.left, bbox.top, 1, 1)
		// Each dirX/dirY pair points the arms of the L inward from its corner; for example, (-1,
		// 1) at the top-right draws left and down.
		drawHandle(canvas, bbox.right, bbox.top, -1, 1)
		drawHandle(canvas, bbox.left, bbox.bottom, 1, -1)
		drawHandle(canvas, bbox.right, bbox.bottom, -1, -1)

		// 绘制边缘中点的“一字形”线（上下左右）
		val midX = bbox.left + (bbox.width / 2f)
		val midY = bbox.top + (bbox.height / 2f)
		// Each midpoint mark spans 2 × 16 = 32 px centered on its edge and is drawn over the red
		// border.
		val edgeLen = 16f
		// 上边一字
		canvas.drawLine(midX - edgeLen, bbox.top, midX + edgeLen, bbox.top, handlePaint)
		// 下边一字
		canvas.drawLine(midX - edgeLen, bbox.bottom, midX + edgeLen, bbox.bottom, handlePaint)
		// 左边一字
		canvas.drawLine(bbox.left, midY - edgeLen, bbox.left, midY + edgeLen, handlePaint)
		// 右边一字
		canvas.drawLine(bbox.right, midY - edgeLen, bbox.right, midY + edgeLen, handlePaint)
	}

	/**
	 * 绘制单个角的 L 形手柄
	 */
	private fun drawHandle(canvas: Canvas, x: Float, y: Float, dirX: Int, dirY: Int) {
		if (PatchProxy.proxy(
				arrayOf<Any>(canvas, x, y, dirX, dirY), this, changeQuickRedirect, false, 66846,
				arrayOf<Class<*>>(Canvas::class.java, Float::class.java, Float::class.java, Int::class.java, Int::class.java), Void.TYPE
			).isSupported) {
			return
		}
		// The arms are 28 raw pixels from the corner and are not scaled by density.
		val len = 28f
		// 横向线
		canvas.drawLine(x, y, x + len * dirX, y, handlePaint)
		// 纵向线
		canvas.drawLine(x, y, x, y + len * dirY, handlePaint)
	}

	/**
	 * 处理拖动和缩放
	 */
	override fun onTouchEvent(event: MotionEvent): Boolean {
		// In this Boolean method, a supported proxy result is returned in place of the normal
		// touch handling.
		val redirect: PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any>(event), this, changeQuickRedirect, false, 66847,
			arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java
		)
		if (redirect.isSupported) {
			return redirect.result as Boolean
		}
		// Before first layout the box is the zero-sized default, so touches are refused.
		if (pendingLayout) return false
		when (event.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				val mode = getTouchMode(event.x, event.y)
				dragMode = mode
				// Returning false on ACTION_DOWN tells Android the view does not want this
				// gesture, so touches away from the box and its margin get no further events here.
				if (mode == DragMode.NONE) return false
				lastTouchX = event.x
				lastTouchY = event.y
				// Fires once per gesture, and only when the touch hits the box or one of its
				// edges.
				interactionStartListener?.onStart()
				return true
			}
			MotionEvent.ACTION_MOVE -> {
				if (dragMode == DragMode.NONE) return false
				val dx = event.x - lastTouchX
				val dy = event.y - lastTouchY
				lastTouchX = event.x
				lastTouchY = event.y
				// Only bbox is replaced during a move; listeners hear about the change only when
				// the gesture ends.
				applyDrag(dx, dy)
				invalidate()
				return true
			}
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				if (dragMode == DragMode.NONE) return false
				dragMode = DragMode.NONE
				// The final box is reported once per gesture, for a cancel as well as a normal
				// release.
				changeListener?.onChange(bbox)
				return true
			}
		}
		return false
	}

	/**
	 * 判断触摸在四角/边/内部，以决定拖动/缩放
	 */
	private fun getTouchMode(x: Float, y: Float): DragMode {
		val redirect: PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any>(x, y), this, changeQuickRedirect, false, 66848,
			arrayOf<Class<*>>(Float::class.java, Float::class.java), DragMode::class.java
		)
		if (redirect.isSupported) {
			return redirect.result as DragMode
		}
		val b = bbox
		val left = b.left
		val top = b.top
		val right = b.right
		val bottom = b.bottom
		// touchSlop is 24 dp in pixels, for example 72 px at density 3, and serves as a hit margin
		// on both sides of each edge.
		val slop = touchSlop
		val nearLeft = kotlin.math.abs(x - left) <= slop
		val nearRight = kotlin.math.abs(x - right) <= slop
		val nearTop = kotlin.math.abs(y - top) <= slop
		val nearBottom = kotlin.math.abs(y - bottom) <= slop
		val insideX = x in (left - slop)..(right + slop)
		val insideY = y in (top - slop)..(bottom + slop)
		// Order matters: corners first, then edges, then the interior. With a box of 270..810 by
		// 690..1230 and a slop of 72, a touch at (300, 700) gives RESIZE_LEFT_TOP, (500, 900)
		// gives MOVE and (500, 1400) gives NONE; in a box narrower than twice the slop, even
		// central touches count as edges.
		return when {
			nearLeft && nearTop -> DragMode.RESIZE_LEFT_TOP
			nearRight && nearTop -> DragMode.RESIZE_RIGHT_TOP
			nearLeft && nearBottom -> DragMode.RESIZE_LEFT_BOTTOM
			nearRight && nearBottom -> DragMode.RESIZE_RIGHT_BOTTOM
			nearLeft && insideY -> DragMode.RESIZE_LEFT
			nearRight && insideY -> DragMode.RESIZE_RIGHT
			nearTop && insideX -> DragMode.RESIZE_TOP
			nearBottom && insideX -> DragMode.RESIZE_BOTTOM
			x in left..right && y in top..bottom -> DragMode.MOVE
			else -> DragMode.NONE
		}
	}

	/**
	 * 根据拖动量更新红框坐标，限制在画布与最小尺寸内。
	 */
	private fun applyDrag(dx: Float, dy: Float) {
		if (PatchProxy.proxy(
				arrayOf<Any>(dx, dy), this, changeQuickRedirect, false, 66849,
				arrayOf<Class<*>>(Float::class.java, Float::class.java), Void.TYPE
			).isSupported) {
			return
		}
		val b = bbox
		// Example: a 1080×1920 view gives a minimum side of 108 px, where resizing stops.
		val minSide = min(width, height) * 0.1f
		var left = b.left
		var top = b.top
		var right = b.right
		var bottom = b.bottom
		when (dragMode) {
			DragMode.NONE -> return
			DragMode.MOVE -> {
				// 限制在画布内
				left = (left + dx).coerceIn(0f, width - b.width)
				top = (top + dy).coerceIn(0f, height - b.height)
				right = left + b.width
				bottom = top + b.height
			}
			DragMode.RESIZE_LEFT -> {
				// Single-edge resizes move only the dragged edge; it stops at the view border or
				// minSide away from the fixed opposite edge.
				left = (left + dx).coerceIn(0f, right - minSide)
			}
			DragMode.RESIZE_RIGHT -> {
				right = (right + dx).coerceIn(left + minSide, width.toFloat())
			}
			DragMode.RESIZE_TOP -> {
				top = (top + dy).coerceIn(0f, bottom - minSide)
			}
			DragMode.RESIZE_BOTTOM -> {
				bottom = (bottom + dy).coerceIn(top + minSide, height.toFloat())
			}
			// Corner modes apply the two matching edge rules independently, one per axis.
			DragMode.RESIZE_LEFT_TOP -> {
				left = (left + dx).coerceIn(0f, right - minSide)
				top = (top + dy).coerceIn(0f, bottom - minSide)
			}
			DragMode.RESIZE_RIGHT_TOP -> {
				right = (right + dx).coerceIn(left + minSide, width.toFloat())
				top = (top + dy).coerceIn(0f, bottom - minSide)
			}
			DragMode.RESIZE_LEFT_BOTTOM -> {
				left = (left + dx).coerceIn(0f, right - minSide)
				bottom = (bottom + dy).coerceIn(top + minSide, height.toFloat())
			}
			DragMode.RESIZE_RIGHT_BOTTOM -> {
				right = (right + dx).coerceIn(left + minSide, width.toFloat())
				bottom = (bottom + dy).coerceIn(top + minSide, height.toFloat())
			}
		}
		// The copy stores left and top, floored at zero, plus a width and height derived from the
		// clamped edges; the stroke width carries over from the old box.
		bbox = b.copy(
			left = max(0f, left),
			top = max(0f, top),
			width = right - left,
			height = bottom - top
		)
	}

	/**
	 * 对外设置监听器
	 */
	fun setOnBBoxChangeListener(listener: OnBBoxChangeListener?) {
		// Called only at gesture end from onTouchEvent; null stops the reports.
		this.changeListener = listener
	}

	/**
	 * 设置拖拽开始回调
	 */
	fun setOnInteractionStartListener(listener: OnInteractionStartListener?) {
		// Called on ACTION_DOWN when the touch hits the box; null stops the calls.
		this.interactionStartListener = listener
	}

	/**
	 * 提供当前裁剪框
	 */
	fun getCurrentBBox(): TabTextHelper = bbox

	/**
	 * 变更回调
	 */
	interface OnBBoxChangeListener { fun onChange(box: TabTextHelper) }

	/**
	 * 交互开始监听
	 */
	interface OnInteractionStartListener { fun onStart() }
}
