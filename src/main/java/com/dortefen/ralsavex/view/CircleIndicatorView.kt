/*
 * Draws a centered row of equally spaced dots along the top edge, with one dot in the selected
 * color marking the current item. onDraw paints every dot with the unselected paint and then draws
 * the selected dot on top, placed by the fractional position from setCurrentPercent. In
 * follow-touch mode the selected dot slides between neighbors, wrapping from last to first, and is
 * clipped to the outlines of the two dots involved; otherwise it snaps to the nearest item. Sizes
 * and colors default from app resources and can be overridden by XML attributes.
 */
package com.dortefen.ralsavex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.AppUtil
import com.ralsavex.module.coreutils.interf.MathUtil

import app.apibridge.res.ImEventDispatcher

class CircleIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mCount = 0
    /**
     * Fractional position: 1.4 is read as item 1, shifted 0.4 of a step toward item 2.
     */
    private var mCurrentPercent = 0f
    private var mMaskPath: Path? = null
    private var mNextMaskPath: Path? = null
    private var mUnselectedItemStrokeEnabled = false
    private var mItemGap = 0f
    private var mSelectedPaint: Paint?
    private var mUnselectedPaint: Paint?
    private var mSelectedColor = 0
    private var mUnselectedColor = 0
    private var mUnselectedItemStrokeWidth = 0f
    private var mRadius = 0f
    private var mIsFollowTouch = false

    private fun drawSelectedItem(canvas: Canvas, width: Int, height: Int) {
        if (PatchProxy.proxy(arrayOf(canvas, width, height), this, changeQuickRedirect, false, 29894, arrayOf(Canvas::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
        canvas.save()
        val itemDiameterWithoutStroke = mRadius * 2
        // space left on each side so the row of items is centered
        val marginHorizontal = (width - itemDiameterWithoutStroke * mCount - mItemGap * (mCount - 1)) / 2f
        // Rounds to the nearest item and wraps: with mCount 3, a percent of 1.4 gives floor(1.9) =
        // 1, 1.6 gives 2, and 2.7 gives floor(3.2) % 3 = 0.
        val currentPosition = Math.floor((mCurrentPercent + 0.5f).toDouble()).toInt() % mCount
        if (!mIsFollowTouch) {
            val currentDrawLeft = marginHorizontal + currentPosition * (itemDiameterWithoutStroke + mItemGap)
            canvas.drawCircle(currentDrawLeft + mRadius, mRadius, mRadius, mSelectedPaint!!)
        } else {
            // Offset from the rounded item, normally between -0.5 and 0.5; in the 2.7 example it
            // is 2.7 - 0 = 2.7, and the integer part is then stripped to leave 0.7.
            var percent = mCurrentPercent - currentPosition
            if (percent > 1) {
                percent -= percent.toInt()
            }
            var currentDrawLeft = marginHorizontal + currentPosition * (itemDiameterWithoutStroke + mItemGap)
            if (mMaskPath == null) {
                mMaskPath = Path()
            }
            if (mNextMaskPath == null) {
                mNextMaskPath = Path()
            }
            mMaskPath!!.reset()
            mNextMaskPath!!.reset()
            mMaskPath!!.addCircle(currentDrawLeft + mRadius, mRadius, mRadius, Path.Direction.CW)
            var nextDrawLeft = currentDrawLeft
            // Picks the neighbor the dot is moving toward: the right one for a non-negative
            // offset, the left one for a negative offset, and the opposite end of the row when
            // moving past the last or first item.
            if (percent >= 0 && currentPosition < mCount - 1) {
                nextDrawLeft = currentDrawLeft + itemDiameterWithoutStroke + mItemGap
            } else if (percent < 0 && currentPosition > 0) {
                nextDrawLeft = currentDrawLeft - itemDiameterWithoutStroke - mItemGap
            } else if (percent >= 0 && currentPosition == mCount - 1) {
                nextDrawLeft = marginHorizontal
            } else if (percent < 0 && currentPosition == 0) {
                nextDrawLeft = marginHorizontal + (itemDiameterWithoutStroke + mItemGap) * (mCount - 1)
            }
            mNextMaskPath!!.addCircle(nextDrawLeft + mRadius, mRadius, mRadius, Path.Direction.CW)
            // The visible area is the union of the current and next dot outlines, so the moving
            // dot shows only where it overlaps those two slots.
            canvas.clipPath(mMaskPath!!, Region.Op.INTERSECT)
            // From Android P, clipPath rejects expanding ops such as UNION for apps targeting it,
            // so the first clip is dropped and both circles are merged into one path that is
            // intersected instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                canvas.restore()
                canvas.save()
                mMaskPath!!.addPath(mNextMaskPath!!)
                canvas.clipPath(mMaskPath!!)
            } else {
                canvas.clipPath(mNextMaskPath!!, Region.Op.UNION)
            }
            // An offset of half a step or more, such as the 0.7 from a wrapped position, moves
            // both anchors one step left before the dot is drawn.
            if (Math.abs(percent) >= 0.5f) {
                currentDrawLeft -= itemDiameterWithoutStroke + mItemGap
                nextDrawLeft -= itemDiameterWithoutStroke + mItemGap
            }
            // Slides the dot by percent of a full step (diameter plus gap); with diameter 10, gap
            // 10 and percent -0.4, it moves 8 px left toward the previous item.
            canvas.drawCircle(currentDrawLeft + mRadius + percent * (itemDiameterWithoutStroke + mItemGap), mRadius, mRadius, mSelectedPaint!!)
            // The copy entering the first slot starts one step left of it: with percent 0.3 it
            // sits 0.7 of a step left of item 0, so 30% of it shows inside item 0's outline.
            if (percent >= 0 && currentPosition == mCount - 1) {
                // 正向滑动，处理最后一个
                canvas.drawCircle(nextDrawLeft + mRadius - (1 - percent) * (itemDiameterWithoutStroke + mItemGap), mRadius, mRadius, mSelectedPaint!!)

            } else if (percent < 0 && currentPosition == 0) {
                // 反向滑动，处理第一个
                canvas.drawCircle(nextDrawLeft + mRadius + (1 - percent) * (itemDiameterWithoutStroke + mItemGap), mRadius, mRadius, mSelectedPaint!!)
            }
        }
        canvas.restore()
    }

    private fun drawUnselectedItem(canvas: Canvas, width: Int, height: Int) {
        if (PatchProxy.proxy(arrayOf(canvas, width, height), this, changeQuickRedirect, false, 29893, arrayOf(Canvas::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
        val itemDiameterWithoutStroke = mRadius * 2
        // Same centering as the selected dot: width 300, diameter 10, mCount 3 and gap 10 give
        // (300 - 30 - 20) / 2 = 125, so the centers fall at 130, 150 and 170.
        val marginHorizontal = (width - itemDiameterWithoutStroke * mCount - mItemGap * (mCount - 1)) / 2f
        for (i in 0 until mCount) {
            // Centers sit at y = mRadius, so the dots hug the top of the view and height is not
            // used.
            canvas.drawCircle(marginHorizontal + i * (itemDiameterWithoutStroke + mItemGap) + mRadius, mRadius, mRadius, mUnselectedPaint!!)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(arrayOf(canvas), this, changeQuickRedirect, false, 29892, arrayOf(Canvas::class.java), Void.TYPE).isSupported) return
        super.onDraw(canvas)
        // Fewer than two items draws nothing, which also keeps the modulo by mCount in
        // drawSelectedItem from seeing zero.
        if (mCount < 2) {
            return
        }
        val width = measuredWidth
        val height = measuredHeight
        drawUnselectedItem(canvas, width, height)
        drawSelectedItem(canvas, width, height)
    }

    /**
     * Neither this nor setItemGap invalidates, so the new value appears only on the next redraw.
     */
    fun setCount(count: Int) {
        mCount = count
    }

    fun setCurrentPercent(currentPercent: Float) {
        if (PatchProxy.proxy(arrayOf(currentPercent), this, changeQuickRedirect, false, 29896, arrayOf(Float::class.javaPrimitiveType), Void.TYPE).isSupported) return
        mCurrentPercent = currentPercent
        invalidate()
    }

    fun setIsFollowTouch(isFollowTouch: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(if (isFollowTouch) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 29895, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) return
        mIsFollowTouch = isFollowTouch
        invalidate()
    }

    fun setItemGap(itemGap: Float) {
        mItemGap = itemGap
    }

    fun setUnselectedItemStrokeEnabled(unselectedItemStrokeEnabled: Boolean, strokeWidth: Float) {
        if (PatchProxy.proxy(arrayOf<Any>(if (unselectedItemStrokeEnabled) 1.toByte() else 0.toByte(), strokeWidth), this, changeQuickRedirect, false, 29891, arrayOf(Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType), Void.TYPE).isSupported) return
        mUnselectedItemStrokeEnabled = unselectedItemStrokeEnabled
        mUnselectedItemStrokeWidth = strokeWidth
        if (unselectedItemStrokeEnabled) {
            mUnselectedPaint!!.style = Paint.Style.STROKE
            mUnselectedPaint!!.strokeWidth = strokeWidth
        }
        invalidate()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val mathUtil: MathUtil = UtilExport.MATH
        val appUtil: AppUtil = UtilExport.APP
        mItemGap = mathUtil.dp2px(10f).toFloat()
        mSelectedColor = appUtil.getColorById(R.color.white)
        mUnselectedColor = appUtil.getColorById(R.color.circle_indicator_unselected)
        mUnselectedItemStrokeWidth = mathUtil.dp2px(2f).toFloat()
        mRadius = appUtil.getDimension(R.dimen.circle_indicator_radius).toFloat()
        mIsFollowTouch = true
        // Styled attributes override the resource defaults above by index: 0 is read as the
        // radius, 1 as the selected color, 2 as the item gap and 3 as the unselected color.
        val typedArray = context.obtainStyledAttributes(attrs, ImEventDispatcher.CircleIndicatorView)
        mRadius = typedArray.getDimension(0, mRadius)
        mSelectedColor = typedArray.getColor(1, mSelectedColor)
        mUnselectedColor = typedArray.getColor(3, mUnselectedColor)
        mItemGap = typedArray.getDimension(2, mItemGap)
        typedArray.recycle()
        // The paints are built only after the attributes are read, so they take the final colors.
        mUnselectedPaint = Paint()
        mUnselectedPaint!!.color = mUnselectedColor
        mUnselectedPaint!!.isAntiAlias = true
        mSelectedPaint = Paint()
        mSelectedPaint!!.color = mSelectedColor
        mSelectedPaint!!.isAntiAlias = true
    }
}
