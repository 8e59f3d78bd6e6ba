/*
 * Manages a match-parent FrameLayout overlay that holds a collapsed and/or expanded floating view,
 * keeps its top and bottom margins clear of the status and navigation bars, and reports changes in
 * its height. createLayoutParams builds the margins from the current window insets. If the insets
 * cannot be read yet, a one-shot global-layout listener applies them later through
 * updateLayoutParams, which also updates the companion-level cache shared by every instance.
 * addView puts a collapsed view beneath an existing expanded view and records which kind was added
 * last, and getCurrentAlpha reads that record. onLayout publishes each new positive height to
 * lastHeight and to the registered height listeners.
 */
package com.ralsavex.fenrotec.floatwindow

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.concurrent.CopyOnWriteArrayList

internal class FenroTecFloatContainer(context: Context): FrameLayout(context) {

    // 最近一次添加的是否为展开态
    private var expandedAdded = false

    /**
     * Copy-on-write, so a listener may add or remove listeners while notifyHeightChanged is
     * iterating. Removal matches by equality, so the same lambda instance must be passed to
     * removeHeightListener.
     */
    private val heightListeners = CopyOnWriteArrayList<() -> Unit>()

    companion object {
        // Set by the Robust hot-patch runtime. While it is null, the PatchProxy checks report
        // unsupported and the normal method bodies run.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Lives in the companion and is shared by all containers. A new container whose first
        // layout gives the same height as the previous container's therefore does not notify its
        // listeners.
        var lastHeight = 0
            private set

        // Height of the last laid-out container, 0 before any container was measured.
        fun getTotalViewHeight(): Int = lastHeight
        // Static across instances and activities. It holds the margins from the last
        // createLayoutParams, later updated by updateLayoutParams, and is reused only while insets
        // cannot be read.
        private var cachedLayoutParams: ViewGroup.MarginLayoutParams? = null
    }

    /**
     * 添加收起态时，若已存在展开态，则插入到展开态所在位置，使收起态位于展开态之下
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // When a Robust patch for this method is installed, PatchProxy runs it, and the method
        // returns without adding the child itself.
        if (PatchProxy.proxy(
                arrayOf<Any?>(child, index, params),
                this,
                changeQuickRedirect,
                false,
                35775,
                arrayOf<Class<*>?>(
                    View::class.java,
                    Integer.TYPE,
                    ViewGroup.LayoutParams::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val isAddCollapsed = child is FenroTecCollapsedView
        // Example: with children [A, Expanded] and a collapsed view added with index -1,
        // finalIndex becomes 1, so the collapsed view is drawn before (under) the expanded one.
        // With no expanded child, firstOrNull yields null and the caller's index is kept.
        val finalIndex = if (isAddCollapsed && childCount != 0) {
            (0 until childCount).firstOrNull {
                getChildAt(it) is FenroTecExpandedView
            }?.takeIf { it >= 0 } ?: index
        } else {
            index
        }

        super.addView(child, finalIndex, params)
        // Only the two floating view kinds change the flag; any other child leaves it as it was.
        if (child is FenroTecExpandedView) {
            expandedAdded = true
        } else if (isAddCollapsed) {
            expandedAdded = false
        }
    }

    /**
     * Registers a listener that runs once, on the next global layout. It reads the decor view's
     * root insets and, if they exist and this container already has FrameLayout params, applies
     * the bar margins. It then unregisters itself even when the insets were null, so in that case
     * the margins keep their earlier values.
     */
    private fun setupWindowInsetsListener(decorView: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(decorView),
                this,
                changeQuickRedirect,
                false,
                35770,
                arrayOf<Class<*>?>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (PatchProxy.proxy(
                        arrayOf(),
                        this,
                        changeQuickRedirect,
                        false,
                        35787,
                        arrayOf<Class<*>?>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val insets = ViewCompat.getRootWindowInsets(decorView)
                if (insets != null) {
                    val layoutParams = this@FenroTecFloatContainer.layoutParams as? FrameLayout.LayoutParams
                    if (layoutParams != null) {
                        updateLayoutParams(this@FenroTecFloatContainer, insets, layoutParams)
                    }
                }
                // Removing a listener from a ViewTreeObserver that is no longer alive throws
                // IllegalStateException, hence the check.
                if (this@FenroTecFloatContainer.viewTreeObserver.isAlive) {
                    this@FenroTecFloatContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (changed) 1 else 0).toByte(), left, top, right, bottom),
                this,
                changeQuickRedirect,
                false,
                35781,
                arrayOf<Class<*>?>(
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onLayout(changed, left, top, right, bottom)
        val currentHeight = this.height
        // A height of 0 (not laid out yet) is ignored, so lastHeight keeps the last real value.
        // Listeners fire only on a change: layouts of 1920, 1920 and then 1800 notify twice.
        if (currentHeight > 0 && lastHeight != currentHeight) {
            lastHeight = currentHeight
            notifyHeightChanged()
        }
    }

    private fun notifyHeightChanged() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35780,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Listeners run in registration order, on the thread doing the layout, with no arguments;
        // they read the new value through lastHeight or getTotalViewHeight.
        heightListeners.forEach { it.invoke() }
    }

    fun addHeightListener(listener: () -> Unit) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(listener),
                this,
                changeQuickRedirect,
                false,
                35778,
                arrayOf<Class<*>?>(Function0::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Duplicates are not filtered. Adding the same listener twice makes it run twice per
        // change, and one removal drops only the first entry.
        heightListeners.add(listener)
    }

    fun removeHeightListener(listener: () -> Unit) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(listener),
                this,
                changeQuickRedirect,
                false,
                35779,
                arrayOf<Class<*>?>(Function0::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        heightListeners.remove(listener)
    }

    // 创建浮层容器的布局参数
    fun createLayoutParams(activity: Activity): ViewGroup.LayoutParams {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(activity),
            this,
            FenroTecFloatContainer.Companion.changeQuickRedirect,
            false,
            35768,
            arrayOf<Class<*>?>(Activity::class.java),
            ViewGroup.LayoutParams::class.java
        )
        if (result.isSupported) {
            return (result.result as ViewGroup.LayoutParams)
        }

        // 如果已经缓存，返回副本
        cachedLayoutParams?.let {
            // A new copy is returned so the caller can change it without touching the cache.
            // The cache is used only until the current insets can be read, on the next layout.
            if (ViewCompat.getRootWindowInsets(activity.window.decorView) == null) {
                // The listener is registered again on every such reuse, so repeated calls made
                // before the first layout each add their own one-shot listener.
                setupWindowInsetsListener(activity.window.decorView)
                // The copy is a plain MarginLayoutParams carrying the cached width, height and
                // margins.
                return ViewGroup.MarginLayoutParams(it)
            }
        }

        // Reached when nothing is cached, or when the insets are readable now. In the second case
        // the margins are recomputed from the current insets instead of reusing the cache.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val decorView = activity.window.decorView

        val insets: WindowInsetsCompat? = ViewCompat.getRootWindowInsets(decorView)
        // Example: a status bar top inset of 72 px and a navigation bar bottom inset of 126 px
        // give topMargin 72 and bottomMargin 126. Without insets both margins stay 0 until the
        // listener fills them in.
        if (insets != null) {
            layoutParams.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            layoutParams.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        } else {
            setupWindowInsetsListener(decorView)
        }

        // 缓存布局参数
        cachedLayoutParams = ViewGroup.MarginLayoutParams(layoutParams)

        return layoutParams
    }

