/*
 * Lays out child video views at seat positions from a SeatLayout, scaling the template's canvas
 * coordinates into this view's pixels. Each child must carry its SeatInfo as its tag. onMeasure
 * sizes a child from its region's width and height times computeScale, and onLayout places it from
 * the region's x and y. The width and height fields are written in onMeasure and read by
 * computeScale and onLayout, so a measure pass with seats must come first. A template with at most
 * one seat gives the first child the whole view. Template 601 scales to cover the view rather than
 * fit it, and it has its own placement for smaller seats.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live.layer

import android.content.Context
import android.graphics.Point
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.live.SeatLayout

internal class LiveTemplateView(context: Context, roomId: String) : FrameLayout(context) {
    private val viewId = hashCode()
    private val logger = ViewLoggerFactory.createLogger("TemplateView", "file", "AtomicXCore-Live", "TemplateView")

    var template: SeatLayout? = null
    private var backgroundTransparent = false
    /**
     * Fallback size of 720 by 1280 dp in pixels, kept until a measure pass with seats replaces it.
     * Adding 0.5 before toInt rounds, so density 2.75 gives 1980.5 and then 1980.
     */
    private var width = (context.resources.displayMetrics.density * 720f + 0.5f).toInt()
    private var height = (context.resources.displayMetrics.density * 1280f + 0.5f).toInt()

    init {
        logger.logAt(0, "TemplateView new OID:$viewId, roomId:$roomId")
    }

    /**
     * Only stores the flag. The transparent background is applied in the next onMeasure that has
     * seats, and nothing here requests that pass.
     */
    fun setBackgroundTransparent(transparent: Boolean) {
        if (transparent != backgroundTransparent) {
            backgroundTransparent = transparent
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With no template or no seats, FrameLayout's own measurement stands and the width and
        // height fields keep their previous values.
        if (template?.seatList.isNullOrEmpty()) {
            return
        }

        width = measuredWidth
        height = measuredHeight
        val template = this.template!!
        if (backgroundTransparent) {
            setBackgroundResource(android.R.color.transparent)
        }

        val count = childCount
        if (count <= 0) {
            return
        }

        // With a null SeatInfo this is true only when the seat list has at most one entry. Then
        // just the first child is measured, to the full view, and the other children are not
        // measured here.
        if (isFullRegion(template, null)) {
            val child = getChildAt(0)
            val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            child.measure(widthSpec, heightSpec)
            return
        }
        val scale = computeScale(template)
        for (index in 0 until count) {
            val child = getChildAt(index)
            // The cast runs before the GONE check, so every child, even a hidden one, needs a
            // SeatInfo tag or the cast throws.
            val seatInfo = child.tag as SeatInfo
            if (child.visibility == GONE) {
                continue
            }
            // Region size times the canvas scale, truncated: a region 360 units wide at scale 1.5
            // becomes 540 px.
            var w = (seatInfo.region.w * scale).toInt()
            var h = (seatInfo.region.h * scale).toInt()
            // A seat covering the whole canvas takes the exact view size, so neither truncation
            // nor template 601's cover scaling makes it differ from the view.
            if (isFullRegion(template, seatInfo)) {
                w = width
                h = height
            }
            child.measure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (template?.seatList.isNullOrEmpty()) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        if (childCount <= 0) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        val template = template!!
        val count = childCount
        // Set when any seat in the list, not only the first, belongs to the user TUIRoomEngine
        // reports as self. It switches template 601 between centering offsets and right-pinned
        // placement.
        var firstIsSelf = false
        for (seatInfo in template.seatList.orEmpty()) {
            if (seatInfo == null) {
                continue
            }
            if (TUIRoomEngine.getSelfInfo().userId == seatInfo.userInfo.userID) {
                firstIsSelf = true
                break
            }
        }
        val scale = computeScale(template)
        for (index in 0 until count) {
            val child = getChildAt(index)
            val offset = Point(0, 0)
            // Unlike onMeasure, this loop does not skip GONE children, so they are laid out too.
            val seatInfo = child.tag as SeatInfo

            // Center lock point offset
            if (601 == template.canvas.templateID) {
                if (!firstIsSelf) {
                    // Seats smaller than the canvas in both directions are shifted back by half
                    // the overflow of the cover-scaled canvas. Example: a 720x1280 canvas on a
                    // 1080x1080 view gives ratios 0.5625 and 1, so scaleH is 1920 and offset.y is
                    // 960 × 0.4375 = 420, half of the 840 px by which the canvas overshoots the
                    // view.
                    if (seatInfo.region.h < template.canvas.h && seatInfo.region.w < template.canvas.w) {
                        val templateRatio = template.canvas.w.toFloat() / template.canvas.h
                        val resolutionRatio = (width.toFloat()) / height
                        val scaleW = (template.canvas.w * height).toFloat() / template.canvas.h
                        val scaleH = (template.canvas.h * width).toFloat() / template.canvas.w
                        if (templateRatio >= resolutionRatio) {
                            offset.x = (scaleW / 2 * (1 - resolutionRatio / templateRatio)).toInt()
                        } else {
                            offset.y = (scaleH / 2 * (1 - templateRatio / resolutionRatio)).toInt()
                        }
                    }
                }
            }

            // Lock Point ,Self is upper right corner Location point
            var seatLeft: Int
            val seatTop: Int
            if (601 == template.canvas.templateID && firstIsSelf && seatInfo.region.h < template.canvas.h && seatInfo.region.w < template.canvas.w) {
                // When the self user is seated in template 601, smaller seats are right-aligned
                // with a 12 dp margin. The offset stays zero on this path, so the top is just
                // region y times scale.
                seatLeft = width - child.measuredWidth - ((context.resources.displayMetrics.density * 12f) + 0.5f).toInt()
                seatTop = (seatInfo.region.y * scale - offset.y).toInt()
            } else {
                seatLeft = (seatInfo.region.x * scale - offset.x).toInt()
                seatTop = (seatInfo.region.y * scale - offset.y).toInt()
            }
            child.layout(seatLeft, seatTop, seatLeft + child.measuredWidth, seatTop + child.measuredHeight)
        }
    }

    /**
     * For template 601 both branches reduce to the larger of width/canvas.w and height/canvas.h,
     * so the canvas covers the view; other templates take the smaller, so it fits. Example: a
     * 720x1280 canvas on a 1080x1080 view gives 1.5 for 601 and 0.84375 otherwise.
     */
    fun computeScale(template: SeatLayout): Float {
        val scale: Float
        val cavasRatio = template.canvas.w.toFloat() / template.canvas.h
        val screenRatio = width.toFloat() / height.toFloat()
        scale = if (cavasRatio >= screenRatio) {
            if (601 == template.canvas.templateID) {
                val h: Float = (template.canvas.w * height).toFloat() / template.canvas.h
                h / template.canvas.w
            } else {
                width.toFloat() / template.canvas.w
            }
        } else {
            if (601 == template.canvas.templateID) {
                val w: Float = (template.canvas.h * width).toFloat() / template.canvas.w
                w / template.canvas.h
            } else {
                height.toFloat() / template.canvas.h
            }
        }
        return scale
    }

    /**
     * With a null seatInfo this only answers whether the template has at most one seat. Given a
     * seat, it also accepts a region equal to the canvas in both dimensions.
     */
    fun isFullRegion(template: SeatLayout, seatInfo: SeatInfo?): Boolean {
        /* With at most one seat, it is full screen */
        val seatList = template.seatList
        if (seatList == null || seatList.size <= 1) {
            return true
        }
        /* Full screen can only be when region.width = canvas.width , region.height = canvas.height */
        return seatInfo != null && seatInfo.region.w == template.canvas.w && seatInfo.region.h == template.canvas.h
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        logger.logAt(0, "setVisibility OID:$viewId visibility:${VISIBILITY_NAMES[visibility]}")
    }

    companion object {
        /**
         * Maps the visibility constants to names for the setVisibility log line. Other values
         * print as null.
         */
        private val VISIBILITY_NAMES = SparseArray<String>()

        init {
            VISIBILITY_NAMES.put(View.VISIBLE, "VISIBLE")
            VISIBILITY_NAMES.put(View.INVISIBLE, "INVISIBLE")
            VISIBILITY_NAMES.put(View.GONE, "GONE")
        }
    }
}
