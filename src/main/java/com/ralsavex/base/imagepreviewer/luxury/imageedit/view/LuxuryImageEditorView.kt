/*
 * Provides an Android view that draws a bitmap through a transformation matrix and lets the user
 * draw, select, move, resize and delete rectangular selection boxes over it, with undo/redo and
 * bitmap export. Box rectangles are stored in bitmap pixel coordinates: touch points are mapped
 * through the inverse of imageMatrix before box hit testing and editing, and drawing maps the
 * corners back through imageMatrix, so rotation keeps boxes attached to the image. Selection takes
 * two gestures: a tap on a box activates it, and only a following gesture on that same box moves
 * or resizes it, while other drags create a new box. Each finished edit is recorded as an
 * Operation in a linear history, and listeners are told about selection, color and history
 * changes.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ralsavex.base.R
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 图片编辑视图，主要负责以下内容：
 * 1. 框选逻辑（矩形绘制、调整大小、移动）
 * 2. 删除选择框
 * 3. 操作历史记录
 * 4. 边框颜色设置
 * 5. 导出编辑后的图片
 */
class LuxuryImageEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Box hit by the latest ACTION_DOWN or chosen through selectedBoxIndex; it receives
     * move/resize input and shows handles only while selectionActive is true.
     */
    var selectedBox: SelectionBox? = null
    private var scale = -1f
    /**
     * Accumulated rotation in degrees, kept in [0, 360) by rotate90 and restored by
     * TransformOperation.
     */
    private var rotation = 0f
    var image: Bitmap? = null
    var imagePath: String? = null
    /**
     * Gates the edit path: while false, a drag grows a new box instead of editing selectedBox, and
     * no handles are drawn.
     */
    private var selectionActive = false // 跟踪选择框是否处于激活状态
    private var hasCompletedFirstSelection = false // 跟踪是否已完成首次选择操作
    var isIntelligentColorSwitched = false // 跟踪是否已智能变色
    private var hasManualColorSelection = false // 跟踪用户是否手动选择了颜色
    /**
     * Maps bitmap pixel coordinates to view coordinates; it is applied when drawing boxes and
     * inverted when reading touches.
     */
    var imageMatrix = Matrix()

    // 选择框列表
    val selectionBoxes = mutableListOf<SelectionBox>()
    /**
     * Entries after currentHistoryIndex are redo candidates and are discarded by the next
     * pushOperation.
     */
    val operations = mutableListOf<Operation>() // 操作历史
    /**
     * Index of the last applied operation; -1 means nothing can be undone.
     */
    var currentHistoryIndex = -1 // 撤销/重做指针

    // 保存的图片状态
    val savedStates = mutableMapOf<String, ImageState>()

    // 颜色管理 - 默认颜色为 luxury_image_edit_red
    var currentColor = ContextCompat.getColor(context, R.color.luxury_image_edit_red)
    var borderColorIsRed = true // 默认边框颜色是否为红色

    // 画布状态
    private val paint = Paint()
    /**
     * Compared in raw view pixels against the distance between ACTION_DOWN and ACTION_UP to tell a
     * tap from a drag.
     */
    private val touchSlop = 10f // 触摸滑动阈值
    /**
     * Start corner of a box being drawn, in bitmap coordinates; it is clamped only when
     * ACTION_MOVE builds the rectangle.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Default color state is kept apart from currentColor; setDefaultColor can change it without
     * changing the color of new boxes.
     */
    var defaultColor = ContextCompat.getColor(context, R.color.luxury_image_edit_red)
    var defaultColorIsRed: Boolean = true // 默认边框颜色是否为红色

    // 初始化设置
    init {
        // ViewGroups skip onDraw by default; this enables it so the image and boxes get drawn.
        setWillNotDraw(false)
    }

    // 正在绘制的新选择框
    private var activeBox: SelectionBox? = null
    /**
     * Compared in isSameAsLast so a second gesture on the box selected by the previous tap edits
     * it instead of starting a new box.
     */
    private var lastSelectedBox: SelectionBox? = null // 保存上一次被选中的框

    /**
     * View-space position of ACTION_DOWN, used in ACTION_UP for the tap distance.
     */
    private var pointerDownX = 0f
    private var pointerDownY = 0f


    /**
     * Rectangle in bitmap coordinates plus its own stroke paint and per-gesture drag state; being
     * inner lets the default paint read currentColor at construction time.
     */
    inner class SelectionBox(
        var rect: RectF,
        context: Context,
        var paint: Paint = Paint().apply {
            style = Paint.Style.STROKE
            color = currentColor
            strokeWidth = 3f.dpToPx()
        },
        val hitSize: Float = 120f,
        var originalRect: RectF? = null, // 原始矩形引用
    ) {
        // Radius of the top-left delete handle in view pixels; isHandleClicked accepts taps within
        // 1.3 times this value.
        val handleRadius: Float = 10f.dpToPx()
        val color: Int = Color.WHITE // 默认白色圆点

        // 拖动偏移量；角点调整模式下 dragOffsetX 记录命中角点的下标
        var dragOffsetX: Float = 0f
        // In move mode dragOffsetX/Y hold the touch offset from the box centre in bitmap pixels,
        // written by isPointInBox.
        var dragOffsetY: Float = 0f
        var isMoving: Boolean = false // 是否处于移动模式

        // Snapshot used as the before-rectangle of a RectChangeOperation; ACTION_DOWN refreshes it
        // before each edit gesture on an active box.
        init {
            if (originalRect == null) {
                originalRect = RectF(rect)
            }
        }
    }

    /**
     * Converts dp to pixels for the current display, e.g. 3 dp at density 3.0 gives 9 px.
     */
    private fun Float.dpToPx(): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    )

    /**
     * A history entry. pushOperation only records it; the caller applies the change itself, so
     * undo and redo just replay the effect.
     */
    sealed interface Operation {
        fun undo()
        fun redo()

    }

    /**
     * Undo removes the drawn box; redo appends it again, so it comes back on top of the other
     * boxes.
     */
    private inner class AddBoxOperation(private val box: SelectionBox) : Operation {
        override fun undo() {
            selectionBoxes.remove(box)
        }

        override fun redo() {
            selectionBoxes.add(box)
        }
    }

    /**
     * Mirror of AddBoxOperation; undo appends the deleted box to the end of the list, placing it
     * on top.
     */
    private inner class RemoveBoxOperation(private val box: SelectionBox) : Operation {
        override fun undo() {
            selectionBoxes.add(box)
        }

        override fun redo() {
            selectionBoxes.remove(box)
        }
    }

    /**
     * Fresh copies are assigned on each undo/redo so later in-place edits of box.rect by
     * adjustSelectionBox cannot change the stored snapshots.
     */
    private inner class RectChangeOperation(
        private val box: SelectionBox,
        private val oldRect: RectF,
        private val newRect: RectF
    ) : Operation {
        override fun undo() {
            box.rect = RectF(oldRect)
        }

        override fun redo() {
            box.rect = RectF(newRect)
        }
    }

    /**
     * Restores rotation, matrix and scale together; matrices are copied both ways because rotate90
     * mutates imageMatrix in place.
     */
    private inner class TransformOperation(
        private val oldRotation: Float,
        private val newRotation: Float,
        private val oldMatrix: Matrix,
        private val newMatrix: Matrix,
        private val oldScale: Float,
        private val newScale: Float
    ) : Operation {
        override fun undo() {
            rotation = oldRotation
            imageMatrix = Matrix(oldMatrix)
            scale = oldScale
            invalidate()
        }

        override fun redo() {
            rotation = newRotation
            imageMatrix = Matrix(newMatrix)
            scale = newScale
            invalidate()
        }
    }

    // 操作状态变化监听
    private var operationStateChangeListener: OperationStateChangeListener? = null

    fun setOperationStateChangeListener(listener: OperationStateChangeListener?) {
        this.operationStateChangeListener = listener
    }


    /**
     * 推进历史记录
     */
    private fun pushOperation(operation: Operation) {
        // Drops all redo entries before appending: size 5 with index 2 removes entries 4 and 3,
        // then the new operation lands at index 3.
        while (operations.size > currentHistoryIndex + 1) {
            operations.removeAt(operations.size - 1)
        }
        operations.add(operation)
        currentHistoryIndex++
        operationStateChangeListener?.onOperationStateChanged()
    }

    // 检查可撤销/重做
    fun canUndo() = currentHistoryIndex >= 0
    /**
     * True while an undone operation remains after the pointer, e.g. index 1 in a list of 3.
     */
    fun canRedo() = currentHistoryIndex < operations.size - 1

    // 撤销/重做：移动历史指针并执行对应操作
    fun undo() {
        if (!canUndo()) return
        // Post-decrement undoes the entry at the pointer and then moves back one; redo
        // pre-increments, so the two stay symmetric.
        operations[currentHistoryIndex--].undo()
        operationStateChangeListener?.onOperationStateChanged()
        invalidate()
    }

    fun redo() {
        if (!canRedo()) return
        operations[++currentHistoryIndex].redo()
        operationStateChangeListener?.onOperationStateChanged()
        invalidate()
    }

    /**
     * 图片绕视图中心顺时针旋转90度并重新缩放到视图内，可撤销
     */
    fun rotate90() {
        // Without a bitmap there is nothing to fit, so nothing changes and no history is recorded.
        val bitmap = image ?: return
        val oldMatrix = Matrix(imageMatrix)
        val oldRotation = rotation
        val oldScale = scale
        // Rotates around the view centre, then measures the rotated image bounds in view space to
        // compute a uniform fit factor.
        imageMatrix.postRotate(90f, width / 2f, height / 2f)
        val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        imageMatrix.mapRect(bounds)
        // The smaller ratio keeps the whole image visible: a 1000x800 view showing a 1000x500
        // image gets rotated bounds 500x1000, so fit = min(2.0, 0.8) = 0.8.
        val fit = (width / bounds.width()).coerceAtMost(height / bounds.height())
        imageMatrix.postScale(fit, fit, width / 2f, height / 2f)
        // 270 + 90 wraps to 0.
        rotation = (rotation + 90f) % 360f
        if (scale > 0f) scale *= fit // -1 表示尚未设置缩放
        // The matrix is copied again because imageMatrix keeps being mutated by later rotations.
        pushOperation(TransformOperation(oldRotation, rotation, oldMatrix, Matrix(imageMatrix), oldScale, scale))
        invalidate()
    }

    /**
     * 智能变色：最新框选区域以红色为主时，红色边框不醒目，应改用黄色
     */
    fun shouldBeYellow(): Boolean {
        // Only the most recently added box is tested; its rect is in bitmap coordinates, which is
        // the space isMostlyRed samples.
        val bitmap = image ?: return false
        val box = selectionBoxes.lastOrNull() ?: return false
        return isMostlyRed(bitmap, box.rect)
    }

    // 当前选中框在列表中的下标，-1 表示没有选中
    var selectedBoxIndex: Int
        get() = selectionBoxes.indexOf(selectedBox)
        set(value) {
            // Out-of-range indices, including -1, clear the selection; the getter returns -1 when
            // nothing, or a box not in the list, is selected.
            selectedBox = selectionBoxes.getOrNull(value)
        }


    /**
     * 导出编辑后的图片
     */
    fun getEditedImage(): Bitmap? {
        val originalBitmap = image ?: return null

        // 计算图片在View中的实际区域
        val displayRect = RectF(0f, 0f, originalBitmap.width.toFloat(), originalBitmap.height.toFloat())
        // Bitmap bounds mapped to view space; after rotation this is the axis-aligned bounding box
        // of the rotated image.
        imageMatrix.mapRect(displayRect)

        // 限制在可视区域内
        val left = displayRect.left.coerceAtLeast(0f)
        val top = displayRect.top.coerceAtLeast(0f)
        val right = displayRect.right.coerceAtMost(width.toFloat())
        val bottom = displayRect.bottom.coerceAtMost(height.toFloat())

        // 最终的宽度和高度
        val outWidth = (right - left).toInt()
        val outHeight = (bottom - top).toInt()

        // A missing or fully off-screen image yields null instead of an empty bitmap.
        if (outWidth <= 0 || outHeight <= 0) return null

        // 创建Bitmap并渲染
        val bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Shifts the view drawing so the clamped image corner lands at the bitmap origin; content
        // outside that region falls off the bitmap.
        canvas.translate(-left, -top)
        val wasActive = selectionActive
        selectionActive = false // 导出时不绘制编辑用的手柄
        // draw runs onDraw, so the exported pixels contain the image and box outlines at view
        // scale.
        this.draw(canvas) // 控件自绘
        // Restored so the on-screen selection survives the export.
        selectionActive = wasActive

        return bitmap
    }


    /**
     * 核心绘制逻辑 界面核心绘制逻辑
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Boxes are drawn after the bitmap, in list order, so later boxes cover earlier ones;
        // findSelectionBox searches in reverse to match.
        canvas.save()
        // 绘制图片
        image?.let { canvas.drawBitmap(it, imageMatrix, paint) }

        // 绘制选择框
        selectionBoxes.forEach { box ->
            box.drawBox(canvas)
        }
        canvas.restore()
    }

    /**
     * 调整和修改选择框
     */
    private fun SelectionBox.adjustSelectionBox(x: Float, y: Float) {
        // The touch is converted to bitmap space and clamped to the image, so neither moving nor
        // resizing follows the finger past the image edge.
        val imgMatrix = Matrix()
        imageMatrix.invert(imgMatrix)
        val imgDraw = floatArrayOf(x, y)
        imgMatrix.mapPoints(imgDraw)
        val imgX = imgDraw[0]
        val imgY = imgDraw[1]

        // 限制imgX和imgY范围在图片bounds内
        val imgWidth = image?.width?.toFloat() ?: 0f
        val imgHeight = image?.height?.toFloat() ?: 0f
        val clampedImgX = imgX.coerceIn(0f, imgWidth)
        val clampedImgY = imgY.coerceIn(0f, imgHeight)

        when {
            // 移动模式
            this.isMoving -> {
                // 计算新位置
                val newLeft = clampedImgX - this.dragOffsetX
                val newTop = clampedImgY - this.dragOffsetY

                // 获取矩形宽度和高度
                val width = this.rect.width()
                val height = this.rect.height()

                // 计算新的边界
                var left = newLeft - width / 2
                var top = newTop - height / 2
                var right = newLeft + width / 2
                var bottom = newTop + height / 2

                // 确保边界在图片内
                if (left < 0) {
                    left = 0f
                    right = width
                }
                if (top < 0) {
                    top = 0f
                    bottom = height
                }
                if (right > imgWidth) {
                    right = imgWidth
                    left = imgWidth - width
                }
                if (bottom > imgHeight) {
                    bottom = imgHeight
                    top = imgHeight - height
                }

                // 更新矩形
                this.rect.left = left
                this.rect.top = top
                this.rect.right = right
                this.rect.bottom = bottom
            }

            // 角点调整模式
            else -> {
                // Corner offsets match the pts layout of isPointInBox (0 top-left, 2 top-right, 4
                // bottom-right, 6 bottom-left); the two edges meeting there follow the clamped
                // finger and the others stay put.
                when (this.dragOffsetX.toInt()) {
                    0 -> { // 左上角 - 调整 left 和 top
                        this.rect.left = clampedImgX
                        this.rect.top = clampedImgY
                    }

                    2 -> { // 右上角 - 调整 right 和 top
                        this.rect.right = clampedImgX
                        this.rect.top = clampedImgY
                    }

                    4 -> { // 右下角 - 调整 right 和 bottom
                        this.rect.right = clampedImgX
                        this.rect.bottom = clampedImgY
                    }

                    6 -> { // 左下角 - 调整 left 和 bottom
                        this.rect.left = clampedImgX
                        this.rect.bottom = clampedImgY
                    }
                }
            }
        }
    }

    /**
     * 处理触摸事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 多指手势：移除正在绘制的框并忽略
        if (event.pointerCount > 1) {
            // A second finger cancels the box being drawn; it had not been pushed to history, so
            // removing it from the list is enough.
            activeBox?.let {
                selectionBoxes.remove(it)
                activeBox = null
                invalidate()
            }
            return false
        }

        // 获取图片坐标下的触摸点
        val imgMatrix = Matrix()
        // The unclamped bitmap point becomes touchStartX/Y; the clamped one sizes a new box during
        // ACTION_MOVE.
        imageMatrix.invert(imgMatrix)
        val imgDraw = floatArrayOf(event.x, event.y)
        imgMatrix.mapPoints(imgDraw)
        val imgX = imgDraw[0]
        val imgY = imgDraw[1]

        // 限制imgX和imgY范围在图片bounds内
        val imgWidth = image?.width?.toFloat() ?: 0f
        val imgHeight = image?.height?.toFloat() ?: 0f
        val clampedImgX = imgX.coerceIn(0f, imgWidth)
        val clampedImgY = imgY.coerceIn(0f, imgHeight)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下的视图坐标
                pointerDownX = event.x
                pointerDownY = event.y
                // 优先判断是否命中已有选择框
                selectedBox = findSelectionBox(event.x, event.y) // 使用视图坐标

                // 如果当前选中框不是上次已激活的框，则初始化新框
                if (!selectedBox.isSameAsLast()) {
                    // 记录起始点
                    touchStartX = imgX
                    touchStartY = imgY

                    // 创建新选择框并添加到列表
                    val newBox = SelectionBox(
                        RectF(touchStartX, touchStartY, touchStartX, touchStartY),
                        context,
                        Paint().apply {
                            style = Paint.Style.STROKE
                            color = currentColor
                            strokeWidth = 3f.dpToPx()
                        }
                    )
                    activeBox = newBox
                    selectionBoxes.add(newBox)
                    // With selection inactive, ACTION_MOVE grows activeBox instead of editing the
                    // hit box.
                    selectionActive = false // 暂停绘制时选择框不激活
                    boxSelectionListener?.onCancelBoxSelected()
                    invalidate()
                }
                // 选中框处于激活状态时，记录调整前的矩形
                selectedBox?.takeIf { selectionActive }?.let { it.originalRect = RectF(it.rect) }

                // Returning true claims the gesture so ACTION_MOVE and ACTION_UP arrive here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Edit path, reached only for an active selection; returning inside let skips the
                // new-box code.
                selectedBox?.takeIf {
                    selectionActive
                }?.let { box ->
                    box.adjustSelectionBox(event.x, event.y)
                    invalidate()
                    return true
                }

                activeBox?.run {
                    val width = imgWidth
                    val height = imgHeight

                    val clampedX = clampedImgX.coerceIn(0f, width)
                    val clampedY = clampedImgY.coerceIn(0f, height)

                    // Min/max against the start point normalises the rectangle so dragging up or
                    // left works: start (100,100) and finger (40,150) give left 40, top 100, right
                    // 100, bottom 150.
                    rect.left = touchStartX.coerceAtMost(clampedX).coerceIn(0f, width)
                    rect.top = touchStartY.coerceAtMost(clampedY).coerceIn(0f, height)
                    rect.right = touchStartX.coerceAtLeast(clampedX).coerceIn(0f, width)
                    rect.bottom = touchStartY.coerceAtLeast(clampedY).coerceIn(0f, height)
                    invalidate()
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Straight-line distance in view pixels from ACTION_DOWN; below touchSlop (10) the
                // gesture counts as a tap.
                val moveDist = sqrt((event.x - pointerDownX).pow(2) + (event.y - pointerDownY).pow(2))

                // 处理删除逻辑
                if (moveDist < touchSlop && selectedBox?.isHandleClicked(event.x, event.y) == true && selectionActive) {
                    // pushOperation does not perform the removal, so the next line does it; undo
                    // re-adds the box.
                    pushOperation(RemoveBoxOperation(selectedBox!!))
                    selectionBoxes.remove(selectedBox!!)
                    selectedBox = null
                    selectionActive = false
                    boxSelectionListener?.onCancelBoxSelected()
                    invalidate()
                    return true
                }

                // 保存操作状态
                with(selectedBox) {
                    // An active selection records a RectChangeOperation only if the rect actually
                    // changed, so a plain tap on the selected box adds no history.
                    if (this != null && selectionActive) {
                        val beforeRect = RectF(this.originalRect)
                        val afterRect = RectF(this.rect)
                        if (beforeRect != afterRect) {
                            pushOperation(RectChangeOperation(this, beforeRect, afterRect))
                        }
                    } else if (activeBox != null) {
                        with(activeBox!!) {
                            // The threshold is in bitmap pixels: a box must exceed 20 on both
                            // sides to be kept and recorded; smaller ones, including plain taps,
                            // leave the list without a history entry.
                            if (rect.width() > 20f && rect.height() > 20f) {
                                pushOperation(AddBoxOperation(this))

                                // The listener fires on the first kept box with the current border
                                // color flag; nothing in this method resets the flag, so later
                                // boxes do not fire it again.
                                if (!isIntelligentColorSwitched) {
                                    isIntelligentColorSwitched = true
                                    intelligentColorSwitchListener?.onIntelligentColorSwitched(borderColorIsRed)
                                }
                            } else {
                                selectionBoxes.remove(this)
                            }
                        }
                        // Cleared in both outcomes so the next gesture starts fresh.
                        activeBox = null
                    }
                }

                // 记录本次选中的框
                lastSelectedBox = selectedBox

                // A tap on any box activates it; a tap on empty space leaves selectedBox null and
                // only redraws.
                if (moveDist < touchSlop) {
                    if (selectedBox != null) {
                        selectionActive = true
                        boxSelectionListener?.onBoxSelected()
                    }
                    invalidate() // 静止不动：仅触发一次重绘，检测是否选中
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                // 手势被取消：丢弃正在绘制、尚未记录历史的框
                activeBox?.let {
                    // Dropped without history, as in the multi-finger case.
                    selectionBoxes.remove(it)
                    activeBox = null
                    invalidate()
                }
                return super.onTouchEvent(event)
            }

            else -> return super.onTouchEvent(event)
        }
    }

    /**
     * 判断当前选择框是否与上次相同且处于激活状态
     */
    private fun SelectionBox?.isSameAsLast() = this != null && this == lastSelectedBox && selectionActive


    // 查找点击的选择框（优先检测手柄）
    private fun findSelectionBox(x: Float, y: Float): SelectionBox? {
        // 从最上层的框开始，检查是否命中角点或框内区域
        var clickedBox: SelectionBox? = null
        // Searched from the end because later boxes are drawn over earlier ones; the first hit
        // wins.
        for (box in selectionBoxes.reversed()) {
            if (isPointInBox(box, x, y)) {
                clickedBox = box
                break
            }
        }
        return clickedBox
    }


    /**
     * 绘制选择框
     * 四个顶点按图片矩阵映射到屏幕坐标
     */
    private fun SelectionBox.drawBox(canvas: Canvas) {
        // Corners are mapped one by one rather than mapping the RectF, so a rotated image yields a
        // rotated quadrilateral instead of its bounding box.
        val pts = FloatArray(8)
        val m = Matrix(imageMatrix)
        val fixedRect = rect.copy()

        // 映射四个顶点，计算屏幕坐标
        pts[0] = fixedRect.left
        pts[1] = fixedRect.top

        pts[2] = fixedRect.right
        pts[3] = fixedRect.top

        pts[4] = fixedRect.right
        pts[5] = fixedRect.bottom

        pts[6] = fixedRect.left
        pts[7] = fixedRect.bottom
        m.mapPoints(pts)

        // 绘制映射后的四边形
        val path = Path().apply {
            moveTo(pts[0], pts[1])
            lineTo(pts[2], pts[3])
            lineTo(pts[4], pts[5])
            lineTo(pts[6], pts[7])
            close()
        }
        canvas.drawPath(path, paint)

        // Handles appear only on the active selection, which is how getEditedImage hides them by
        // clearing selectionActive.
        if (this == selectedBox && selectionActive) {
            // 绘制角点圆点
            val handlePaint = Paint().apply {
                style = Paint.Style.FILL
                color = this@drawBox.color
                setShadowLayer(2f.dpToPx(), 0f, 1f.dpToPx(), Color.parseColor("#1a000000"))
            }

            // 左上角为删除按钮：较大的圆点加十字标记
            canvas.drawCircle(pts[0], pts[1], handleRadius, handlePaint)
            val crossPaint = Paint().apply {
                style = Paint.Style.STROKE
                color = Color.BLACK
                strokeWidth = 1.2f.dpToPx()
            }
            val cross = handleRadius * 0.4f
            canvas.drawLine(pts[0] - cross, pts[1] - cross, pts[0] + cross, pts[1] + cross, crossPaint)
            canvas.drawLine(pts[0] - cross, pts[1] + cross, pts[0] + cross, pts[1] - cross, crossPaint)

            // 其余三个角点绘制小圆点
            val cornerRadius = 4f.dpToPx()
            canvas.drawCircle(pts[2], pts[3], cornerRadius, handlePaint)
            canvas.drawCircle(pts[4], pts[5], cornerRadius, handlePaint)
            canvas.drawCircle(pts[6], pts[7], cornerRadius, handlePaint)
        }
    }


    /**
     * Maps the top-left corner to where it was drawn; with handleRadius 10 dp at density 3.0 (30
     * px), taps within 39 px count.
     */
    private fun SelectionBox.isHandleClicked(x: Float, y: Float): Boolean {
        val close = floatArrayOf(rect.left, rect.top)
        imageMatrix.mapPoints(close)
        val closeX = close[0]
        val closeY = close[1]
        val dx = x - closeX
        val dy = y - closeY
        val distance = sqrt(dx * dx + dy * dy)

        // The distance is measured in view coordinates, the same space as handleRadius.
        return distance <= handleRadius * 1.3f // 点击范围放大 1.3 倍
    }

    // 取消当前选择框的选中状态
    fun clearBoxSelection() {
        // lastSelectedBox is left as is; with selectionActive false, isSameAsLast fails anyway, so
        // the next gesture starts a new box.
        selectionActive = false
        boxSelectionListener?.onCancelBoxSelected()
        selectedBox = null
        invalidate()
    }

    // 智能变色：不主动改变颜色
    fun setActivityColorDecision(useYellow: Boolean) {}

    // 设置用户手动选择的颜色
    fun applyManualColor(color: Int, isRed: Boolean) {
        // Unlike setDefaultColor, this recolors existing boxes and updates both current and
        // default color state before notifying the listener.
        currentColor = color
        selectionBoxes.forEach { it.paint.color = color }
        borderColorIsRed = isRed
        defaultColor = color
        defaultColorIsRed = isRed
        userManualColorSelectionListener?.onUserManualColorSelection(isRed)
        invalidate()
    }

    // 设置默认颜色（不影响已存在的边框）
    fun setDefaultColor(color: Int, isRed: Boolean) {
        // Existing boxes keep their paint; with boxes present, currentColor stays as it was, so
        // new boxes keep the old color.
        defaultColor = color
        defaultColorIsRed = isRed
        // 只有当没有已存在的边框时，才更新当前颜色
        if (selectionBoxes.isEmpty()) {
            currentColor = color
            borderColorIsRed = isRed
        }
    }

    // 监听器接口
    interface BoxSelectionListener {
        fun onBoxSelected()
        fun onCancelBoxSelected()
    }

    private var boxSelectionListener: BoxSelectionListener? = null

    fun setBoxSelectionListener(listener: BoxSelectionListener?) {
        this.boxSelectionListener = listener
    }

    // 工具函数：判断点在矩形内
    private fun isPointInBox(box: SelectionBox, x: Float, y: Float): Boolean {
        // 将视图坐标转换为图片坐标
        val imgMatrix = Matrix()
        // Hit testing runs in bitmap space, so hitSize (120) is in bitmap pixels and covers more
        // screen area when the image is shown enlarged.
        imageMatrix.invert(imgMatrix)
        val imgDraw = floatArrayOf(x, y)
        imgMatrix.mapPoints(imgDraw)
        val imgX = imgDraw[0]
        val imgY = imgDraw[1]

        // 四个角点（原始矩形）
        val pts = FloatArray(8)
        pts[0] = box.rect.left
        pts[1] = box.rect.top
        pts[2] = box.rect.right
        pts[3] = box.rect.top
        pts[4] = box.rect.right
        pts[5] = box.rect.bottom
        pts[6] = box.rect.left
        pts[7] = box.rect.bottom

        // 优先命中测试：四个角点
        for (i in 0..6 step 2) {
            val cx = pts[i]
            val cy = pts[i + 1]
            val dx = imgX - cx
            val dy = imgY - cy
            if (sqrt(dx * dx + dy * dy) <= box.hitSize ||
                (abs(dx) <= box.hitSize / 2 && abs(dy) <= box.hitSize / 2)
            ) {
                // Stores the corner's offset in pts (0, 2, 4 or 6), read back by
                // adjustSelectionBox.
                box.dragOffsetX = i.toFloat()
                box.isMoving = false // 角点优先，非移动
                // 命中角点，无需深层调整
                return true
            }
        }

        // 检查点是否在矩形内部
        val inside = isPointInsidePolygon(imgX, imgY, pts)
        if (inside) {
            box.dragOffsetX = imgX - (box.rect.left + box.rect.width() / 2)
            box.dragOffsetY = imgY - (box.rect.top + box.rect.height() / 2)
            box.isMoving = true
        }
        return inside
    }

    /**
     * 判断点是否在多边形内（射线法）
     */
    private fun isPointInsidePolygon(x: Float, y: Float, polygon: FloatArray): Boolean {
        // Even-odd ray casting: each edge crossed by a horizontal ray to the right of (x, y)
        // toggles inside. The (yi > y) != (yj > y) test excludes horizontal edges, so the division
        // never has a zero denominator.
        val n = polygon.size / 2
        var inside = false
        // j trails i and starts at the last vertex, so the closing edge is included.
        var j = n - 1
        for (i in 0 until n) {
            val xi = polygon[2 * i]
            val yi = polygon[2 * i + 1]
            val xj = polygon[2 * j]
            val yj = polygon[2 * j + 1]
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    // 用户手动颜色选择变化监听接口
    interface UserManualColorSelectionListener {
        fun onUserManualColorSelection(isRed: Boolean)
    }

    private var userManualColorSelectionListener: UserManualColorSelectionListener? = null

    fun setUserManualColorSelectionListener(listener: UserManualColorSelectionListener?) {
        this.userManualColorSelectionListener = listener
    }

    // 智能变色状态变化监听接口
    interface IntelligentColorSwitchListener {
        fun onIntelligentColorSwitched(isRed: Boolean)
    }

    private var intelligentColorSwitchListener: IntelligentColorSwitchListener? = null

    fun setIntelligentColorSwitchListener(listener: IntelligentColorSwitchListener?) {
        this.intelligentColorSwitchListener = listener
    }

    // 操作状态变化监听接口
    interface OperationStateChangeListener {
        fun onOperationStateChanged()
    }

    /**
     * Bundles boxes, selection index, matrix and color flags; as a data class its equality
     * compares these fields.
     */
    data class ImageState(
        val selectionBoxes: List<SelectionBox>,
        val selectedBoxIndex: Int,
        val matrix: Matrix,
        val borderColor: Int,
        val hasCompletedFirstSelection: Boolean = false,
        val isIntelligentColorSwitched: Boolean = false,
    )

    /**
     * Independent copy so building the corner array never reads a rect changed mid-draw.
     */
    private fun RectF.copy() = RectF(left, top, right, bottom)

    /**
     * 判断框内的颜色是否为红色
     */
    private fun isMostlyRed(bitmap: Bitmap, rect: RectF): Boolean {
        /**
         * 20 × 20 grid stepping 1/20 of the box size: a 200-pixel-wide box samples x = left,
         * left+10, … left+190, so the right and bottom edges are not sampled.
         */
        val sampleCount = 20 // 采样点数量（可根据性能调整）
        val stepX = rect.width() / sampleCount.toFloat()
        val stepY = rect.height() / sampleCount.toFloat()

        var redCount = 0
        var totalCount = 0

        for (i in 0 until sampleCount) {
            for (j in 0 until sampleCount) {
                val bitX = (rect.left + i * stepX).toInt()
                val bitY = (rect.top + j * stepY).toInt()

                // 确保坐标在Bitmap范围内
                if (bitX in 0 until bitmap.width && bitY in 0 until bitmap.height) {
                    val pixel = bitmap.getPixel(bitX, bitY)
                    if (pixel.isRed()) redCount++
                    totalCount++
                }
            }
        }

        val redRatio = if (totalCount > 0) redCount.toFloat() / totalCount else 0f
        /**
         * Strictly more than half: 200 red of 400 samples is not enough.
         */
        return redRatio > 0.5f // 可根据识别精度调整阈值
    }

    /**
     * 扩展函数：判断像素是否为红色（基于HSV色相）
     */
    private fun Int.isRed(): Boolean {
        val hsv = FloatArray(3)
        Color.RGBToHSV(Color.red(this), Color.green(this), Color.blue(this), hsv)
        // 红色色相范围：连续区间 [300°, 360°] ∪ [0°, 20°]
        val hue = hsv[0]
        // Saturation above 0.3 and value above 0.25 exclude greyish and dark pixels: hue 350 with
        // saturation 0.5 and value 0.6 counts as red, the same hue at saturation 0.2 does not.
        val saturation = hsv[1]
        val value = hsv[2]
        return (hue >= 300f || hue <= 20f) && saturation > 0.3f && value > 0.25f
    }
}
