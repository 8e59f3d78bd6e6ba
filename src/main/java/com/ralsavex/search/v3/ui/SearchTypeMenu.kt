package com.ralsavex.search.v3.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import app.subscription.view.intToPx
import com.ralsavex.search.v3.seachtype.SearchType

/**
 * Bubble menu listing the given search types under an anchor view. It is shown on the activity's
 * decor view; a tap outside the bubble hides it, a tap on an entry hands its type to the select
 * listener.
 */
class SearchTypeMenu(context: Context, vararg types: SearchType) : FrameLayout(context) {

    private var anchor: View? = null
    private var viewOffset = 0
    private var triangleOffset = 0
    private var onSelectListener: ((SearchType) -> Unit)? = null

    /** True between show() and hide(). */
    var shown = false
        private set

    private val padding = 3.intToPx().toFloat()
    private val cornerRadius = 8.intToPx().toFloat()
    private val triangleHeight = 6.intToPx()
    private val triangleWidth = 12.intToPx()

    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
        setShadowLayer(padding, 0f, 0f, Color.parseColor("#33000000"))
    }
    private val path = Path()

    /** Fills the decor view, so taps outside the bubble reach it and hide the menu. */
    private val container = FrameLayout(context).apply {
        setOnClickListener { hide() }
    }

    init {
        // Top padding leaves room for the arrow; every side keeps room for the shadow blur.
        setPadding(padding.toInt(), padding.toInt() + triangleHeight, padding.toInt(), padding.toInt())
        // A background, even a transparent one, makes this ViewGroup run onDraw.
        setBackgroundColor(Color.TRANSPARENT)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (type in types) {
            list.addView(TextView(context).apply {
                text = type.text
                textSize = 14f
                setTextColor(Color.parseColor("#333333"))
                gravity = Gravity.CENTER
                setPadding(16.intToPx(), 10.intToPx(), 16.intToPx(), 10.intToPx())
                setOnClickListener { onSelectListener?.invoke(type) }
            })
        }
        addView(list)
        container.addView(this, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    fun setAnchor(view: View) {
        anchor = view
    }

    /** Horizontal shift in px from the anchor-centred position. */
    fun setViewOffset(offset: Int) {
        viewOffset = offset
    }

    /** Horizontal shift in px of the arrow from the bubble's centre. */
    fun setTriangleOffset(offset: Int) {
        triangleOffset = offset
        invalidate()
    }

    fun setOnSelectListener(listener: (SearchType) -> Unit) {
        onSelectListener = listener
    }

    fun hide() {
        // The container stays attached while hidden, so the next show() does not add it again.
        container.visibility = GONE
        shown = false
    }

    fun show() {
        if (container.parent == null) {
            (findActivity(context)?.window?.decorView as? ViewGroup)?.addView(
                    container,
                    ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            )
        }
        anchor?.let { anchorView ->
            // The menu's width is known only after layout, so it is placed just before drawing.
            anchorView.doOnPreDraw {
                val centerOffset = (anchorView.width - width) / 2f
                val rect = Rect()
                // An anchor that is not visible keeps the previous position.
                if (anchorView.getGlobalVisibleRect(rect)) {
                    x = rect.left + centerOffset + viewOffset
                    y = rect.bottom.toFloat()
                }
            }
        }
        container.visibility = VISIBLE
        shown = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.apply {
            reset()
            moveTo(measuredWidth / 2f - triangleWidth / 2f + triangleOffset, triangleHeight + padding)
            lineTo(measuredWidth / 2f + triangleOffset, padding)
            lineTo(measuredWidth / 2f + triangleWidth / 2f + triangleOffset, triangleHeight + padding)
            close()
            addRoundRect(padding, padding + triangleHeight, measuredWidth - padding,
                    measuredHeight - padding, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
