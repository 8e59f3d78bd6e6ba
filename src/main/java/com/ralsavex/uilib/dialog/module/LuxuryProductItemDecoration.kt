/*
 * Adds spacing only on the right of each item: 11dp after every item except the last, which gets a
 * wider 32dp, both converted to pixels by UtilExport.MATH.dp2px.
 */
package com.ralsavex.uilib.dialog.module

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 奢侈品新用户弹窗2.0商品列表分割线装饰器
 */
class LuxuryProductItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {

        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        // A view with no adapter position gets no spacing from here. With itemCount 4, positions 0
        // to 2 get 11dp and position 3 gets 32dp.
        if (position == RecyclerView.NO_POSITION) return

        // 设置分割线宽度
        if (position == itemCount - 1) {
            // 最后一位，设置较宽的右边距
            outRect.right = UtilExport.MATH.dp2px(32f)
        } else {
            // 其他位置设置正常分割线
            val divider = UtilExport.MATH.dp2px(11f) // 分割线宽度
            outRect.right = divider
        }
    }

}