    fun hasCollapsedView(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            35772,
            arrayOf<Class<*>?>(),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        return getCollapsedView() != null
    }

    fun hasExpandedView(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            35771,
            arrayOf<Class<*>?>(),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        // An expanded view counts only while no collapsed view is present. With both children
        // attached, this returns false and hasCollapsedView returns true.
        return if (hasCollapsedView()) false else getExpandedView() != null
    }

    fun getCollapsedView(): FenroTecCollapsedView? {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            35773,
            arrayOf<Class<*>?>(),
            FenroTecCollapsedView::class.java
        )
        if (result.isSupported) {
            return (result.result as FenroTecCollapsedView?)
        }
        // Returns the lowest-index match, so if several collapsed views were added, only the first
        // is ever seen.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is FenroTecCollapsedView) {
                return view
            }
        }
        return null
    }

    fun getExpandedView(): FenroTecExpandedView? {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            35774,
            arrayOf<Class<*>?>(),
            FenroTecExpandedView::class.java
        )
        if (result.isSupported) {
            return (result.result as FenroTecExpandedView?)
        }
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is FenroTecExpandedView) {
                return view
            }
        }
        return null
    }

    /**
     * 获取当前透明度：
     * 最近添加的是展开态时为1，否则为收起态的透明度，没有收起态时为0
     */
    fun getCurrentAlpha(): Float {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            35777,
            arrayOf<Class<*>?>(),
            java.lang.Float.TYPE
        )
        if (result.isSupported) {
            return (result.result as Float)
        }
        // expandedAdded changes only in addView, because removing a child does not touch it. After
        // an expanded view is removed, this keeps returning 1 until a collapsed view is added.
        return if (expandedAdded) {
            1f
        } else {
            getCollapsedView()?.alpha ?: 0f
        }
    }

    /**
     * Writes the bar insets into the container's current params and into the shared cache, then
     * calls setLayoutParams, which requests a new layout so the margins take effect.
     */
    private fun updateLayoutParams(
        container: FenroTecFloatContainer,
        insets: WindowInsetsCompat,
        layoutParams: FrameLayout.LayoutParams
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    container,
                    insets,
                    layoutParams
                ),
                null,
                FenroTecFloatContainer.Companion.changeQuickRedirect,
                true,
                35782,
                arrayOf<Class<*>?>(
                    FenroTecFloatContainer::class.java,
                    WindowInsetsCompat::class.java,
                    FrameLayout.LayoutParams::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        if (PatchProxy.proxy(
                arrayOf<Any?>(insets, layoutParams),
                container,
                FenroTecFloatContainer.Companion.changeQuickRedirect,
                false,
                35769,
                arrayOf<Class<*>?>(
                    WindowInsetsCompat::class.java,
                    FrameLayout.LayoutParams::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // 获取参数对象
        val marginLayoutParams = container.getLayoutParams() as ViewGroup.MarginLayoutParams

        // 获取系统栏信息
        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())

        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

        // 更新上下边距
        marginLayoutParams.topMargin = statusBars.top
        marginLayoutParams.bottomMargin = navigationBars.bottom

        // 同步更新缓存参数
        cachedLayoutParams?.apply {
            // Keeps later createLayoutParams fallbacks in step with the measured bars. This is
            // skipped while nothing is cached.
            topMargin = statusBars.top
            bottomMargin = navigationBars.bottom
        }

        // 应用布局参数
        container.setLayoutParams(marginLayoutParams)
    }
}
