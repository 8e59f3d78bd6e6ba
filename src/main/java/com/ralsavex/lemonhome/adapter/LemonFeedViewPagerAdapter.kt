/*
 * Feeds tab pages to ViewPager2: each position in tabItems becomes a fragment built by
 * fragmentFactory, and tab titles or picture icons are handed to the custom tab layout. Stable ids
 * come from the tab ids, so fragment state follows a tab when the list changes.
 */
package com.ralsavex.lemonhome.adapter

import android.text.Spanned

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralsavex.lemonhome.view.LemonFeedTabLayout
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.tablayout.HomeTabVo

class LemonFeedViewPagerAdapter(
    fragment: Fragment,
    val fragmentFactory: (Int, LemonBottomTabItemVo?) -> Fragment
) : FragmentStateAdapter(fragment),
    LemonFeedTabLayout.IPageTab {
    var tabItems: List<LemonBottomTabItemVo>? = null
    override fun createFragment(position: Int): Fragment {
        val item = tabItems?.get(position)
        return fragmentFactory.invoke(position,item)
    }

    override fun getItemCount(): Int {
        return tabItems?.size ?: 0
    }

    /**
     * A tab id such as "105" gives 105, and a null tab or id uses the position passed as the
     * default instead.
     */
    override fun getItemId(position: Int): Long {
        return UtilExport.PARSE.parseLong(tabItems?.get(position)?.id, position.toLong())
    }

    /**
     * Overriding getItemId means FragmentStateAdapter also needs this check to decide which saved
     * fragments still belong; it does a linear scan over the current ids.
     */
    override fun containsItem(itemId: Long): Boolean {
        return (0 until itemCount).any { getItemId(it) == itemId }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return (UtilExport.ARRAY.getItem<LemonBottomTabItemVo>(tabItems, position)?.text ?: "") as CharSequence
    }

    /**
     * Creates a new HomeTabVo on every call and stores it back on the tab item; text-only tabs get
     * null, and a position outside tabItems makes List.get throw.
     */
    override fun getHomeTabVo(position: Int): HomeTabVo? {
        val item = tabItems?.get(position)
        return if (item != null && item.isUsePic()) {
            HomeTabVo().apply {
                selectedImgUrl = item.pictureSelected
                unSelectImgUrl = item.pictureUnSelected
                item.homeTabVo = this
            }
        } else {
            null
        }
    }

    override fun getPageTitleSpan(position: Int): Spanned? {
        return null
    }
}
