/*
 * Gives ViewPager2 one fragment per entry in fragmentTabs, built by fragmentFactory from the
 * position and the tab, and gives HomeFeedTabLayout each tab's title, pictures and carousel data.
 * While fragmentTabs is null the item count is zero. Item ids are derived from each tab's tabId.
 * getFragmentInPosition uses reflection to remove the last web-view tab's entry from
 * FragmentStateAdapter's private id-to-holder map before it builds a fresh fragment.
 */
package com.ralsavex.home.mango.adapter

import android.text.Spanned

import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.view.HomeFeedTabLayout
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.tablayout.HomeTabVo

import java.lang.reflect.Field

class MangoChannelPagerAdapter(
  val fragment: Fragment,
  val fragmentFactory: (Int, MangoTabItemVo) -> Fragment
) : FragmentStateAdapter(fragment), HomeFeedTabLayout.IPageTab {

  private fun modifyItemIdToViewHolder(adapter: FragmentStateAdapter) {
    if (PatchProxy.proxy(
        arrayOf<Any?>(adapter),
        this,
        changeQuickRedirect,
        false,
        42583,
        arrayOf<Class<*>>(FragmentStateAdapter::class.java),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    try {
      // If the field is absent or inaccessible, the exception is printed and the map stays
      // unchanged.
      val field: Field = FragmentStateAdapter::class.java.getDeclaredField("mItemIdToViewHolder")
      field.isAccessible = true
      val value = field.get(adapter)

      var lastKey: Long = -1
      if (value is LongSparseArray<*>) {
        val array = value
        val size = array.size()
        // LongSparseArray keeps its keys in ascending order, so lastKey ends at the largest
        // matching key; for example, keys 3 and 7 that both belong to web-view tabs leave lastKey
        // at 7, and only 7 is removed.
        for (i in 0 until size) {
          val key = array.keyAt(i)
          val viewHolderId: Int = array.valueAt(i) as Int

          // remember the last key that belongs to a web view tab
          val find = fragmentTabs?.find{
            // A tab matches only when its tabId is exactly the decimal text of the key.
            it.tabId == ""+key && it.webviewUrl != null
          }
          if (find != null){
            lastKey = key
          }
        }
      }
      if (lastKey != -1L && value != null) {
        (value as LongSparseArray<*>).remove(lastKey)
      }
    } catch (e: NoSuchFieldException) {
      e.printStackTrace()
    } catch (e: IllegalAccessException) {
      e.printStackTrace()
    }
  }

  var fragmentTabs: List<MangoTabItemVo>? = null

  /**
   * Every item id is reported as absent, so FragmentStateAdapter does not treat a fragment it
   * holds as belonging to a current item.
   */
  override fun containsItem(itemId: Long): Boolean {
    return false
  }

  override fun createFragment(position: Int): Fragment {
    val patchRet = PatchProxy.proxy(
      arrayOf<Any?>(position), this,
      changeQuickRedirect, false, 42577,
      arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Fragment::class.java
    )
    if (patchRet.isSupported) {
      return patchRet.result as Fragment
    }
    // This throws if fragmentTabs is null or the position is out of range.
    val tabVo: MangoTabItemVo = fragmentTabs?.get(position)!!
    return fragmentFactory(position, tabVo)
  }

  fun getFragmentInPosition(position: Int): Fragment {
    val patchRet = PatchProxy.proxy(
      arrayOf<Any?>(position), this,
      changeQuickRedirect, false, 42582,
      arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Fragment::class.java
    )
    if (patchRet.isSupported) {
      return patchRet.result as Fragment
    }
    // The fragment returned is newly made by the factory, not the instance the pager already
    // holds.
    modifyItemIdToViewHolder(this)
    return createFragment(position)
  }

  override fun getHomeTabVo(position: Int): HomeTabVo? {
    val patchRet = PatchProxy.proxy(
      arrayOf<Any?>(position), this,
      changeQuickRedirect, false, 42580,
      arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), HomeTabVo::class.java
    )
    if (patchRet.isSupported) {
      return patchRet.result as HomeTabVo?
    }
    val tabItemVo = fragmentTabs?.get(position)
    // Only picture tabs get a HomeTabVo; each call builds a new one and stores it on the tab,
    // replacing any earlier one.
    if (tabItemVo != null && tabItemVo.isUsePic) {
      val tabVo = HomeTabVo()

      tabVo.selectedImgUrl = tabItemVo.checkedPicUrl
      tabVo.unSelectImgUrl = tabItemVo.unCheckedPicUrl
      tabItemVo.homeTabVo = tabVo
      return tabVo
    }
    return null
  }

  override fun getImgTextTitle(position: Int): HomeFeedTabLayout.IPageTab.ImgTextTitleVo? {
    val patchRet = PatchProxy.proxy(
      arrayOf<Any?>(position), this,
      changeQuickRedirect, false, 42581,
      arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), HomeFeedTabLayout.IPageTab.ImgTextTitleVo::class.java
    )
    if (patchRet.isSupported) {
      return patchRet.result as HomeFeedTabLayout.IPageTab.ImgTextTitleVo?
    }

    return fragmentTabs?.get(position)?.run {
      // The result is null unless the tab's carousel info passes valid(); a missing picture URL or
      // text becomes an empty string.
      gifCarouselInfo?.takeIf { it.valid() }?.run {
        HomeFeedTabLayout.IPageTab.ImgTextTitleVo(picUrl ?: "", text ?: "", getCarouselCount(), getIntervalTime())
      }
    }
  }

  override fun getItemCount(): Int {
    val patchRet = PatchProxy.proxy(
      arrayOf<Any?>(), this, changeQuickRedirect,
      false, 42576, arrayOf<Class<*>>(), Int::class.javaPrimitiveType
    )
    if (patchRet.isSupported) {
      return patchRet.result as Int
    }
    return fragmentTabs?.size ?: 0
  }

  override fun getItemId(position: Int): Long {
    val patchRet = PatchProxy.proxy(
      arrayOf<Any?>(position), this, changeQuickRedirect,
      false, 42578, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Long::class.javaPrimitiveType
    )
    if (patchRet.isSupported) {
      return patchRet.result as Long
    }

    // The tabId is read here, and the map lookup in modifyItemIdToViewHolder matches tabs back by
    // the decimal text of these ids.
    val tabId = fragmentTabs?.get(position)?.run { tabId }
    return UtilExport.PARSE.parseLong(tabId, position.toLong())
  }

  override fun getPageTitle(position: Int): CharSequence {
    val patchRet = PatchProxy.proxy(
      arrayOf<Any?>(position), this, changeQuickRedirect,
      false, 42579, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), CharSequence::class.java
    )
    if (patchRet.isSupported) {
      return patchRet.result as CharSequence
    }
    // The title is empty when getItem yields no tab or the tab has no text.
    return UtilExport.ARRAY.getItem(fragmentTabs, position)?.text ?: ""
  }

  override fun getPageTitleSpan(position: Int): Spanned? {
    // Always null, so this adapter gives no tab a styled title.
    return null
  }

  companion object {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
