/*
 * Supplies one page per BusinessTab in fragmentTabs and gives HomeFeedTabLayout the title and tab
 * images for each position. Each page's view comes from feedContainerFactory, called with the
 * parent, the position and the tab. On every bind the view is resumed as a
 * MangoChannelFeedContainer. Most overrides first let PatchProxy with changeQuickRedirect answer
 * and skip their own body when the result reports isSupported.
 */
package com.ralsavex.home.mango.channel.adapter

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.home.lemon.view.HomeFeedTabLayout
import com.ralsavex.home.mango.channel.MangoChannelFeedContainer
import com.ralsavex.home.mango.vo.BusinessTab
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.tablayout.HomeTabVo

@NBSInstrumented
class MangoChannelFeedPagerAdapter(
    val fragment: BaseFragment,
    val feedContainerFactory: (ViewGroup, Int, BusinessTab) -> View
) : RecyclerView.Adapter<MangoFeedViewHolder>(), HomeFeedTabLayout.IPageTab {

    var fragmentTabs: List<BusinessTab>? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Using the position as the view type gives every position its own type, so onCreateViewHolder
     * receives the position as viewType and a holder is only reused for the same tab position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 42782,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Long::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Long
        }
        // Parses businessTabId as a Long, with the position as the default value; get throws when
        // the position is outside the list.
        return UtilExport.PARSE.parseLong(fragmentTabs?.get(position)?.businessTabId, position.toLong())
    }

    override fun getPageTitle(position: Int): CharSequence {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 42783,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), CharSequence::class.java)
        if (result.isSupported) {
            return result.result as CharSequence
        }
        // The title text is the tab's tabId, or empty when getItem gives no tab or the tabId is
        // null.
        return UtilExport.ARRAY.getItem(fragmentTabs, position)?.tabId.orEmpty()
    }

    /**
     * No image-text titles or styled spans are supplied; both of these getters return null.
     */
    override fun getImgTextTitle(position: Int): HomeFeedTabLayout.IPageTab.ImgTextTitleVo? {
        return null
    }

    override fun getPageTitleSpan(position: Int): Spanned? {
        return null
    }

    override fun getHomeTabVo(position: Int): HomeTabVo? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 42784,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), HomeTabVo::class.java)
        if (result.isSupported) {
            return result.result as HomeTabVo?
        }
        val businessTab = fragmentTabs?.get(position) ?: return null
        // A fresh HomeTabVo is built on every call and also stored on the tab, so
        // businessTab.homeTabVo holds the one from the latest call.
        return HomeTabVo().apply {
            selectedImgUrl = businessTab.selectedImgUrl
            unSelectImgUrl = businessTab.unSelectedImgUrl
            businessTab.homeTabVo = this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MangoFeedViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 42780,
            arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), MangoFeedViewHolder::class.java)
        if (result.isSupported) {
            return result.result as MangoFeedViewHolder
        }
        // viewType equals the position here; the !! throws when fragmentTabs is null or has no
        // entry at that index.
        val businessTab = fragmentTabs?.getOrNull(viewType)
        return MangoFeedViewHolder(feedContainerFactory(parent, viewType, businessTab!!))
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42779,
            arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return fragmentTabs?.size ?: 0
    }

    override fun onBindViewHolder(holder: MangoFeedViewHolder, position: Int) {
        // Row tagging runs before the PatchProxy check, so it still happens when the redirect
        // takes over the bind.
        NBSActionInstrumentation.setRowTagForList(holder, position)
        if (PatchProxy.proxy(arrayOf<Any?>(
                holder,
                position
            ), this, changeQuickRedirect, false, 42781,
                arrayOf<Class<*>>(MangoFeedViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported
        ) {
            return
        }
        // The factory's view must be a MangoChannelFeedContainer or this cast throws; onResume is
        // called on every bind, including rebinds of an existing holder.
        val feedContainer =
            holder.itemView as MangoChannelFeedContainer
        feedContainer.onResume()
    }
}
