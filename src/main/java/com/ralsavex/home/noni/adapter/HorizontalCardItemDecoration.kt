/*
 * Adds a left gap of spacing pixels before every RecyclerView item except the one at adapter
 * position 0, so gaps fall only between neighbours.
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

@Keep
class HorizontalCardItemDecoration(
  @IntRange(from = 0) private val spacing: Int
) : ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                              state: RecyclerView.State) {
    // When PatchProxy.proxy reports the call as supported, the method returns without changing
    // outRect.
    if (PatchProxy.proxy(arrayOf<Any?>(outRect, view, parent, state), this, changeQuickRedirect, false, 43843,
        arrayOf<Class<*>>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java),
        Void.TYPE).isSupported) {
      return
    }
    val position = parent.getChildAdapterPosition(view)
    // Only the left edge is set. A view with no adapter position gets NO_POSITION (-1) and so a
    // left of 0. With spacing 8, positions 0, 1, 2 get left offsets 0, 8, 8.
    outRect.left = if (position > 0) spacing else 0
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
