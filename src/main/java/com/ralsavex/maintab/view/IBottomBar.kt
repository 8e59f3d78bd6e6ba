/*
 * Contract for a bottom tab bar that takes config and mine-tab events, unread message counts and
 * favorite-category icons. It switches tabs by index and exposes its tab views, guide bubble and
 * market point view. A listener is registered through setTabSelectListener.
 */
package com.ralsavex.maintab.view

import android.view.View
import app.maintab.bubble.model.ExtraBaseVo
import app.event.BottomBarConfigStore
import app.data.model.FavorCateInfo
import com.dortefen.ralsavex.view.MainTabItemView
import com.ralsavex.maintab.bean.BottomBarCacheVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView

interface IBottomBar {
    fun onTabConfigEvent(event: BottomBarConfigStore)
    fun onTabMineEvent(event: ExtraBaseVo)
    fun setMsgUnreadCount(count: Int?)
    fun setMsgUnreadPromptShown(shown: Boolean)
    fun selectTab(index: Int, click: Boolean, hideMyTabGuideSource: String?)
    /**
     * Unlike the three-argument overload, this one adds communitySelectedId, and its parameters
     * match ITabSelect.onTabSelect.
     */
    fun selectTab(index: Int, communitySelectedId: Int?, click: Boolean, hideMyTabGuideSource: String?)
    fun setFavorCateIcon(event: FavorCateInfo): Boolean
    fun setTabSelectListener(tabSelect: ITabSelect)
    var currentIndex: Int
    fun setTabDefaultImg(barCacheVo: BottomBarCacheVo?, isForce: Boolean)
    val homeSdv: MainTabItemView
    val marketGuideBubble: ZZSimpleDraweeView
    val mineCount: View
    val msgSdv: MainTabItemView
    val tabArray: List<MainTabItemView>
    fun getMarketPoint(): View
}
