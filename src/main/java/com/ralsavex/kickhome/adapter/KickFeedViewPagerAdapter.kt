/*
 * Supplies ViewPager2 with one fragment per entry in tabItems, built by framgentFactory, and
 * answers KickFeedTabLayout's queries about titles and picture tabs at the same positions. Page
 * ids come from each tab's id, so ViewPager2 can keep or rebuild fragments when tabItems changes,
 * and containsItem checks against those same ids. Count, ids and titles all read tabItems
 * directly, so a null list yields zero pages.
 */
package com.ralsavex.kickhome.adapter

import android.text.Spanned

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.kickhome.view.KickFeedTabLayout
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.tablayout.HomeTabVo

class KickFeedViewPagerAdapter(fragment: Fragment, val framgentFactory: (Int, KickBottomTabItemVo?)->Fragment)
    : FragmentStateAdapter(fragment), KickFeedTabLayout.IPageTab
{

    // Every override reads this list directly, so after replacing it the adapter must be notified.
    var tabItems: List<KickBottomTabItemVo>? = null

    override fun createFragment(position: Int): Fragment {
        val result = PatchProxy.proxy(
            arrayOf(position),
            this,
            changeQuickRedirect,
            false,
            34065,
            arrayOf(Int::class.java),
            Fragment::class.java
        )
        if (result.isSupported) return result.result as Fragment
        // Passes the tab at position to the factory, or null when tabItems is null.
        return framgentFactory(position, tabItems?.get(position))
    }

    override fun getHomeTabVo(customIndex: Int): HomeTabVo? {
        val result = PatchProxy.proxy(
            arrayOf(customIndex),
            this,
            changeQuickRedirect,
            false,
            34068,
            arrayOf(Int::class.java),
            HomeTabVo::class.java
        )
        if (result.isSupported) return result.result as HomeTabVo?
        val tabVo = tabItems?.get(customIndex)
        // Returns null for text tabs. For picture tabs it builds a HomeTabVo with both image URLs
        // and also stores it on the tab item, so each call replaces the stored instance.
        return if (tabVo == null || !tabVo.isUsePic) {
            null
        } else {
            HomeTabVo().also {
                it.selectedImgUrl = tabVo.pictureSelected
                it.unSelectImgUrl = tabVo.pictureUnSelected
                tabVo.homeTabVo = it
            }
        }
    }

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            34064,
            arrayOf(),
            Int::class.java
        )
        if (result.isSupported) return result.result as Int
        return tabItems?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        val result = PatchProxy.proxy(
            arrayOf(position),
            this,
            changeQuickRedirect,
            false,
            34066,
            arrayOf(Int::class.java),
            Long::class.java
        )
        if (result.isSupported) return result.result as Long
        // Parses the tab id as a Long with position passed as the default, so id "205" gives 205
        // and a null tab at position 2 falls back to 2.
        return UtilExport.PARSE.parseLong(tabItems?.get(position)?.id, position.toLong())
    }

    override fun containsItem(itemId: Long): Boolean {
        // FragmentStateAdapter relies on this agreeing with getItemId; it scans every current
        // position, making one getItemId call per tab.
        return (0 until itemCount).any { getItemId(it) == itemId }
    }

    override fun getPageTitleSpan(position: Int): Spanned? {
        return null
    }

    override fun getPageTitle(position: Int): CharSequence {
        val result = PatchProxy.proxy(
            arrayOf(position),
            this,
            changeQuickRedirect,
            false,
            34067,
            arrayOf(Int::class.java),
            CharSequence::class.java
        )
        if (result.isSupported) return result.result as CharSequence
        // Falls back to an empty title when the tab or its text is null.
        return UtilExport.ARRAY.getItem(tabItems, position)?.text ?: ""
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
