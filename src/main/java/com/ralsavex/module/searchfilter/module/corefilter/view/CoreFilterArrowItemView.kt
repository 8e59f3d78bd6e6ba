/*
 * A clickable row that inflates a label and an arrow icon, then picks one of four arrow drawables
 * from two flags: whether the arrow points up and whether the label is selected. setArrowUp and
 * setArrowDown record the direction and redraw the icon. setTextAndArrowSelect changes the
 * selection and then redraws in the stored direction, so color and direction stay in step.
 * refreshData only swaps the bound vo and is meant to be extended by subclasses.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.R
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import app.search.filter.image.TypefaceUtils
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

/**
 * 带箭头的核心筛选项 View
 *
 */
@SuppressLint("ViewConstructor")
open class CoreFilterArrowItemView<T : FilterViewVo>(coreFilterView: CoreFilterView, searchFilterViewVo: T) :
    ConstraintLayout(coreFilterView.context), ICoreFilterDataView<T> {
    /**
     * 所属大容器
     */
    val coreFilterView: CoreFilterView = coreFilterView

    /**
     * 当前绑定的 Vo 的数据
     */
    var searchFilterViewVo: T = searchFilterViewVo

    /**
     * Null until assigned; this class only declares it and never reads it.
     */
    var searchFilterViewVoSnapshot: T?= null

    /**
     * 是否是箭头向上的状态
     */
    var isArrowUp = false
        /**
         * Writable only inside the class, through setArrowUp and setArrowDown, which also redraw
         * the icon.
         */
        private set
    /**
     * Per-instance icon slots, all filled from the shared companion defaults in init; these are
     * what setArrowUp and setArrowDown draw.
     */
    private var drawableRedUp: Drawable
    private var drawableRedDown: Drawable
    private var drawableGrayUp: Drawable
    private var drawableGrayDown: Drawable

    val searchFilterManager: SearchFilterManager = coreFilterView.searchFilterManager

    /**
     * 获得控件
     */
    private val textViewLazy: Lazy<TextView> = lazy {
        findViewById<TextView>(R.id.tv_search_filter_core_item)
    }
    private fun getTextView(): TextView {
        return textViewLazy.value
    }

    private val imageViewLazy: Lazy<ImageView> = lazy {
        findViewById<ImageView>(R.id.iv_search_filter_core_item)
    }
    private fun getImageView(): ImageView {
        return imageViewLazy.value;
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Loaded once when the companion is first initialized, so every item draws the same
         * Drawable objects.
         */
        private val defaultDrawableRedUp = UtilExport.APP.getDrawable(R.drawable.searchfilter_ic_filter_red_up)
        private val defaultDrawableRedDown = UtilExport.APP.getDrawable(R.drawable.searchfilter_ic_filter_red_down)

        private val defaultDrawableGrayUp = UtilExport.APP.getDrawable(R.drawable.searchfilter_ic_filter_gray_up)
        private val defaultDrawableGrayDown = UtilExport.APP.getDrawable(R.drawable.searchfilter_ic_filter_gray_down)
    }

    init {
        isClickable = true
        isFocusable = true
        // Inflates the layout as children of this view; the lazy text and image lookups depend on
        // this having run first.
        ViewGroup.inflate(context, R.layout.searchfilter_view_search_filter_core_arrow_item, this)

        TypefaceUtils.applyFontWeight(getTextView(), TypefaceUtils.LIGHT)

        // itemConfig 为空与否都使用默认图标
        drawableRedUp = defaultDrawableRedUp
        drawableRedDown = defaultDrawableRedDown
        drawableGrayUp = defaultDrawableGrayUp
        drawableGrayDown = defaultDrawableGrayDown

        // With the label normally unselected at this point, a new item starts with the gray down
        // arrow.
        setArrowDown()

    }

    /**
     * 按当前方向刷新箭头图标
     */
    private fun refreshArrowState() {
        // Returns at once when PatchProxy reports the call as handled; the same guard opens each
        // method below.
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 71542, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        // Re-applies the stored direction so the color follows the current selection, e.g.
        // selected plus up gives the red up icon.
        if (isArrowUp) {
            // 刷新后变为箭头向上
            setArrowUp()
        } else {
            setArrowDown()
        }
    }

    /**
     * 刷新绑定的数据
     */
    @CallSuper
    override fun refreshData(searchFilterViewVo: T) {
        if (PatchProxy.proxy(arrayOf<Any?>(searchFilterViewVo), this, changeQuickRedirect, false, 71543, arrayOf<Class<*>>(FilterViewVo::class.java), Void.TYPE).isSupported) return
        // Only stores the vo; the text and arrow are left unchanged.
        this.searchFilterViewVo = searchFilterViewVo
    }

    fun setArrowDown() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 71539, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        isArrowUp = false
        val imageView = getImageView()
        // Color comes from the label's selection state: selected draws red, otherwise gray.
        if (getTextView().isSelected) {
            imageView.setImageDrawable(drawableRedDown)
        } else {
            imageView.setImageDrawable(drawableGrayDown)
        }
    }

    fun setArrowUp() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 71540, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        isArrowUp = true
        val imageView = getImageView()
        if (getTextView().isSelected) {
            imageView.setImageDrawable(drawableRedUp)
        } else {
            imageView.setImageDrawable(drawableGrayUp)
        }
    }

    /**
     * 设置 Item 的文字
     */
    fun setText(text: CharSequence) {
        if (PatchProxy.proxy(arrayOf(text), this, changeQuickRedirect, false, 71538, arrayOf<Class<*>>(CharSequence::class.java), Void.TYPE).isSupported) return
        getTextView().text = text
    }

    /**
     * 修改选中状态，会刷新箭头状态
     */
    fun setTextAndArrowSelect(select: Boolean) {
        if (PatchProxy.proxy(arrayOf(select), this, changeQuickRedirect, false, 71541, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) return
        // Selection must be set before refreshArrowState, because the arrow color is read back
        // from the label's isSelected.
        getTextView().isSelected = select
        refreshArrowState()
    }

}
