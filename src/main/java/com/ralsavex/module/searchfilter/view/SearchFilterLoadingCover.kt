/*
 * Covers its area with a loading panel and swallows clicks on itself while shown. The panel
 * background comes from the searchfilter_loadingBackground attribute or the setters. Setting the
 * cover to anything but VISIBLE also hides the panel and its loading view.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.module.searchfilter.R
import com.ralsavex.uilib.zzplaceholder.ZZLottieAnimationLoadingView

/**
 * 中间显示加载View的遮罩View
 */
class SearchFilterLoadingCover @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val clLoading: View
    private val loadingView: ZZLottieAnimationLoadingView

    init {
        inflate(context, R.layout.searchfilter_view_laoding_cover, this)
        clLoading = findViewById(R.id.cl_loading)
        loadingView = findViewById(R.id.loading_view)
        // 拦截点击事件，防止用户在加载过程中点击筛选项以及打开、展开格子等
        setOnClickListener {}
        // The attribute may hold a reference or a plain color. getResourceId gives 0 for a plain
        // color such as #80000000, so the color branch reads it instead.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SearchFilterLoadingCover, 0, 0)
        try {
            val key = R.styleable.SearchFilterLoadingCover_searchfilter_loadingBackground
            if (ta.hasValue(key)) {
                val bgResId = ta.getResourceId(key, 0)
                if (bgResId != 0) {
                    clLoading.setBackgroundResource(bgResId)
                } else {
                    clLoading.setBackgroundColor(ta.getColor(key, 0))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            ta.recycle()
        }
    }

    /**
     * 设置背景，同XML中searchfilter_loadingBackground属性
     *
     * @param resId 背景资源ID
     */
    fun setLoadingBackground(resId: Int) {
        clLoading.setBackgroundResource(resId)
    }

    /**
     * 设置背景颜色，同XML中searchfilter_loadingBackground属性
     */
    fun setLoadingBackgroundColor(color: Int) {
        clLoading.setBackgroundColor(color)
    }

    /**
     * 设置加载View的显示状态
     */
    fun setLoadingViewVisibility(isVisible: Boolean) {
        loadingView.visibility = if (isVisible) View.VISIBLE else View.GONE
        clLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Showing the cover again does not bring the panel back, so callers must also call
     * setLoadingViewVisibility(true).
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) {
            setLoadingViewVisibility(false)
        }
    }
}
