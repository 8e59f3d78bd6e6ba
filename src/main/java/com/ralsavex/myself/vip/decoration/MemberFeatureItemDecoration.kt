/*
 * Adds horizontal edge margins to a RecyclerView list. The first adapter position gets a left
 * inset and the last gets a right inset, both converted by ViewUtils.intToPx; middle items get no
 * offset.
 */
package com.ralsavex.myself.vip.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.subscription.view.ViewUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class MemberFeatureItemDecoration(private val startMarginDp: Int = 14,
                                  private val endMarginDp: Int = 14) : RecyclerView.ItemDecoration() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if(PatchProxy.proxy(arrayOf<Any>(outRect, view, parent, state), this, changeQuickRedirect, false, 77830, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
            return
        }
        // A view with no adapter position gets no offset at all.
        val position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        val adapter = parent.adapter;
        val itemCount = adapter?.itemCount ?: 0;
        // With 5 items, position 0 gets left = intToPx(14) and position 4 gets the right inset.
        // With a single item both checks match position 0, so it gets both.
        if (position == 0) {
            outRect.left = ViewUtils.intToPx(startMarginDp)
        }
        if (position == itemCount - 1) {
            outRect.right = ViewUtils.intToPx(endMarginDp)
        }
    }
}
