/*
 * Shows one background image split into equal-width tab regions and swaps the image when a region
 * is tapped. setBackgroundImages drops null and invalid images, hides the view when none remain,
 * loads the image at the chosen index and rebuilds one transparent, equally weighted tap target
 * per image. A tap on a region other than the selected one updates selectedTabIndex, reloads that
 * region's image unless refreshImgWhenClick is false, and reports the index to the listener from
 * setOnTabSelectedListener. loadImageUrl also sizes the background to the image's width:height
 * ratio.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.search.filter.image.FilterViewUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.searchfilter.vo.filter.FilterImgVo

/**
 * tab选择选择器
 * 背景为多个tab按钮均分的图片,点击相应区域切换到相应图片.
 */
class TabSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 背景图
    private val sdvBackground: SimpleDraweeView
    private val llTabContainer: LinearLayout
    // 当前选中的tab索引
    private var selectedTabIndex: Int = -1
    // tab视图列表
    private var tabViews: List<View> = listOf()
    // 点击后是否自动刷新图片, 默认自动刷新
    var refreshImgWhenClick: Boolean = true
    // 背景图片列表
    private var backgroundImageUrls: List<FilterImgVo> = emptyList()

    // 点击回调
    private var onTabSelectedListener: ((Int) -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With attachToRoot true the inflated layout is added to this view and the returned root
        // is this view itself, so the lookups below search its children.
        val itemView = LayoutInflater.from(context).inflate(LayoutResIds.searchfilter_view_tab_selector, this, true)
        sdvBackground = itemView.findViewById(ResourceIds.sdv_background)
        llTabContainer = itemView.findViewById(ResourceIds.ll_tab_container)
    }

    /**
     * 加载图片
     * @param imgVo 加载url
     */
    private fun loadImageUrl(imgVo: FilterImgVo?) {
        if (imgVo == null) return
        if (!imgVo.valid()) return
        // The ratio is applied only when both sizes are known; width 750 and height 88 give
        // "750:88", and the params are reassigned only when that string differs, so an unchanged
        // ratio requests no new layout.
        if (imgVo.width != null && imgVo.height != null) {
            (sdvBackground.layoutParams as LayoutParams).apply {
                "${imgVo.width}:${imgVo.height}".let {
                    if (it != dimensionRatio) {
                        dimensionRatio = it
                        sdvBackground.layoutParams = this
                    }
                }
            }
        }
        FilterViewUtils.setImageUrl(sdvBackground, imgVo.url)
    }

    /**
     * 设置背景图片列表
     * @param imgList 背景图片url列表
     * @param selectIndex 默认选择图片索引
     */
    fun setBackgroundImages(imgList: List<FilterImgVo?>?, selectIndex: Int) {
        // 过滤掉空的和无效的图片
        val images = imgList?.filterNotNull()?.filter { it.valid() } ?: emptyList()
        if (images.isEmpty()){
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        backgroundImageUrls = images
        // An index outside the filtered list leaves selectedTabIndex as it was; with three images
        // and selectIndex 5 no image is loaded either, because getOrNull returns null.
        if (selectIndex >= 0 && selectIndex < images.size &&  selectedTabIndex != selectIndex) {
            selectedTabIndex = selectIndex
        }
        loadImageUrl(images.getOrNull(selectIndex))
        
        // 清空之前的tab视图
        llTabContainer.removeAllViews()
        
        // 创建透明的tab按钮
        val tabViewList = mutableListOf<View>()
        for (i in images.indices) {
            val tabView = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                    weight = 1f
                }
                background = null // 透明背景
                setOnClickListener {
                    // A tap on the already selected region does nothing; with refreshImgWhenClick
                    // false the index and listener still change, but the image must then be loaded
                    // by the caller.
                    if (selectedTabIndex != i) {
                        // 更新选中状态
                        selectedTabIndex = i
                        // 切换背景图片
                        if (refreshImgWhenClick) {
                            loadImageUrl(images.getOrNull(i))
                        }
                        // 通知监听器
                        onTabSelectedListener?.invoke(i)
                    }
                }
            }
            llTabContainer.addView(tabView)
            tabViewList.add(tabView)
        }
        
        tabViews = tabViewList
    }


    /**
     * 设置点击监听器
     * @param listener 点击回调，参数为选中的tab索引
     */
    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        onTabSelectedListener = listener
    }
}
