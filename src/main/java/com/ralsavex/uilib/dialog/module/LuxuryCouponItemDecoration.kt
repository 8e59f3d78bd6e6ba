/*
 * Spaces out coupon items with a 10dp gap on each item's right side and staggers them vertically:
 * items at even adapter positions get 5dp below, odd positions get 5dp above, so neighbours sit
 * offset from each other.
 */
package com.ralsavex.uilib.dialog.module

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 奢品新人弹窗 - 优惠券列表项装饰器
 *
 */
class LuxuryCouponItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        
        // Views being removed or not yet bound report NO_POSITION; they keep the rect exactly as
        // it was passed in.
        if (position == RecyclerView.NO_POSITION) return

        // 横向间距
        outRect.right = UtilExport.MATH.dp2px(10f)

        // 交错排列：偶数位置底部留5dp，奇数位置顶部留5dp
        if (position % 2 == 0) {
            outRect.bottom = UtilExport.MATH.dp2px(5f)
            outRect.top = 0
        } else {
            outRect.top = UtilExport.MATH.dp2px(5f)
            outRect.bottom = 0
        }
    }
}
