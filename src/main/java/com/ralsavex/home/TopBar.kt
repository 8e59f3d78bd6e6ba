/*
 * Contract for a home screen's top area: it reports its own height and a placeholder height, is
 * initialized with the hosting fragment, takes top bar and search configuration plus default
 * search words, starts rotating those words, reacts to screen size changes with the current scroll
 * offset, and supplies a NestedScrollView scroll listener.
 */
package com.ralsavex.home

import android.content.res.Configuration
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.dortefen.ralsavex.vo.search.SearchDefaultWordGoodsVo
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.ralsavex.home.mango.vo.HomeTopBarVo

interface TopBar {

    /**
     * 顶部区域的高度
     */
    fun getTopBarHeight(): Int

    /**
     * Gives the implementation the hosting Fragment; this is the only method here that hands it a
     * fragment.
     */
    fun initTopBar(homeFragment: Fragment)

    /**
     * 占位区域的高度
     */
    fun getPlaceHolderHeight(): Int

    /**
     * 设置默认配置或后台配置资源位
     */
    fun setDefaultOrConfigBackground()

    /**
     * 设置顶部搜索配置
     */
    fun setConfigInfo(topBarModel: HomeTopBarVo?)

    /**
     * 设置搜索默认词
     */
    fun setSearchConfig(searchWordList: List<SearchDefaultWordItemVo>?)

    /**
     * 设置单商品融合搜索
     */
    fun setSearchConfig2(suggestTitle: String?, searchWordList: List<SearchDefaultWordGoodsVo>?)

    /**
     * 开始搜索词轮播
     */
    fun startSwitch()

    /**
     * 屏幕大小变化时的处理
     */
    fun onScreenSizeChanged(newConfig: Configuration, scrollY: Int)

    /**
     * 获取滑动[NestedScrollView]的滑动监听
     */
    fun getOnNSVScrollListener(): NestedScrollView.OnScrollChangeListener
}
