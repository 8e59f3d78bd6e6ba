/*
 * Builds a StateButton for an all-filter item and picks its click listener from the item's style
 * string. Style "204" gets a range listener, "225" a plain group-child listener, and "201" and
 * "224" a listener that may first ask for location permission. Any other style gets no listener.
 * Each listener receives the adapter, the item, the group callback and the item's position.
 */
package app.searchfilter.allfilter.button

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import app.searchfilter.allfilter.button.click.GroupChildClickListener
import app.searchfilter.allfilter.button.click.LocationAwareClickListener
import app.searchfilter.allfilter.button.click.RangeButtonClickListener
import allfilter.groupselect.BaseGroupCallback
import app.search.filter.image.ButtonFactory
import com.ralsavex.module.searchfilter.module.allfilter.IAllFilterAdapter
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllImgButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeButtonVo

/**
 * 创建全部筛选中的按钮，并按样式设置点击监听
 */
class AllFilterButtonFactory(
    val context: Context,
    val adapter: IAllFilterAdapter
) {
    fun <T : FilterAllButtonVo> createButton(
        item: T,
        groupCallback: BaseGroupCallback<T>,
        itemPosition: Int
    ): StateButton {
        // The item is attached as the view's tag, so it can be read back from the button alone.
        val button = ButtonFactory.createButton(context, item)
        button.setTag(item)
        when (item.getStyle()) {
            "204" -> {
                // The item cast is checked at runtime and throws ClassCastException if a style
                // "204" item is not a FilterAllRangeButtonVo. The callback cast is unchecked
                // because of type erasure.
                val listener = RangeButtonClickListener(
                    adapter,
                    item as FilterAllRangeButtonVo,
                    groupCallback as BaseGroupCallback<FilterAllRangeButtonVo>,
                    itemPosition
                )
                button.setOnClickListener(listener)
            }
            "225" -> {
                // 点击回调处理
                val listener = GroupChildClickListener(
                    adapter,
                    item as FilterAllImgButtonVo,
                    groupCallback as BaseGroupCallback<FilterAllImgButtonVo>,
                    itemPosition
                )
                button.setOnClickListener(listener)
            }
            "201", "224" -> {
                // Items of style "201" and "224" share the location-aware listener. The cast to
                // FilterAllButtonVo always holds because of T's bound.
                val listener = LocationAwareClickListener(
                    adapter,
                    item as FilterAllButtonVo,
                    groupCallback as BaseGroupCallback<FilterAllButtonVo>,
                    itemPosition
                )
                button.setOnClickListener(listener)
            }
            else -> {
            }
        }
        return button
    }

    companion object {
        /** Read by TitleMultiButtonRightTextArrowHolder's patch hook for this factory. */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
