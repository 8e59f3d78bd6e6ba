/*
 * Sets horizontal offsets for RecyclerView items. Every item but the last gets itemSpacingPx on
 * its right, and the last gets lastItemEndSpacingPx. Only position 0 gets firstItemStartSpacingPx
 * on its left. The last item is found by comparing the adapter position with state.itemCount.
 */
package com.ralsavex.home.noni.adapter

import android.graphics.Rect
import android.view.View
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 通用间距装饰器 - 提供灵活的水平间距配置
 *
 * 特性说明： 1. 支持首项前间距（左侧） 2. 支持普通项的右间距 3. 支持末项的右侧自定义间距
 *
 * @param itemSpacingPx 所有位置统一的右侧间距（像素）
 * @param lastItemEndSpacingPx 末项的右侧间距（像素）；该值将覆盖 itemSpacingPx
 * @param firstItemStartSpacingPx 首项的左侧间距（像素）；可为负值
 */
@Keep
class HorizontalEndSpacingDecoration(
  @IntRange(from = 0) private val itemSpacingPx: Int,
  @IntRange(from = 0) private val lastItemEndSpacingPx: Int,
  @IntRange(from = Int.MIN_VALUE.toLong(), to = 0) private val firstItemStartSpacingPx: Int = 0
) : ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                              state: RecyclerView.State) {
    // When PatchProxy.proxy reports the call as supported, the method returns and outRect is left
    // as it was passed in.
    if (PatchProxy.proxy(arrayOf<Any?>(outRect, view, parent, state), this, changeQuickRedirect, false, 43844,
        arrayOf<Class<*>>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java),
        Void.TYPE).isSupported) {
      return
    }
    val position = parent.getChildAdapterPosition(view)

    // 验证位置是否有效
    if (position == RecyclerView.NO_POSITION) {
      // Here outRect is also left as passed in, so a view being removed keeps whatever offsets it
      // arrived with.
      return
    }

    // 设置首项左侧间距
    outRect.left = if (position == 0) firstItemStartSpacingPx else 0

    // 末项使用特殊间距，其他项使用普通间距
    outRect.right = if (position == state.itemCount - 1) {
      lastItemEndSpacingPx
    } else {
      itemSpacingPx
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
