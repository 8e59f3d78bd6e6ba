/*
 * Draws a row of mItemCount rounded pills, with a selected pill that slides between them as a
 * ViewPager2 scrolls. Once a caller registers mOnPageChangeCallback on a pager, it copies the
 * scroll position and fraction into mCurrentPosition and mCurrentOffset and then invalidates. draw
 * then paints every item in itemColor and the selected pill on top in selectedColor. During a
 * scroll the selected pill is split into a shrinking tail on the current item and a growing head
 * on the next one, each cut out by drawSegment with two rounded-rect clips. onMeasure derives the
 * width from the count, width and spacing and sets mRadius, which every rounded shape uses.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.core.res.getColorFromRes
import app.core.res.getDimenFloat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import kotlin.jvm.JvmOverloads

class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    val itemColor: Int

    val selectedColor: Int

    var itemWidth: Float

    var itemSpacing: Float

    /**
     * Corner radius shared by the plain pills, the selected pill and the clip paths.
     */
    var mRadius: Float = 0f
    /**
     * The page index and the scroll fraction from onPageScrolled; drawSelectedRect reads both at
     * draw time.
     */
    var mCurrentPosition = 0;
    var mCurrentOffset = 0f;

    private val itemPaint: Paint = Paint()

    private val selectedPaint: Paint = Paint()

    /**
     * drawSegment reuses these and resets them on each call, so no Path is allocated per frame.
     */
    private val startClipPath: Path = Path()
    private val endClipPath: Path = Path()

    /**
     * Number of pills. The setter invalidates so that draw paints the new count.
     */
    var mItemCount: Int = 2
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    41981,
                    arrayOf(Integer.TYPE),
                    Void.TYPE
                ).isSupported
            ) return

            field = value
            invalidate()
        }

    init {
        // Attributes are read by index within the styleable: 0 is the item color, 3 the selected
        // color, 2 the item width and 1 the spacing, each with a resource default. The array is
        // recycled right after reading.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PagerIndicator)
        itemColor = typedArray.getColor(0, getColorFromRes(R.color.h5))
        selectedColor = typedArray.getColor(3, getColorFromRes(R.color.hn))
        itemWidth = typedArray.getDimension(2, getDimenFloat(R.dimen.la))
        itemSpacing = typedArray.getDimension(1, getDimenFloat(R.dimen.wi))
        typedArray.recycle()

        itemPaint.color = itemColor
        itemPaint.isAntiAlias = true
        itemPaint.style = Paint.Style.FILL

        selectedPaint.color = selectedColor
        selectedPaint.isAntiAlias = true
        selectedPaint.style = Paint.Style.FILL
    }

    /**
     * Nothing in this class registers this callback; it has to be added to a ViewPager2 for the
     * indicator to move.
     */
    val mOnPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(position, positionOffset, positionOffsetPixels),
                        this,
                        changeQuickRedirect,
                        false,
                        41988,
                        arrayOf(
                            Integer.TYPE, java.lang.Float.TYPE,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) return

                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // Each scroll frame stores the new state and redraws; the selected pill is derived
                // from these two values only when drawing.
                mCurrentPosition = position
                mCurrentOffset = positionOffset

                this@PagerIndicator.invalidate()
            }

            // Selection alone changes nothing here; onPageScrolled drives all the drawing.
            override fun onPageSelected(position: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(position),
                        this,
                        changeQuickRedirect,
                        false,
                        41989,
                        arrayOf(Integer.TYPE),
                        Void.TYPE
                    ).isSupported
                ) return

                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(state),
                        this,
                        changeQuickRedirect,
                        false,
                        41990,
                        arrayOf(Integer.TYPE),
                        Void.TYPE
                    ).isSupported
                ) return

                super.onPageScrollStateChanged(state)
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                41983,
                arrayOf(
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) return

        // Example: 3 items 10px wide with 4px spacing give 4·2 + 10·3 = 38px. The height is taken
        // unchanged from the spec.
        val totalWidth = itemSpacing * (mItemCount - 1) + itemWidth * mItemCount
        // A radius of half the height makes each pill end fully round.
        mRadius = (measuredHeight / 2).toFloat()
        setMeasuredDimension(totalWidth.toInt(), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun draw(canvas: Canvas?) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                41984,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) return

        // Items are drawn first so that the selected pill lands on top of them.
        super.draw(canvas)
        for (index in 0 until mItemCount) {
            drawItem(canvas, index)
        }
        drawSelectedRect(canvas)
    }

    private fun drawItem(canvas: Canvas?, index: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(canvas, index),
                this,
                changeQuickRedirect,
                false,
                41985,
                arrayOf(
                    Canvas::class.java, Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) return

        // With 10px items and 4px spacing, index 2 spans 28 to 38.
        val left = index * (itemSpacing + itemWidth)
        val right = left + itemWidth
        canvas?.drawRoundRect(left, 0f, right, measuredHeight.toFloat(), mRadius, mRadius, itemPaint)
    }

    private fun drawSelectedRect(canvas: Canvas?) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                41986,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) return

        val left = mCurrentPosition * (itemSpacing + itemWidth)
        val right = left + itemWidth
        // Example with 10px items and 4px spacing, at position 0 and offset 0.25. The first
        // segment has controlStart 10 − 0.75·10 = 2.5, so only 2.5 to 10 shows: the tail of the
        // current pill. The second has start 14 and end 16.5, so 14 to 16.5 shows: the head of the
        // next pill. As the offset nears 1, the tail shrinks to nothing and the head reaches full
        // width.
        if (mCurrentOffset > 0) {
            drawSegment(canvas, left, right, right - (1 - mCurrentOffset) * itemWidth)

            val start = right + itemSpacing
            val end = start + itemWidth * mCurrentOffset
            drawSegment(canvas, end - itemWidth, end, start)
        } else {
            // With no offset, the whole pill at mCurrentPosition is painted.
            canvas?.drawRoundRect(left, 0f, right, measuredHeight.toFloat(), mRadius, mRadius, selectedPaint)
        }
    }

    /**
     * Fills the part of start..end that also lies inside a one-item-wide rounded rect beginning at
     * controlStart. Because both clips intersect, the visible piece is rounded at both of its
     * ends.
     */
    private fun drawSegment(canvas: Canvas?, start: Float, end: Float, controlStart: Float) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(canvas, start, end, controlStart),
                this,
                changeQuickRedirect,
                false,
                41987, arrayOf(Canvas::class.java, Float::class.java, Float::class.java, Float::class.java), Void.TYPE
            ).isSupported
        ) return

        canvas?.let {
            // save and restore bracket the clips so they don't limit later drawing on this canvas.
            canvas.save()
        }
        startClipPath.reset()
        endClipPath.reset()
        startClipPath.addRoundRect(start, 0f, end, measuredHeight.toFloat(), mRadius, mRadius, Path.Direction.CW)
        endClipPath.addRoundRect(
            controlStart,
            0f,
            controlStart + itemWidth,
            measuredHeight.toFloat(),
            mRadius,
            mRadius,
            Path.Direction.CW
        )
        // From API level 28 the single-argument clipPath is used, while earlier levels pass
        // INTERSECT explicitly. Both intersect the current clip with the path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas?.clipPath(startClipPath)
            canvas?.clipPath(endClipPath)
        } else {
            canvas?.clipPath(startClipPath, Region.Op.INTERSECT)
            canvas?.clipPath(endClipPath, Region.Op.INTERSECT)
        }
        canvas?.drawRect(start, 0f, end, measuredHeight.toFloat(), selectedPaint)
        canvas?.let {
            canvas.restore()
        }
    }

    companion object {
        /**
         * Shared by every instance and passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
