/*
 * Supplies a ViewPager2 with one page fragment per MangoTabItemVo, building each page through the
 * injected fragmentFactory, and also serves HomeFeedTabLayout the matching tab text, picture-tab
 * data and carousel title data. Every method reads the same fragmentTabs list by position, so the
 * pager and the tab layout stay aligned only while that list is unchanged between calls.
 */
package com.ralsavex.home.mango.recommend

import android.text.Spanned
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralsavex.home.lemon.view.HomeFeedTabLayout
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.tablayout.HomeTabVo

class MangoRecommendFeedPagerAdapter(
    val fragment: Fragment,
    val fragmentFactory: (index: Int, mangoTabItemVo: MangoTabItemVo?) -> Fragment
) : FragmentStateAdapter(fragment), HomeFeedTabLayout.IPageTab {

    /**
     * A null list yields zero pages; assigning a new list does not notify the adapter by itself.
     */
    var fragmentTabs: List<MangoTabItemVo>? = null

    override fun createFragment(position: Int): Fragment {
        // The factory receives null only when the list is null; an out-of-range position throws
        // from get.
        return fragmentFactory(position, fragmentTabs?.get(position))
    }

    override fun getItemCount(): Int {
        return fragmentTabs?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // The tab's tabId, parsed as a Long, is the page id, with the position passed as the
        // parser's fallback value.
        return UtilExport.PARSE.parseLong(fragmentTabs?.get(position)?.tabId, position.toLong())
    }

    override fun containsItem(itemId: Long): Boolean {
        return false
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A missing item or missing text gives an empty title.
        return UtilExport.ARRAY.getItem(fragmentTabs, position)?.text ?: ""
    }

    override fun getPageTitleSpan(position: Int): Spanned? {
        return null
    }

    override fun getHomeTabVo(position: Int): HomeTabVo? {
        val vo = fragmentTabs?.get(position)
        // Only tabs flagged isUsePic get picture data; null leaves the tab as plain text.
        if (vo == null || !vo.isUsePic) return null
        return HomeTabVo().apply {
            selectedImgUrl = vo.checkedPicUrl
            unSelectImgUrl = vo.unCheckedPicUrl
            // The new HomeTabVo is also stored on the tab item, replacing any earlier one on each
            // call.
            vo.homeTabVo = this
        }
    }

    override fun getImgTextTitle(position: Int): HomeFeedTabLayout.IPageTab.ImgTextTitleVo? {
        val vo = fragmentTabs?.get(position) ?: return null
        val gifCarousel = vo.gifCarouselInfo
        // Returns null unless a carousel exists and reports valid(); a missing picUrl or text
        // becomes an empty string.
        if (gifCarousel?.valid() != true) return null
        return HomeFeedTabLayout.IPageTab.ImgTextTitleVo(
            gifCarousel.picUrl ?: "",
            vo.text ?: "",
            gifCarousel.getCarouselCount(),
            gifCarousel.getIntervalTime(),
        )
    }
}
