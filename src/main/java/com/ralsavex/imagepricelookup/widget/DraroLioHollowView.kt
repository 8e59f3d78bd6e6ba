/*
 * Shows an image under a dark translucent mask and cuts one rounded transparent window, the
 * hollow, out of the mask over the focused region; every other region is drawn as a pulsing dot
 * that can be tapped to select it. Regions are kept as percentages of the view bounds and turned
 * into pixel rects by updateRegionsRectF once onLayout fills sizeRect; selectRegion copies a
 * region's rect into hollowRect, optionally growing it from the centre through main-looper
 * messages. Touch handling classifies the down point, drags or resizes hollowRect on move, and on
 * up either saves the dragged window as the user-defined region or selects a tapped dot. When the
 * listener enables blur, the window contents are cropped from a screen-width scaled copy of the
 * image, blurred, rounded and cached until the window changes. setData resets state and starts
 * loading, and regions get pixel rects only after the resulting layout pass.
 */
package com.ralsavex.imagepricelookup.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.resource.ids.PricelookupResources
import app.imagelookup.ui.DpConverter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * 图像挖空View.
 *
 * 添加若干预定义区域，并给区域编号，可以通过编号选中挖空区域；若用户手动挖空区域都属于自定义区域.
 *
 * 包含挖空区域移动、缩放等移动逻辑，自定义区域选中、变更逻辑.
 *
 * 支持背景模糊.
 */
class DraroLioHollowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Holds the message id that UiHandler uses to run one step of the hollow expand animation; it
     * only has to be distinct among the messages sent to uiHandler.
     */
    companion object {
        /**
         * 挖空区域扩张动画刷新消息.
         */
        private const val msgRefreshHollowExpandAnim = 100
    }

    /**
     * A region in two forms: the percent fields, measured from sizeRect's left and top on a 0 to
     * 100 scale, are the lasting form, and rect is the pixel form that updateRegionsRectF
     * recomputes from them. focused marks the region shown as the hollow; userDefined marks the
     * region that addOrUpdateUserDefinedRegion creates from a drag. No equals override is shown,
     * so list lookups such as indexOf match by identity.
     */
    class Region2 constructor() {
        var x1Percent = 0f
        var y1Percent = 0f
        var x2Percent = 0f
        var y2Percent = 0f
        var focused = false
        var userDefined = false
        /**
         * Pixel rect in view coordinates, meaningful only after layout; for example x1Percent 25
         * on a view 1080 px wide gives left 270.
         */
        val rect = RectF()

        /**
         * Debug text that includes every field, the pixel rect among them.
         */
        override fun toString(): String {
            return StringBuilder("Region(")
                .append("x1=").append(x1Percent).append(", ")
                .append("y1=").append(y1Percent).append(", ")
                .append("x2=").append(x2Percent).append(", ")
                .append("y2=").append(y2Percent).append(", ")
                .append("focused=").append(focused).append(", ")
                .append("userDefined=").append(userDefined).append(", ")
                .append("rectF=").append(rect).append(")")
                .toString()
        }

    }

    /**
     * Callbacks are made from draw and touch handling, so they run on the UI thread.
     * isEnableHollowBlur is polled on every draw while a hollow region exists, so it should be
     * cheap.
     */
    interface Listener {

        /**
         * 是否启用背景模糊.
         */
        fun isEnableHollowBlur(): Boolean

        /**
         * 模糊背景添加.
         *
         * @param centerX 挖空方框中心X，加上View的x偏移
         * @param centerY 挖空方框中心Y，加上View的y偏移
         * @param width 挖空方框宽度，向上取整
         * @param height 挖空方框高度，向上取整
         */
        fun onHollowBlurAdded(centerX: Float, centerY: Float, width: Int, height: Int)

        /**
         * 模糊背景移除.
         */
        fun onHollowBlurRemoved()

        /**
         * 预定义区域选中.
         *
         * @param regionIndex 预定义区域下标
         * @param selectedRegion 当前选中区域
         */
        fun onRegionSelected(regionIndex: Int, selectedRegion: Region2)

        /**
         * 用户自定义区域改变.
         *
         * 新增或者修改
         *
         * @param regionIndex 自定义区域下标，预定义区域和自定义区域共同编号
         * @param customRegion 自定义区域
         * @param bitmap 区域截图
         * @param added true:添加，false:修改
         */
        fun onCustomRegionChanged(regionIndex: Int, customRegion: Region2, bitmap: Bitmap, added: Boolean)
    }

    /**
     * 触摸时选中的不同区域，处理挖空区域移动、四角缩放时使用.
     */
    enum class TouchArea {
        /**
         * 空白区域.
         */
        BLANK,

        /**
         * 挖空区域左上角.
         */
        HOLLOW_TOP_LEFT_CORNER,

        /**
         * 挖空区域右上角.
         */
        HOLLOW_TOP_RIGHT_CORNER,

        /**
         * 挖空区域左下角.
         */
        HOLLOW_BOTTOM_LEFT_CORNER,

        /**
         * 挖空区域右下角.
         */
        HOLLOW_BOTTOM_RIGHT_CORNER,

        /**
         * 挖空区域左边框.
         */
        HOLLOW_LEFT_BORDER,

        /**
         * 挖空区域上边框.
         */
        HOLLOW_TOP_BORDER,

        /**
         * 挖空区域右边框.
         */
        HOLLOW_RIGHT_BORDER,

        /**
         * 挖空区域下边框.
         */
        HOLLOW_BOTTOM_BORDER,

        /**
         * 挖空区域.
         */
        HOLLOW_INSIDE,

        /**
         * 其它小圆点.
         */
        OTHER_POINTS,
    }

    /**
     * 挖空区域路径.
     */
    private val hollowPath = Path()

    /**
     * 绘制挖空区域时使用.
     */
    private val hollowRect = RectF()

    /**
     * 挖空区域扩张动画中间状态(< view bounds).
     */
    private val hollowAnimRect = RectF()

    /**
     * 挖空画笔.
     */
    private val hollowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 挖空边缘，四角绘制用的画笔.
     */
    private val hollowCornerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 临时矩形变量.
     */
    private val hollowCornerRect = RectF()

    /**
     * 四角圆角半径(px).
     */
    private val hollowCornerRadius = DpConverter.dp2px(6f).toFloat()

    /**
     * 四角bitmap.
     */
    private val hollowCornerBitmaps = arrayOfNulls<Bitmap?>(4)

    /**
     * 挖空区域在宽(高)方向边距.
     */
    private val hollowRectEdgeSafeSpace = UtilExport.MATH.dp2px(6f)

    /**
     * 挖空区域四角bitmap大小(px).
     *
     * 包括透明部分.
     */
    private var hollowCornerBitmapSize = 0f

    /**
     * 挖空区域误差.
     */
    private val hollowSizeTolerance = 2f

    /**
     * 挖空区域最小尺寸(px).
     */
    private var hollowMinSize = 200f + hollowSizeTolerance

    /**
     * 挖空区域最大尺寸(px).
     */
    private var hollowMaxSize = 4096f - hollowSizeTolerance

    /**
     * 背景图在View坐标系Bounds, (0, 0, width, height).
     */
    private val sizeRect = Rect()

    /**
     * 其他小圆点画笔.
     */
    private val otherPointPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 其它危险点，大半径颜色.
     */
    private val otherPointLargeColor = Color.parseColor("#4DFFFFFF")

    /**
     * 其它危险点，小半径.
     */
    private val otherPointSmallRadius = DpConverter.dp2px(5f)

    /**
     * 其它危险点，大半径.
     */
    private val otherPointLargeRadius = DpConverter.dp2px(9f).toFloat()

    /**
     * 其它危险点，放大比例区间A.
     */
    private val otherPointMinScaledRatio = 0.8f

    /**
     * 其它危险点，放大比例区间B.
     */
    private val otherPointMaxScaledRatio = 1.2f

    /**
     * 其它危险点，放大比例.
     */
    private var otherPointScaledRatio = otherPointMaxScaledRatio

    /**
     * 其它危险点呼吸动画.
     */
    private var otherPointAnimator: ValueAnimator? = null

    /**
     * 临时矩形变量.
     */
    private val tempRect = RectF()

    /**
     * 临时画笔变量.
     */
    private val tempPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 屏幕遮罩颜色.
     */
    private val maskColor = Color.parseColor("#B3000000")

    /**
     * 屏幕遮罩画笔.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 手指状态捕获配置.
     */
    private val viewConfig = ViewConfiguration.get(context)

    /**
     * 挖空区域扩展范围，点击挖空四条边框，四角时使用，扩展范围过小，无法点中选中挖空.
     */
    private val expandSpace = DpConverter.dp2px(10f).toFloat()

    /**
     * 手指落点Y坐标.
     */
    private var touchDownY = 0f

    /**
     * 手指落点X坐标.
     */
    private var touchDownX = 0f

    /**
     * 手指落点时间.
     */
    private var touchDownTime = 0L

    /**
     * 上次手指触摸Y坐标.
     */
    private var lastTouchY = 0f

    /**
     * 上次手指触摸X坐标.
     */
    private var lastTouchX = 0f

    /**
     * 监听者.
     */
    private var listener: Listener? = null

    /**
     * 预定义的挖空区域.
     */
    private val regions = ArrayList<Region2>()

    /**
     * Debug画笔.
     */
    private val debugPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 当前选中区域下标, 预定义区域和自定义区域共同编号.
     */
    private var regionIndex = -1

    /**
     * hollowRect对应的区域.
     */
    private var hollowRegion: Region2? = null

    /**
     * 挖空开始触摸时选中的区域，四角，四边，挖空中心等等.
     */
    private var touchDownArea: TouchArea? = null

    /**
     * 手指触摸单击选中某个点停留的区域.
     */
    private var touchDownRegion: Region2? = null

    /**
     * 挖空范围截图以及模糊处理.
     */
    private var blurBitmap: Bitmap? = null

    /**
     * Hollow rect that blurBitmap was built for.
     */
    private val blurRect = RectF()

    /**
     * Debug.
     */
    private val tag = "DraroLioHollowView"

    /**
     * 缩放后的绘制图，用于背景挖空模糊效果.
     */
    private var drawingBitmap: Bitmap? = null

    /**
     * LifeCycle Scoped.
     */
    private val uiHandler = UiHandler(this, Looper.getMainLooper())

    /**
     * The view sets itself clickable and focusable so it keeps getting touch events;
     * super.onTouchEvent is still called for move and up.
     */
    init {
        isClickable = true
        isFocusable = true

        debugPaint.style = Paint.Style.STROKE
        debugPaint.strokeWidth = 10f
        debugPaint.color = Color.YELLOW

        maskPaint.style = Paint.Style.FILL
        maskPaint.color = maskColor

        hollowPaint.style = Paint.Style.FILL
        // With CLEAR, drawing this paint's path zeroes pixels in the offscreen layer that draw
        // opens with saveLayer, so the image drawn by super.draw shows through the mask inside the
        // path.
        hollowPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        hollowCornerPaint.style = Paint.Style.FILL
        hollowCornerPaint.color = Color.WHITE

        otherPointPaint.style = Paint.Style.FILL

        // The corner bitmaps must exist before the first draw or touch, because
        // hollowCornerBitmapSize, set there, sizes the corner hit boxes and the starting square of
        // the expand animation.
        initHollowCornerBitmaps()
    }

    /**
     * 添加或者修改自定义列表.
     */
    private fun addOrUpdateUserDefinedRegion(hollowRect: RectF) {
        // Nothing is saved for an empty rect or before layout; with an empty sizeRect the percent
        // maths below would divide by a zero width or height.
        if (hollowRect.isEmpty || sizeRect.isEmpty) {
            return
        }

        var added = false

        // Update.
        var resultRegion = findUserDefinedRegion()
        // Only one user-defined region is kept: the first one found is overwritten in place, and
        // only if none exists is a new one appended to the end of regions.
        if (resultRegion == null) {
            added = true

            // Add.
            resultRegion = Region2().apply {
                userDefined = true
            }
            regions.add(resultRegion)
        }

        // Update regions percents.
        val left = hollowRect.left
        val sizeRectLeft = sizeRect.left.toFloat()
        val top = hollowRect.top
        val sizeRectTop = sizeRect.top.toFloat()
        // Right and bottom are taken relative to sizeRect's origin, like left and top below, so
        // all four percents share one reference point.
        val rightOffset = hollowRect.right - sizeRectLeft
        val bottomOffset = hollowRect.bottom - sizeRectTop
        val sizeRectWidthF = sizeRect.width().toFloat()
        val sizeRectHeightF = sizeRect.height().toFloat()

        // Positions relative to sizeRect's left-top.
        val start100Offset = (left - sizeRectLeft) / sizeRectWidthF
        // Example: sizeRect at 0,0 with width 1000 and a hollow from 250 to 750 gives x1Percent 25
        // and x2Percent 75. onLayout always puts sizeRect at the origin, so the subtraction of its
        // left and top is zero in practice.
        val x1Percent = 100f * start100Offset
        val y1Percent = (top - sizeRectTop) / sizeRectHeightF * 100f
        val x2Percent = rightOffset / sizeRectWidthF * 100f
        val y2Percent = bottomOffset / sizeRectHeightF * 100f
        resultRegion.apply {
            this.x1Percent = x1Percent
            this.y1Percent = y1Percent
            this.x2Percent = x2Percent
            this.y2Percent = y2Percent
            // Copying the pixel rect here keeps rect in step with the new percents at once,
            // without waiting for the next updateRegionsRectF.
            this.rect.set(hollowRect)
        }

        // Select the user-defined region.
        selectRegion(resultRegion, false)

        // The crop comes from drawingBitmap; it is null while the scaled image is missing or when
        // the rect does not fit inside it, and then the listener is not told about the change.
        val bitmap = clipBitmapByRectF(hollowRect)
        if (bitmap != null) {
            // The reported index is regions.size - 1, and added tells the listener whether the
            // region was just appended or an existing one was overwritten.
            listener?.onCustomRegionChanged(regions.size - 1, resultRegion, bitmap, added)
        }
    }

    /**
     * 清理模糊Bitmap.
     */
    private fun clearBlurBitmap() {
        // Recycling frees the pixel memory; setting the field to null is what makes drawBlurBitmap
        // build a new blur on the next draw.
        val bitmap = this.blurBitmap
        bitmap?.recycle()
        this.blurBitmap = null
    }

    /**
     * 清理绘图.
     */
    private fun clearDrawingBitmap() {
        // Called before a new scaled copy replaces the old one and from reset, so each loaded
        // image owns exactly one scaled copy.
        drawingBitmap?.recycle()
        drawingBitmap = null
    }

    /**
     * 从源图片截取区域.
     *
     * 参数坐标系左上起点.
     */
    private fun clipBitmapByRectF(hollowRect: RectF): Bitmap? {
        // drawingBitmap is scaled to the screen width and loadImage lays the view out at that same
        // size, so view coordinates minus sizeRect's origin are also pixel coordinates in
        // drawingBitmap.
        val drawingBitmap = this.drawingBitmap
        if (hollowRect.isEmpty || drawingBitmap == null || drawingBitmap.isRecycled) {
            return null
        }
        val left = hollowRect.left - this.sizeRect.left
        val top = hollowRect.top - this.sizeRect.top
        var resultBmp: Bitmap?
        try {
            // Float edges are truncated, e.g. left 10.7 becomes 10. createBitmap throws when the
            // area runs past the source bitmap's bounds; the catch turns that into a null result.
            resultBmp = Bitmap.createBitmap(
                drawingBitmap, left.toInt(),
                top.toInt(),
                hollowRect.width().toInt(),
                hollowRect.height().toInt()
            )
        } catch (e: Throwable) {
            e.message
            resultBmp = null
        }
        return resultBmp
    }

    /**
     * 绘制挖空背景模糊效果.
     */
    private fun drawBlurBitmap(canvas: Canvas, hollowRect: RectF) {
        // Called from drawHollow after the window has been cleared, so a blur drawn here fills the
        // window. Nothing is drawn before layout.
        if (sizeRect.isEmpty) {
            return
        }

        // Hollow added and blur enabled.
        val enableBlur = this.listener?.isEnableHollowBlur() ?: false
        // The blur is built when no cached bitmap exists for this hollow rect and is then reused
        // on later draws. onHollowBlurAdded fires only on the draw that built it.
        if (hollowRegion != null && enableBlur) {
            // A cached blur belongs to one rect; any other rect, such as one changed by a drag or
            // a new step of the expand animation, drops the cache and tells the listener, so
            // during that animation the blur is rebuilt each frame.
            if (this@DraroLioHollowView.blurBitmap != null && blurRect != hollowRect) {
                clearBlurBitmap()
                listener?.onHollowBlurRemoved()
            }
            var resultBmp: Bitmap? = this@DraroLioHollowView.blurBitmap
            val add = resultBmp == null
            if (resultBmp == null) {
                val clipBitmap = clipBitmapByRectF(hollowRect)
                // Crops smaller than 2 px in either direction are not blurred and leave the window
                // unblurred.
                if (clipBitmap != null && clipBitmap.width >= 2 && clipBitmap.height >= 2) {
                    // Blur by RenderScript, radius limited to [0, 25].
                    val blurRadius = max(0f, min(25f, 15.0f))
                    var renderScript: RenderScript? = null
                    var blurScript: ScriptIntrinsicBlur? = null
                    var inputAllocation: Allocation? = null
                    var outputAllocation: Allocation? = null
                    try {
                        // The output bitmap is a copy of the crop with the same size and config,
                        // giving the output allocation a matching shape; U8_4 matches four bytes
                        // per pixel.
                        resultBmp = Bitmap.createBitmap(clipBitmap)
                        renderScript = RenderScript.create(this@DraroLioHollowView.context)
                        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
                        inputAllocation = Allocation.createFromBitmap(renderScript, clipBitmap)
                        outputAllocation = Allocation.createFromBitmap(renderScript, resultBmp)
                        blurScript.setRadius(blurRadius)
                        blurScript.setInput(inputAllocation)
                        blurScript.forEach(outputAllocation)
                        outputAllocation.copyTo(resultBmp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultBmp = null
                    } finally {
                        // The finally block destroys the RenderScript objects whether the blur
                        // worked or not. On failure resultBmp is null, the cache stays empty and
                        // the blur is tried again on the next draw.
                        renderScript?.destroy()
                        blurScript?.destroy()
                        inputAllocation?.destroy()
                        outputAllocation?.destroy()
                    }

                    // Round corners.
                    val blurredBmp = resultBmp
                    // hollowCornerRadius is 6 dp converted to pixels, so the rounding step runs
                    // whenever the blur succeeded.
                    if (blurredBmp != null && hollowCornerRadius > 0f) {
                        var roundedBmp: Bitmap? = null
                        if (!blurredBmp.isRecycled) {
                            val bmpWidth = blurredBmp.width
                            val bmpHeight = blurredBmp.height
                            try {
                                roundedBmp = Bitmap.createBitmap(
                                    bmpWidth,
                                    bmpHeight,
                                    blurredBmp.config ?: Bitmap.Config.ARGB_8888
                                )
                                val roundCanvas = Canvas(roundedBmp)
                                val roundRect = RectF(0f, 0f, bmpWidth.toFloat(), bmpHeight.toFloat())
                                val paint = Paint()
                                paint.isAntiAlias = true
                                // Filling a rounded rect with a clamped shader of the blurred
                                // bitmap copies its pixels only inside the rounded shape, leaving
                                // the corners transparent so the blur matches the rounded hollow
                                // path.
                                paint.shader = BitmapShader(blurredBmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                                roundCanvas.drawRoundRect(roundRect, hollowCornerRadius, hollowCornerRadius, paint)
                            } catch (e: Exception) {
                                roundedBmp = null
                            }
                        }
                        // After success the rounded bitmap is a new object and the square blurred
                        // one is recycled; after a failure roundedBmp is null, the square one is
                        // still recycled and no blur is cached.
                        if (roundedBmp != blurredBmp) {
                            blurredBmp.recycle()
                        }
                        resultBmp = roundedBmp
                    }
                }
            }

            // Update & draw.
            this@DraroLioHollowView.blurBitmap = resultBmp
            // The rect is recorded even when the blur failed, and the cache check above compares
            // against it.
            blurRect.set(hollowRect)
            if (resultBmp != null) {
                canvas.drawBitmap(resultBmp, hollowRect.left, hollowRect.top, null)

                // Mask.
                tempRect.set(this.hollowRect)
                // The mask colour is painted again over the blur, so the window shows the blurred
                // image dimmed like the area around it. This tint uses the field hollowRect, the
                // final rect, rather than the rect passed in.
                tempPaint.style = Paint.Style.FILL
                tempPaint.color = maskColor
                canvas.drawRoundRect(tempRect, hollowCornerRadius, hollowCornerRadius, tempPaint)

                // Add callback.
                if (add) {
                    // The centre is moved into the parent's coordinates by adding the view's x and
                    // y; e.g. a rect spanning 100 to 300 in a view at x 20 gives centerX 220.
                    // Width and height round up, so 199.2 becomes 200.
                    val regionCenterX = (hollowRect.left + hollowRect.right) / 2f + this.x
                    val regionCenterY = (hollowRect.top + hollowRect.bottom) / 2f + this.y
                    this@DraroLioHollowView.listener?.onHollowBlurAdded(
                        regionCenterX,
                        regionCenterY,
                        ceil(hollowRect.width()).toInt(),
                        ceil(hollowRect.height()).toInt()
                    )
                }
            }
        }
    }

    /**
     * 绘制挖空区域.
     */
    private fun drawHollow(canvas: Canvas, hollowRect: RectF) {
        // The order of steps matters: the path clear opens the window in the mask layer, the blur
        // is drawn into the opened window, and the corner bitmaps are drawn last so they sit on
        // top of the blur.
        if (hollowRect.isEmpty) {
            return
        }

        // Draw hollow.
        hollowPath.reset()
        hollowPath.addRoundRect(hollowRect, hollowCornerRadius, hollowCornerRadius, Path.Direction.CW)
        canvas.drawPath(hollowPath, hollowPaint)

        // Draw blurBitmap effect.
        drawBlurBitmap(canvas, hollowRect)

        // Draw hollow corner bitmap.
        val offset = hollowCornerBitmapSize
        // Index 0 is top-left, 1 top-right, 2 bottom-right and 3 bottom-left, matching the
        // rotations in initHollowCornerBitmaps. Right and bottom corners are shifted in by
        // hollowCornerBitmapSize so each bitmap lies inside the rect.
        hollowCornerBitmaps.getOrNull(0)?.let {
            canvas.drawBitmap(
                it,
                hollowRect.left,
                hollowRect.top,
                null
            )
        }
        hollowCornerBitmaps.getOrNull(1)?.let {
            canvas.drawBitmap(
                it,
                hollowRect.right - offset,
                hollowRect.top,
                null
            )
        }
        hollowCornerBitmaps.getOrNull(2)?.let {
            canvas.drawBitmap(
                it,
                hollowRect.right - offset,
                hollowRect.bottom - offset,
                null
            )
        }
        hollowCornerBitmaps.getOrNull(3)?.let {
            canvas.drawBitmap(
                it,
                hollowRect.left,
                hollowRect.bottom - offset,
                null
            )
        }
    }

    /**
     * 绘制其它危险区域.
     */
    private fun drawOtherRegionPoints(canvas: Canvas, region: Region2) {
        // Draws two concentric circles at the region's centre, both scaled by
        // otherPointScaledRatio; e.g. the 9 dp outer radius ranges from 7.2 dp to 10.8 dp.
        // Starting the animator from here means the first dot drawn creates it and later calls
        // return early.
        if (sizeRect.isEmpty) {
            return
        }

        // Large point.
        otherPointPaint.color = otherPointLargeColor
        canvas.drawCircle(
            region.rect.centerX(),
            region.rect.centerY(),
            otherPointLargeRadius * otherPointScaledRatio,
            otherPointPaint
        )

        // Small point.
        otherPointPaint.color = Color.WHITE
        canvas.drawCircle(
            region.rect.centerX(),
            region.rect.centerY(),
            otherPointSmallRadius * otherPointScaledRatio,
            otherPointPaint
        )

        // 呼吸效果动态.
        startOtherPointAnimator()
    }

    /**
     * 按下点在哪个区域.
     */
    private fun findTouchDownArea(): TouchArea {
        // Dots are tested first, so a dot wins over the hollow where they overlap; the hollow's
        // own region is skipped. Each match also stores touchDownRegion, which handleUpEvent acts
        // on.
        for (region in this.regions) {
            if (region == this.hollowRegion) {
                continue
            }
            tempRect.set(
                region.rect.centerX(),
                region.rect.centerY(),
                region.rect.centerX(),
                region.rect.centerY()
            )
            // Make it touchable.
            tempRect.inset(-2 * otherPointLargeRadius, -2 * otherPointLargeRadius)
            // The hit box is a square of side four times the outer radius centred on the dot, e.g.
            // 36 dp for a 9 dp radius, larger than the drawn dot so it is easy to hit.
            if (tempRect.contains(touchDownX, touchDownY)) {
                touchDownRegion = region
                return TouchArea.OTHER_POINTS
            }
        }

        tempRect.set(hollowRect.left, hollowRect.top, hollowRect.right, hollowRect.bottom)
        tempRect.inset(-expandSpace, -expandSpace)
        // Touches up to expandSpace (10 dp) outside the hollow still count as touching it, so thin
        // borders and corners can be grabbed.
        if (tempRect.contains(touchDownX, touchDownY)) {
            touchDownRegion = hollowRegion

            // Top left corner rect.
            tempRect.set(hollowRect.left, hollowRect.top, hollowRect.left, hollowRect.top)
            // Corners are tested before borders, so a touch near a corner resizes two edges; each
            // corner box reaches hollowCornerBitmapSize on every side of the corner point.
            tempRect.inset(-hollowCornerBitmapSize, -hollowCornerBitmapSize)
            if (tempRect.contains(touchDownX, touchDownY)) {
                return TouchArea.HOLLOW_TOP_LEFT_CORNER
            }

            // Top right corner rect
            tempRect.set(hollowRect.right, hollowRect.top, hollowRect.right, hollowRect.top)
            tempRect.inset(-hollowCornerBitmapSize, -hollowCornerBitmapSize)
            if (tempRect.contains(touchDownX, touchDownY)) {
                return TouchArea.HOLLOW_TOP_RIGHT_CORNER
            }

            // Bottom left corner rect.
            tempRect.set(hollowRect.left, hollowRect.bottom, hollowRect.left, hollowRect.bottom)
            tempRect.inset(-hollowCornerBitmapSize, -hollowCornerBitmapSize)
            if (tempRect.contains(touchDownX, touchDownY)) {
                return TouchArea.HOLLOW_BOTTOM_LEFT_CORNER
            }

            // Bottom right corner rect.
            tempRect.set(hollowRect.right, hollowRect.bottom, hollowRect.right, hollowRect.bottom)
            tempRect.inset(-hollowCornerBitmapSize, -hollowCornerBitmapSize)
            if (tempRect.contains(touchDownX, touchDownY)) {
                return TouchArea.HOLLOW_BOTTOM_RIGHT_CORNER
            }

            // Left border.
            tempRect.set(hollowRect.left, hollowRect.top, hollowRect.left, hollowRect.bottom)
            // Each border band is 2 * expandSpace thick around its edge and also reaches
            // expandSpace beyond the edge's ends; left and right are tested before top and bottom.
            tempRect.inset(-expandSpace, -expandSpace)
            if (tempRect.contains(touchDownX, touchDownY)) {
                return TouchArea.HOLLOW_LEFT_BORDER
            }

            // Right border.
            tempRect.set(hollowRect.right, hollowRect.top, hollowRect.right, hollowRect.bottom)
            tempRect.inset(-expandSpace, -expandSpace)
            if (tempRect.contains(touchDownX, touchDownY)) {
                return TouchArea.HOLLOW_RIGHT_BORDER
            }

            // Top border.
            tempRect.set(hollowRect.left, hollowRect.top, hollowRect.right, hollowRect.top)
            tempRect.inset(-expandSpace, -expandSpace)
            if (tempRect.contains(touchDownX, touchDownY)) {
                return TouchArea.HOLLOW_TOP_BORDER
            }

            // Bottom border.
            tempRect.set(hollowRect.left, hollowRect.bottom, hollowRect.right, hollowRect.bottom)
            tempRect.inset(-expandSpace, -expandSpace)
            if (tempRect.contains(touchDownX, touchDownY)) {
                return TouchArea.HOLLOW_BOTTOM_BORDER
            }

            // Inside.
            for (region in regions) {
                tempRect.set(region.rect)
                tempRect.inset(-expandSpace, -expandSpace)
            }
            // Any other point inside the expanded hollow moves the whole hollow.
            return TouchArea.HOLLOW_INSIDE
        }
        // A touch outside every dot and the hollow lets the parent intercept the gesture.
        return TouchArea.BLANK
    }

    /**
     * Returns the first region marked userDefined, or null when there is none.
     */
    private fun findUserDefinedRegion(): Region2? {
        return regions.find { it.userDefined }
    }

    /**
     * 初始化四角图片.
     */
    private fun initHollowCornerBitmaps() {
        // Only the top-left corner drawable is decoded; the other three are copies rotated about
        // the source bitmap's centre, clockwise on screen.
        val matrix = Matrix()
        val bitmap = NBSBitmapFactoryInstrumentation.decodeResource(resources, PricelookupResources.pricelookup_ic_left_top_corner)
        // The corner size comes from the bitmap's height and is used for corner placement, corner
        // hit boxes and the animation's start square.
        hollowCornerBitmapSize = bitmap.height / 1f
        val px = bitmap.width / 2f
        val py = bitmap.height / 2f
        hollowCornerBitmaps[0] = bitmap

        fun rotateBitmap(degrees: Float): Bitmap {
            matrix.setRotate(degrees, px, py)
            // Each rotation makes a new filtered bitmap from the source, which stays in slot 0.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        // Top right.
        hollowCornerBitmaps[1] = rotateBitmap(90f)

        // Bottom right.
        hollowCornerBitmaps[2] = rotateBitmap(180f)

        // Bottom left.
        hollowCornerBitmaps[3] = rotateBitmap(270f)
    }

    /**
     * 加载图片路径.
     */
    private fun loadImage(img: String) {
        // Glide delivers onResourceReady on the main thread. The image is shown as loaded, while
        // the view and drawingBitmap are both sized to the screen width with the image's aspect
        // ratio; requestLayout then leads to onLayout, which fills sizeRect and the region rects.
        // layoutParams is used directly, so the view must already have layout params.
        Glide.with(this).asBitmap().load(img).into(
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmap = resource
                    val width = bitmap.width
                    val height = bitmap.height
                    // A zero width or height would make the aspect-ratio division below
                    // meaningless, so the image is ignored.
                    if (width <= 0 || height <= 0) {
                        return
                    }

                    // Screen width.
                    val windowManager = UtilExport.APP.applicationContext
                        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val metrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(metrics)
                    val screenWidth = metrics.widthPixels
                    // Example: a 2000 x 3000 image on a 1080 px wide screen gives a height of
                    // 1620; converting to Float first keeps the fraction.
                    val virtualHeight = height.toFloat() / width * screenWidth

                    // Set drawable and update width & height.
                    clearDrawingBitmap()
                    // This scaled copy is the source for crops and blur, so its pixel grid matches
                    // the view's coordinates once the new layout size applies.
                    drawingBitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, virtualHeight.toInt(), true)

                    setImageBitmap(bitmap)
                    layoutParams.width = screenWidth
                    layoutParams.height = virtualHeight.toInt()
                    requestLayout()
                }
            }
        )
    }

    /**
     * Drawable改变布局尺寸.
     */
    private fun onDrawableRectChanged() {
        // Update regionRectF from percents.
        updateRegionsRectF()

        // Update hollowRect.
        selectRegion(hollowRegion, false)

        // Called after each layout change: the percents are turned into pixel rects first, then
        // selectRegion copies the focused region's new rect into hollowRect without animation, so
        // that order must stay.
        invalidate()
    }

    /**
     * 重置数据.
     */
    private fun reset(redraw: Boolean) {
        // Everything tied to the old image and regions is cleared, but the listener is kept.
        regionIndex = -1
        hollowRegion = null
        clearBlurBitmap()
        clearDrawingBitmap()
        stopOtherPointAnimator()
        regions.clear()
        sizeRect.setEmpty()
        tempRect.setEmpty()
        hollowRect.setEmpty()
        hollowAnimRect.setEmpty()
        hollowCornerRect.setEmpty()
        // Removing all messages also stops a running expand animation, so no step runs against the
        // cleared rects.
        uiHandler.removeCallbacksAndMessages(null)

        if (redraw) {
            invalidate()
        }
    }

    /**
     * 挖空区域扩张动画效果.
     */
    private fun scheduleHollowExpandAnim() {
        // Step per frame: half size / 10.
        val offsetXStep: Float
        val offsetYStep: Float
        // Each step moves every edge by a tenth of half the target size, so the animation takes
        // about ten steps; e.g. a width of 400 gives 20 px per side. An empty hollowRect uses a 20
        // px step.
        if (hollowRect.isEmpty) {
            offsetXStep = 20f
            offsetYStep = 20f
        } else {
            offsetXStep = hollowRect.width() / 2 / 10
            offsetYStep = hollowRect.height() / 2 / 10
        }

        // Expand & animate.
        hollowAnimRect.left = max(hollowRect.left, hollowAnimRect.left - offsetXStep)
        // Each edge moves outward and is clamped to hollowRect, so the animated rect never grows
        // past the target.
        hollowAnimRect.top = max(hollowRect.top, hollowAnimRect.top - offsetYStep)
        hollowAnimRect.right = min(hollowRect.right, hollowAnimRect.right + offsetXStep)
        hollowAnimRect.bottom = min(hollowRect.bottom, hollowAnimRect.bottom + offsetYStep)
        invalidate()

        // Once the animated rect covers the target it is emptied, which makes draw use hollowRect
        // again; otherwise one new step is posted. Removing first keeps a single step pending, and
        // with no delay the next step runs when the main looper reaches it.
        if (hollowAnimRect.contains(hollowRect)) {
            hollowAnimRect.setEmpty()
        } else {
            uiHandler.removeMessages(msgRefreshHollowExpandAnim)
            uiHandler.sendEmptyMessage(msgRefreshHollowExpandAnim)
        }
    }

    /**
     * 其他危险点动态效果，放大缩小.
     */
    private fun startOtherPointAnimator() {
        // An existing animator is left running, since this is called on every draw of a dot.
        if (otherPointAnimator != null) {
            otherPointAnimator?.removeAllListeners()
            return
        }

        // The value runs 0 to 1 over 1000 ms and back, forever, so the ratio 0.4 * value + 0.8
        // swings between 0.8 and 1.2 over a two-second cycle. Each update invalidates, and the
        // redraw calls startOtherPointAnimator again, which returns early.
        otherPointAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Float
                otherPointScaledRatio =
                    (otherPointMaxScaledRatio - otherPointMinScaledRatio) * value + otherPointMinScaledRatio
                invalidate()
            }
            start()
        }
    }

    /**
     * 停止危险点动态.
     */
    private fun stopOtherPointAnimator() {
        // The animator is cancelled and set to null, so the next draw of a dot builds a new one.
        otherPointAnimator?.cancel()
        otherPointAnimator = null
    }

    /**
     * 更新区域绝对坐标.
     */
    private fun updateRegionsRectF() {
        // Does the reverse of the percent maths in addOrUpdateUserDefinedRegion; e.g. y1Percent 10
        // on a view 1500 px tall gives top 150. Before layout nothing is changed.
        if (sizeRect.isEmpty) {
            return
        }
        val widthF = sizeRect.width().toFloat()
        val heightF = sizeRect.height().toFloat()
        for (region in regions) {
            region.rect.left = region.x1Percent / 100 * widthF + sizeRect.left
            region.rect.top = region.y1Percent / 100 * heightF + sizeRect.top
            region.rect.right = region.x2Percent / 100 * widthF + sizeRect.left
            region.rect.bottom = region.y2Percent / 100 * heightF + sizeRect.top
        }
    }

    /**
     * super.draw paints the image first; everything after goes into an offscreen layer so the
     * CLEAR paint removes only mask pixels, not the image underneath. While the expand animation
     * runs, the animated rect is drawn instead of hollowRect.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val left = 0f
        val top = 0f
        val right = width.toFloat()
        val bottom = height.toFloat()

        // restoreToCount at the end composites the layer, mask with its hole, over the image.
        val saveCount = canvas.saveLayer(left, top, right, bottom, null, Canvas.ALL_SAVE_FLAG)

        // Mask background.
        canvas.drawRect(left, top, right, bottom, maskPaint)

        // Transparent background.
        drawHollow(canvas, if (hollowAnimRect.isEmpty) hollowRect else hollowAnimRect)

        // Other points.
        for (it in regions) {
            // The focused region is the hollow itself, so it gets no dot.
            if (!it.focused) {
                drawOtherRegionPoints(canvas, it)
            }
        }

        canvas.restoreToCount(saveCount)
    }

    /**
     * onDetachedFromWindow recycles all four corner bitmaps together, so checking slot 0 is enough
     * to know they need rebuilding. A half-finished expand animation is resumed, since detaching
     * removed its pending message.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (hollowCornerBitmaps[0]?.isRecycled == true) {
            initHollowCornerBitmaps()
        }
        if (!hollowAnimRect.isEmpty) {
            uiHandler.removeMessages(msgRefreshHollowExpandAnim)
            uiHandler.sendEmptyMessage(msgRefreshHollowExpandAnim)
        }
    }

    /**
     * The animator and pending handler messages are stopped so nothing keeps drawing a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopOtherPointAnimator()
        uiHandler.removeCallbacksAndMessages(null)

        // Release bitmap.
        this.hollowCornerBitmaps.forEach {
            // The corner bitmaps are created again on attach.
            it?.recycle()
        }
    }

    /**
     * sizeRect is always the view's own bounds at the origin; it is refreshed when the layout
     * changes or when it has never been set, and only once the view has a real size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed || sizeRect.isEmpty) {
            if (width > 0 && height > 0) {
                sizeRect.set(0, 0, width, height)

                // Update regionRectF from percents.
                onDrawableRectChanged()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Offsets are measured from the previous event before it is overwritten; on ACTION_DOWN
        // they are stale but are not used.
        val action = event.action and MotionEvent.ACTION_MASK
        val offsetX = event.x - lastTouchX
        val offsetY = event.y - lastTouchY
        lastTouchX = event.x
        lastTouchY = event.y

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                touchDownTime = SystemClock.uptimeMillis()

                // Find touchDownRegion and touchDownAction.
                touchDownArea = findTouchDownArea()
                // Touches on a dot or the hollow stop the parent from intercepting, so a parent
                // scroll does not steal a drag; blank touches leave the parent free.
                parent.requestDisallowInterceptTouchEvent(touchDownArea != TouchArea.BLANK)

                // Clear blur bitmap.
                if (blurBitmap != null) {
                    // Any cached blur is dropped when a touch starts and the listener is told; it
                    // is rebuilt on the next draw, at the hollow's new place if it moved.
                    clearBlurBitmap()
                    listener?.onHollowBlurRemoved()
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                handleMoveEvent(offsetX, offsetY)
            }

            MotionEvent.ACTION_UP -> {
                handleUpEvent()
            }
        }
        // Move and up events fall through to the base class, which keeps its click handling.
        return super.onTouchEvent(event)
    }

    /**
     * 处理手指滑动.
     */
    private fun handleMoveEvent(offsetX: Float, offsetY: Float) {
        // Gap with image edge.
        val sizeRectTopSafe = sizeRect.top.toFloat() + hollowRectEdgeSafeSpace
        // The hollow is kept hollowRectEdgeSafeSpace (6 dp) inside each image edge.
        val sizeRectLeftSafe = sizeRect.left.toFloat() + hollowRectEdgeSafeSpace
        val sizeRectRightSafe = sizeRect.right.toFloat() - hollowRectEdgeSafeSpace
        val sizeRectBottomSafe = sizeRect.bottom.toFloat() - hollowRectEdgeSafeSpace
        val minHollowHeight = hollowMinSize
        val minHollowWidth = hollowMinSize
        val hollowMaxWidth = hollowMaxSize
        val hollowMaxHeight = hollowMaxSize
        val bottom = hollowRect.bottom
        val right = hollowRect.right
        val left = hollowRect.left
        val top = hollowRect.top

        val top2 = top + offsetY
        val left2 = left + offsetX
        val right2 = right + offsetX
        val bottom2 = bottom + offsetY

        // Each new edge is clamped between the safe edge, the maximum size and the minimum size
        // measured from the opposite edge. For top and left the minimum size is applied last, so
        // it wins over the safe edge; for right and bottom the safe edge is applied last and wins.
        // Example: bottom 800 and a drag pulling top to 700 with minimum 202 gives top3 = 598.
        val top3 = min(bottom - minHollowHeight, max(sizeRectTopSafe, max(bottom - hollowMaxHeight, top2)))
        val left3 = min(right - minHollowWidth, max(sizeRectLeftSafe, max(right - hollowMaxWidth, left2)))
        val right3 = min(sizeRectRightSafe, min(left + hollowMaxWidth, max(left + minHollowWidth, right2)))
        val bottom3 = min(sizeRectBottomSafe, min(top + hollowMaxHeight, max(top + minHollowHeight, bottom2)))

        // A corner moves its two adjoining edges and a border moves one; other areas change
        // nothing.
        when (touchDownArea) {
            TouchArea.HOLLOW_TOP_LEFT_CORNER -> {
                hollowRect.top = top3
                hollowRect.left = left3
            }
            TouchArea.HOLLOW_TOP_RIGHT_CORNER -> {
                hollowRect.top = top3
                hollowRect.right = right3
            }
            TouchArea.HOLLOW_BOTTOM_LEFT_CORNER -> {
                hollowRect.left = left3
                hollowRect.bottom = bottom3
            }
            TouchArea.HOLLOW_BOTTOM_RIGHT_CORNER -> {
                hollowRect.right = right3
                hollowRect.bottom = bottom3
            }
            TouchArea.HOLLOW_LEFT_BORDER -> {
                hollowRect.left = left3
            }
            TouchArea.HOLLOW_TOP_BORDER -> {
                hollowRect.top = top3
            }
            TouchArea.HOLLOW_RIGHT_BORDER -> {
                hollowRect.right = right3
            }
            TouchArea.HOLLOW_BOTTOM_BORDER -> {
                hollowRect.bottom = bottom3
            }
            TouchArea.HOLLOW_INSIDE -> {
                // Moving uses the unclamped values and applies each axis only when no clamp would
                // change it, so the box keeps its size and slides along an edge: at the left limit
                // a horizontal move is ignored while vertical moves still apply.
                if (left2 >= left3 && right2 <= right3) {
                    hollowRect.left = left2
                    hollowRect.right = right2
                }
                if (top2 >= top3 && bottom2 <= bottom3) {
                    hollowRect.top = top2
                    hollowRect.bottom = bottom2
                }
            }
            else -> {}
        }
        // Redraws even when nothing changed, e.g. for a blank-area move.
        invalidate()
    }

    /**
     * 处理手指抬起事件.
     */
    private fun handleUpEvent() {
        // Tap judge.
        val tap = ((SystemClock.uptimeMillis() - touchDownTime) < ViewConfiguration.getTapTimeout()
            && ((touchDownX - lastTouchX).absoluteValue < viewConfig.scaledTouchSlop && (touchDownY - lastTouchY).absoluteValue < viewConfig.scaledTouchSlop))

        // tap above means the finger was up within the tap timeout and stayed within touch slop of
        // the down point on both axes. Without a region recorded at touch-down there is nothing to
        // act on.
        val touchDownRegion = this.touchDownRegion
        if (touchDownRegion == null) {
            return
        }

        // A drag on the hollow saves its final rect as the user-defined region, while a tap on the
        // hollow changes nothing; a tap on a dot selects its region, while a drag from a dot
        // changes nothing.
        when (touchDownArea) {
            TouchArea.HOLLOW_TOP_LEFT_CORNER,
            TouchArea.HOLLOW_TOP_RIGHT_CORNER,
            TouchArea.HOLLOW_BOTTOM_LEFT_CORNER,
            TouchArea.HOLLOW_BOTTOM_RIGHT_CORNER,
            TouchArea.HOLLOW_LEFT_BORDER,
            TouchArea.HOLLOW_TOP_BORDER,
            TouchArea.HOLLOW_RIGHT_BORDER,
            TouchArea.HOLLOW_BOTTOM_BORDER,
            TouchArea.HOLLOW_INSIDE -> {
                // Add user-defined region and callback.
                if (!tap) {
                    // The current hollowRect, after all moves, becomes the user-defined region and
                    // is selected.
                    addOrUpdateUserDefinedRegion(hollowRect)
                }
            }
            TouchArea.OTHER_POINTS -> {
                // Tap selects the touched point's region.
                if (tap) {
                    selectRegion(touchDownRegion, true)
                    // selectRegion has just set regionIndex to the tapped region's position in
                    // regions.
                    listener?.onRegionSelected(regionIndex, touchDownRegion)
                }
            }
            else -> {}
        }
    }

    /**
     * 设置数据, 显示图片.
     */
    public fun setData(img: String, regions: List<Region2>) {
        // Reset.
        reset(true)

        // Load img.
        loadImage(img)

        // Set regions.
        this.regions.addAll(regions.filterNotNull())
        // The caller's region objects are kept by reference, so focused and rect in them are
        // changed by this view later. Their pixel rects stay unset until the layout after the
        // image loads; the hollow starts as the first region marked focused.
        this.hollowRegion = this.regions.firstOrNull { it.focused }
    }

    /**
     * 监听回调.
     */
    public fun setListener(listener: Listener) {
        // Replaces any earlier listener; only one is kept.
        this.listener = listener
    }

    /**
     * Looks the region up by identity and ignores regions not in the list. The selection and
     * focused flags are set at once, but before layout hollowRect is not touched;
     * onDrawableRectChanged copies the rect later. With animation the hollow grows from a square
     * of 2 * hollowCornerBitmapSize around its centre.
     */
    public fun selectRegion(hollowRegion: Region2?, animate: Boolean) {
        val index = regions.indexOf(hollowRegion)
        if (hollowRegion == null || index == -1) {
            return
        }

        regionIndex = index
        this.hollowRegion = hollowRegion
        this.regions.forEach {
            it.focused = it == hollowRegion
        }
        // Before layout region.rect has not been computed, so copying it would make an empty
        // hollow.
        if (sizeRect.isEmpty) {
            return
        }

        // Update rectF.
        hollowRect.set(hollowRegion.rect)

        // Hollow expand anim.
        if (animate) {
            // The start square is centred on the target and is enlarged step by step in
            // scheduleHollowExpandAnim until it covers hollowRect.
            hollowAnimRect.apply {
                left = hollowRect.centerX() - hollowCornerBitmapSize
                top = hollowRect.centerY() - hollowCornerBitmapSize
                right = hollowRect.centerX() + hollowCornerBitmapSize
                bottom = hollowRect.centerY() + hollowCornerBitmapSize
            }
            uiHandler.removeMessages(msgRefreshHollowExpandAnim)
            uiHandler.sendEmptyMessage(msgRefreshHollowExpandAnim)
        } else {
            invalidate()
        }
    }

    /**
     * 选择区域.
     *
     * @param index [0, regions.size)
     * @param animated true:动画，false:无动画
     */
    public fun selectRegion(index: Int, animated: Boolean) {
        // Index form of the method above with the same steps; an index outside the list does
        // nothing.
        val hollowRegion = regions.getOrNull(index)
        if (hollowRegion == null) {
            return
        }

        this.regionIndex = index
        this.hollowRegion = hollowRegion
        regions.forEach {
            it.focused = it === hollowRegion
        }
        if (sizeRect.isEmpty) {
            return
        }

        // Update rectF.
        hollowRect.set(hollowRegion.rect)

        // Hollow expand anim.
        if (animated) {
            hollowAnimRect.apply {
                left = hollowRect.centerX() - hollowCornerBitmapSize
                top = hollowRect.centerY() - hollowCornerBitmapSize
                right = hollowRect.centerX() + hollowCornerBitmapSize
                bottom = hollowRect.centerY() + hollowCornerBitmapSize
            }
            uiHandler.removeMessages(msgRefreshHollowExpandAnim)
            uiHandler.sendEmptyMessage(msgRefreshHollowExpandAnim)
        } else {
            invalidate()
        }
    }

    /**
     * Looper main.
     */
    @NBSInstrumented
    private class UiHandler(val owner: DraroLioHollowView, looper: Looper) : Handler(looper) {
        /**
         * Runs on the main looper, so each animation step reads and writes the view's rects on the
         * UI thread; reset and onDetachedFromWindow remove its pending messages.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {

                msgRefreshHollowExpandAnim -> {
                    // 挖空区域扩张动画效果.
                    owner.scheduleHollowExpandAnim()
                }

                else -> {}
            }
        }
    }
}
