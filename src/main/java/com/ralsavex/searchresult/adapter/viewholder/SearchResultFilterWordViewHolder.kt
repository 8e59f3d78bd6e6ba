/*
 * Shows a title and a grid of filter-word buttons in a search result list. onBind reads the
 * searchWordArea of a SearchResultVo and skips rebuilding when its hash code equals the last one
 * bound. Otherwise it replaces the buttons with those from makeViewList, which creates one
 * TextView per non-null child through makeItemView. Each button is added to the ConstraintLayout
 * and to its Flow helper, which positions them. Tapping a button adds that item's filter to the
 * tab's selected filters and reloads the first page of results.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.SearchResultItemFilterWordBinding
import com.dortefen.ralsavex.vo.search.SearchResultFilterFeed
import com.dortefen.ralsavex.vo.search.SearchResultFilterFeedItem
import com.dortefen.ralsavex.vo.search.SearchResultVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import infra.common.dimen.util.DimenUtils
import app.search.feed.request.SearchResultPresenter
import app.search.result.listener.SearchResultTabState
import app.search.trace.SearchResultTracker
import infra.common.ui.UiUtils
import java.util.LinkedList

/**
 * 筛选词viewHolder
 */
@NBSInstrumented
class SearchResultFilterWordViewHolder(
    dataProvider: ISearchResultViewHolderDataProvider,
    itemView: View
) : AbsSearchResultBaseViewHolder(dataProvider, itemView) {

    /**
     * The binding is created once, on first access, over the existing itemView.
     */
    private val viewBinding by lazy { SearchResultItemFilterWordBinding.bind(itemView) }
    /**
     * Fixed height for every button, computed once per holder in pixels.
     */
    private val dp28 = UiUtils.dp2px(28)

    /**
     * Null until the first successful bind, so the first feed is always drawn.
     */
    private var lastDataHashCode: Int? = null

    override fun onBind(position: Int, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(position, data),
                this,
                changeQuickRedirect,
                false,
                85265,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (data !is SearchResultVo) {
            return
        }
        // A missing searchWordArea returns early, leaving the previous buttons and visibility as
        // they were.
        val filterFeed = data.searchWordArea ?: return
        val hashCode = filterFeed.hashCode()
        // Equal hash codes are taken as the same feed, so neither the title nor the buttons are
        // rebuilt and visibility is not reset.
        if (lastDataHashCode?.equals(hashCode) == true) {
            return
        }
        lastDataHashCode = hashCode
        itemView.visibility = View.VISIBLE
        viewBinding.apply {
            tvTitle.text = filterFeed.title
            val clBt = clBtn
            val flBt = flowItem
            // Walking from the last child down keeps the indexes of children not yet visited valid
            // while views are removed.
            for (i in clBt.childCount - 1 downTo 0) {
                val view = clBt.getChildAt(i)
                // The Flow helper must stay in the layout, because it arranges the buttons added
                // below.
                if (view is Flow) {
                    continue
                }
                clBt.removeView(view)
                // Removing the view from the Flow as well drops its id from the helper's
                // references.
                flBt.removeView(view)
            }
            // Each view goes into the parent first and then into the Flow, which places it by its
            // id.
            for (view in makeViewList(filterFeed)) {
                clBt.addView(view)
                flBt.addView(view)
            }
        }
    }

    /**
     * 创建Item View
     *
     * @param itemVo   筛选的子数据Vo
     * @param position 当前的索引
     * @return TextView 实例
     */
    private fun makeItemView(itemVo: SearchResultFilterFeedItem, position: Int): TextView {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(itemVo, position),
            this,
            changeQuickRedirect,
            false,
            85267,
            arrayOf<Class<*>?>(SearchResultFilterFeedItem::class.java, Int::class.javaPrimitiveType),
            TextView::class.java
        )
        if (result.isSupported) {
            return result.result as TextView
        }
        val textView = TextView(itemView.context)
        textView.text = itemVo.text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.toTextSizePx(12f))
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextColor(UtilExport.APP.getColorById(R.color.f9))
        textView.setSingleLine(true)
        textView.gravity = Gravity.CENTER
        textView.setPadding(DP_4, 0, DP_4, 0)
        textView.setBackgroundResource(R.drawable.ag1)
        // A generated id is needed because the Flow finds its views by id, and two buttons must
        // not share one.
        textView.id = View.generateViewId()
        val constraintLayout = ConstraintLayout.LayoutParams(0, dp28)
        // With a width of 0 the width comes from the percentage: in a 1000px-wide parent each
        // button is 317px, so three fit in a row with about 49px left for gaps.
        constraintLayout.matchConstraintPercentWidth = 0.317f
        textView.layoutParams = constraintLayout
        // The lambda captures itemVo and position, so each button reports and applies its own
        // filter.
        textView.setOnClickListener { v: View ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, itemVo, position, v),
                    null,
                    changeQuickRedirect,
                    true,
                    85268,
                    arrayOf<Class<*>?>(
                        SearchResultFilterWordViewHolder::class.java,
                        SearchResultFilterFeedItem::class.java,
                        Int::class.javaPrimitiveType,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            // The activity is marked busy before the reload starts.
            mDataProvider.activity.setOnBusy(true)
            val searchResultManagerProviderFragment =
                mDataProvider.searchResultManagerProviderFragment
            val searchResultActivityManager =
                searchResultManagerProviderFragment.getSearchResultActivityManager(
                    SearchResultPresenter::class.java
                )
            val searchResultFragmentManager =
                searchResultManagerProviderFragment.getSearchResultFragmentManager(
                    SearchResultTabState::class.java
                )
            // The filter is added only when style, key, value and cmd are all non-null, and it is
            // built with the literal "1", the item's pt and the current time in milliseconds.
            if (itemVo.style != null && itemVo.key != null && itemVo.value != null && itemVo.cmd != null) {
                val requestItemVo = SearchFilterRequestItemVo.Builder(
                    itemVo.style!!,
                    itemVo.key!!,
                    itemVo.value!!,
                    itemVo.cmd!!,
                    "1",
                    itemVo.pt,
                    System.currentTimeMillis()
                ).build()
                searchResultFragmentManager.selectedFilters.add(requestItemVo)
            }
            // The first page reloads even when no filter was added; this is skipped when no
            // SearchResultPresenter manager is found.
            searchResultActivityManager?.reloadFirstPage(searchResultFragmentManager)
            // The index reported is the button's position among the non-null children.
            SearchResultTracker.trackSortClick(
                searchResultManagerProviderFragment,
                "165",
                position,
                "细选"
            )
            NBSActionInstrumentation.onClickEventExit()
        }
        return textView
    }

    /**
     * 创建流布局的子View列表
     *
     * @param filterFeed 数据
     */
    private fun makeViewList(filterFeed: SearchResultFilterFeed): List<TextView> {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(filterFeed),
            this,
            changeQuickRedirect,
            false,
            85266,
            arrayOf<Class<*>?>(SearchResultFilterFeed::class.java),
            List::class.java
        )
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<TextView>
        }
        // Items are appended in the order of the feed's children, which is the order they are
        // added to the layout.
        val viewList: MutableList<TextView> =
            LinkedList()
        // Null children are dropped before indexing, so for [a, null, b] b gets index 1; a null
        // child list yields an empty list, and onBind then clears the old buttons and adds none.
        filterFeed.child?.filterNotNull()?.forEachIndexed { index, item ->
            viewList.add(makeItemView(item, index))
        }
        return viewList
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
