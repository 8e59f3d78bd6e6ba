/*
 * Caps a RecyclerView's height by its position on screen: the cap is the content area height minus
 * the view's top on screen minus a 50dp bottom margin. While the view is attached, a global layout
 * listener and one posted call recompute the cap through updateMaxHeight. updateMaxHeight requests
 * a new layout only when the value changes. onMeasure then clamps the height spec to the current
 * cap. onAttachedToWindow adds the listener and onDetachedFromWindow removes it, so the two must
 * stay paired.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.resources.dimen.DimenUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 支持最大高度的RecyclerView
 *
 * - 可根据实际情况设置最大可视大小
 */
open class MaxHeightRecyclerView : RecyclerView {
    /**
     * 展示最大范围
     */
    var maxHeight = (UtilExport.DEVICE.displayHeight * 0.6).toInt()

    /**
     * Space kept free below the list; at density 3 this is 150px.
     */
    private val bottomMarginPx = DimenUtil.dpIntToPx(50)

    /**
     * Held in a field so onDetachedFromWindow can remove the same listener instance that
     * onAttachedToWindow added.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (PatchProxy.proxy(
                arrayOf<Any>(this@MaxHeightRecyclerView),
                null,
                changeQuickRedirect,
                true,
                72170,
                arrayOf(MaxHeightRecyclerView::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return@OnGlobalLayoutListener
        }
        updateMaxHeight()
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * Returns the height of the window's android.R.id.content view. It falls back to the display
     * height when that view is missing, has height 0 because it is not laid out yet, or the lookup
     * throws.
     */
    private fun getAvailableContentHeight(): Int {
        val proxy = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            72166,
            arrayOfNulls<Class<*>?>(0),
            Int::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return try {
            val content = rootView.findViewById<View?>(android.R.id.content)
            if (content == null) {
                UtilExport.DEVICE.displayHeight
            } else {
                val h = content.height
                if (h > 0) h else UtilExport.DEVICE.displayHeight
            }
        } catch (e: Throwable) {
            // Any Throwable is printed and swallowed, so the cap can still be computed from the
            // display height.
            e.printStackTrace()
            // 这里只是做异常的保护处理
            UtilExport.DEVICE.displayHeight
        }
    }

    private fun updateMaxHeight() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                72165,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The posted runnable can run after the view has left the window; in that case the cap is
        // left unchanged.
        if (!isAttachedToWindow) {
            return
        }
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        val locationY = location[1]

        // Example: content height 2000, top at 600 and a 150px margin give a cap of 2000 - 600 -
        // 150 = 1250px.
        val available = getAvailableContentHeight() - locationY - bottomMarginPx
        // A list placed at or below the usable bottom keeps its previous cap instead of getting a
        // zero or negative one.
        if (available <= 0) return

        // requestLayout causes another layout pass and therefore another global layout callback;
        // this equality check ends that cycle once the cap settles.
        if (available != maxHeight) {
            maxHeight = available
            requestLayout()
        }
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                72167,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onAttachedToWindow()
        // Registered before the post, so every later layout pass while attached keeps the cap
        // current.
        this.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // Attach 时再兜底更新一次
        post {
            if (PatchProxy.proxy(
                    arrayOf<Any>(this@MaxHeightRecyclerView),
                    null,
                    changeQuickRedirect,
                    true,
                    72171,
                    arrayOf(MaxHeightRecyclerView::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@post
            }
            updateMaxHeight()
        }
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                72168,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // Removing the listener here stops the tree observer from calling a detached view and from
        // holding a reference to it.
        this.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                72169,
                arrayOf(kotlin.Int::class.java, kotlin.Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Clamps each mode to maxHeight (UNSPECIFIED becomes AT_MOST maxHeight), as in
        // MaxHeightGridView. maxHeight here follows the list's position on screen.
        var mode = MeasureSpec.getMode(heightMeasureSpec)
        var size = MeasureSpec.getSize(heightMeasureSpec)
        //EXACTLY
        if (mode == MeasureSpec.EXACTLY) {
            // The cap can shrink after layout, so even an exact parent height is cut down once the
            // list's position is known.
            size = Math.min(size, maxHeight)
        }
        //UNSPECIFIED
        if (mode == MeasureSpec.UNSPECIFIED) {
            size = maxHeight
            mode = MeasureSpec.AT_MOST
        }
        //AT_MOST
        if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(size, maxHeight)
        }
        // Only the height spec is rebuilt; the width spec passes to RecyclerView unchanged.
        val mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(size, mode)
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
    }

    companion object {
        /**
         * Static field passed to every PatchProxy.proxy call in this class, including the two
         * lambdas.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
