/*
 * Serves the pages of a ViewPager2 from the tab list fragmentTabs, one page per tab. A factory
 * lambda builds each page's fragment. It also implements HomeFeedTabLayout.IPageTab, so the tab
 * layout can get each tab's title and, for picture tabs, a HomeTabVo holding image URLs. Item ids
 * come from each tab's id, with the position as fallback. containsItem checks against those same
 * ids, which lets FragmentStateAdapter keep or drop fragments as the tab list changes.
 */
package com.ralsavex.home.lemon.adapter

import android.text.Spanned
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.view.HomeFeedTabLayout
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.tablayout.HomeTabVo

class LemonFeedViewPagerAdapter(
    val fragment: Fragment,
    val fragmentFactory: (Int, LemonBottomTabItemVo?) -> Fragment
) : FragmentStateAdapter(
    fragment
), HomeFeedTabLayout.IPageTab {
    /**
     * A null list gives zero pages.
     */
    var fragmentTabs: List<LemonBottomTabItemVo>? = null

    override fun createFragment(position: Int): Fragment {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(
                Integer.valueOf(
                    position
                )
            ), this, changeQuickRedirect, false, 40683,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Fragment::class.java
        )
        // The factory gets the position and that position's tab, or a null tab when fragmentTabs
        // is null.
        return if (proxy.isSupported) {
            proxy.result as Fragment
        } else fragmentFactory.invoke(position, fragmentTabs?.get(position))
    }

    override fun getItemCount(): Int {
        val proxy = PatchProxy.proxy(
            arrayOfNulls<Any>(
                0
            ), this, changeQuickRedirect, false, 40682, arrayOfNulls<Class<*>?>(0),
            Int::class.javaPrimitiveType
        )
        return if (proxy.isSupported) {
            proxy.result as Int
        } else fragmentTabs?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(
                Integer.valueOf(
                    position
                )
            ), this, changeQuickRedirect, false, 40684,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Long::class.javaPrimitiveType
        )
        // The tab's id is parsed as a long, with the position passed as the fallback; for example,
        // a tab whose id is "12" gets item id 12, and a tab at position 2 with a null id gets 2.
        return if (proxy.isSupported) {
            (proxy.result as Long).toLong()
        } else UtilExport.PARSE.parseLong(
                fragmentTabs?.get(position)?.id,
                position.toLong()
            )
    }

    /**
     * True when some current position maps to the item id, so FragmentStateAdapter treats it as
     * still present when it decides which fragments and saved states to retain.
     */
    override fun containsItem(itemId: Long): Boolean {
        // Recomputes every position's id on each call, so the cost grows with the tab count. For
        // example, with ids 12 and 2 at positions 0 and 1, containsItem(2) is true and
        // containsItem(5) is false.
        return (0 until itemCount).any { getItemId(it) == itemId }
    }

    override fun getImgTextTitle(position: Int): HomeFeedTabLayout.IPageTab.ImgTextTitleVo? {
        // No image-and-text titles are offered for any position.
        return null
    }

    override fun getHomeTabVo(position: Int): HomeTabVo? {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(
                Integer.valueOf(
                    position
                )
            ), this, changeQuickRedirect, false, 40686,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), HomeTabVo::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as HomeTabVo
        }
        val tabVo: LemonBottomTabItemVo? = fragmentTabs?.get(position)
        // Only picture tabs produce a HomeTabVo. Each call builds a new one and also stores it on
        // the tab as homeTabVo; text tabs get null.
        return if (tabVo?.isUsePic() == true) {
            HomeTabVo().also {
                it.selectedImgUrl = tabVo.pictureSelected
                it.unSelectImgUrl = tabVo.pictureUnSelected
                tabVo.homeTabVo = it
            }
        } else {
            null
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(
                Integer.valueOf(
                    position
                )
            ), this, changeQuickRedirect, false, 40685,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), CharSequence::class.java
        )
        // The title is the text of the tab found by UtilExport.ARRAY.getItem, or an empty string
        // when that tab or its text is null.
        return if (proxy.isSupported) {
            proxy.result as CharSequence
        } else UtilExport.ARRAY.getItem(fragmentTabs, position)?.text ?: ""
    }

    override fun getPageTitleSpan(position: Int): Spanned? {
        // No spanned titles are supplied.
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
