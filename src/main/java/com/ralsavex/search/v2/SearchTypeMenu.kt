/*
 * Shows a pop-up type selector as a white bubble with a pointer triangle, drawn by this view
 * itself below an anchor view. On construction the menu inflates its three entries, gives each a
 * click listener and tracking parameters, and places itself inside container. show attaches
 * container to the activity's decor view on first use, then positions the menu under the anchor at
 * the anchor's next pre-draw pass. hide only sets container to GONE, so it stays attached and is
 * reused, and shown follows these two calls.
 */
package com.ralsavex.search.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.doOnPreDraw

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.zpm.buz.bindZpmParams

import app.resources.dimen.DimenUtil
import app.common.search.menu.MenuDismissClickListener
import app.common.search.menu.FirstSortItemListener
import app.common.search.menu.SecondSortItemListener
import app.common.search.menu.ThirdSortItemListener
import app.ui.util.ActivityUtils

import kotlin.LazyThreadSafetyMode

@NBSInstrumented
class SearchTypeMenu @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var onSelectListener: ((SearchType) -> Unit)? = null
    var anchor: View? = null
    var shown = false

    /**
     * Lazy so that the shadow radius reads padding, which is declared below and still 0 while
     * properties initialise; the first onDraw runs after construction.
     */
    private val paintLazy = lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
            setShadowLayer(padding, 0f, 0f, Color.parseColor("#33000000"))
        }
    }
    private val paint by paintLazy
    private val pathLazy = lazy(LazyThreadSafetyMode.NONE) { Path() }
    private val path by pathLazy
    /**
     * Host frame that holds the menu; it is the view attached to the window and hidden or shown,
     * and its click listener is given this menu.
     */
    val container = FrameLayout(context).apply {
        setOnClickListener(MenuDismissClickListener(this@SearchTypeMenu))
    }

    val padding = DimenUtil.dpIntToPx(3).toFloat()
    val cornerRadius = DimenUtil.dpIntToPx(8).toFloat()
    val triangleHeight = DimenUtil.dpIntToPx(6)
    val triangleWidth = DimenUtil.dpIntToPx(12)
    /**
     * Horizontal shifts in pixels for the pointer and for the whole menu; both start at zero.
     */
    var triangleOffset = DimenUtil.dpIntToPx(0)
    var viewOffset = DimenUtil.dpIntToPx(0)

    init {
        // Top padding also reserves triangleHeight so that children sit below the pointer, inside
        // the body rectangle that onDraw draws.
        setPadding(padding.toInt(), padding.toInt() + triangleHeight, padding.toInt(), padding.toInt())
        // A background drawable, even a transparent one, makes this ViewGroup run onDraw, which it
        // would otherwise skip.
        setBackgroundColor(Color.TRANSPARENT)
        LayoutInflater.from(context).inflate(R.layout.layout_search_type_menu, this)
        findViewById<View>(R.id.tv_search_type_1).run {
            setOnClickListener(FirstSortItemListener(this@SearchTypeMenu))
            bindZpmParams(this) {
                put("sortId", "1")
                put("sortName", "选择宝贝")
            }
        }
        findViewById<View>(R.id.tv_search_type_3).run {
            setOnClickListener(SecondSortItemListener(this@SearchTypeMenu))
            bindZpmParams(this) {
                put("sortId", "2")
                put("sortName", "选择用户")
            }
        }
        findViewById<View>(R.id.tv_search_type_2).run {
            setOnClickListener(ThirdSortItemListener(this@SearchTypeMenu))
            bindZpmParams(this) {
                put("sortId", "3")
                put("sortName", "卖二手")
            }
        }
        container.addView(this, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    fun hide() {
        container.visibility = GONE
        shown = false
    }

    fun show() {
        // Attach only once; later calls just toggle visibility.
        if (container.parent == null) {
            ActivityUtils.getActivity(this)
                    ?.window
                    ?.decorView
                    ?.let { it as? ViewGroup }
                    ?.addView(
                            container,
                            ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            )
                    )
        }
        anchor?.let { anchorView ->
            // Centers the menu horizontally below the anchor once it is laid out
            anchorView.doOnPreDraw {
                // With an anchor 200px wide and the menu 120px wide, centerOffset is 40; at
                // rect.left 50 and viewOffset 0, x becomes 90. If the anchor is fully clipped, the
                // previous position is kept.
                val centerOffset = (anchorView.width - width) / 2f
                val rect = Rect()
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
            // Apex at the top padding, base on the body's top edge, centred plus triangleOffset:
            // at width 100 and triangleWidth 12 the base runs from 44 to 56 with the apex at 50.
            moveTo(measuredWidth / 2f - triangleWidth / 2f + triangleOffset, triangleHeight + padding)
            lineTo(measuredWidth / 2f + triangleOffset, padding)
            lineTo(measuredWidth / 2f + triangleWidth / 2f + triangleOffset, triangleHeight + padding)
            close()
            val left = padding
            val top = padding + triangleHeight
            val right = measuredWidth - padding
            val bottom = measuredHeight - padding
            // The body is added to the same path, so one fill and one shadow cover pointer and
            // body together.
            addRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }
}
